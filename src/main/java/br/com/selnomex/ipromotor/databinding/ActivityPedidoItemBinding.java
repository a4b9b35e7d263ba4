/*
 * Binds the views of the activity_pedido_item layout to typed, final fields, so callers reach each
 * widget without their own findViewById calls and casts. Callers either inflate the layout through
 * one of the two inflate methods, which pass the new tree to bind, or hand an already inflated
 * tree straight to bind. bind looks up every required id under the root in a fixed order. It stops
 * at the first id it cannot find and throws a NullPointerException naming that id. Only when every
 * lookup succeeds does it call the private constructor, which copies each reference into its
 * field; the binding keeps no other state and adds no behavior.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

/**
 * Immutable holder: every field is final and set once in the constructor. The only way to get an
 * instance is through bind, directly or via inflate, so a caller never sees a partly filled
 * binding. Implementing ViewBinding lets generic code ask any binding for its root through
 * getRoot.
 */
public final class ActivityPedidoItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to RelativeLayout. bind casts the view it receives to this type, so binding a tree
   * whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null for the whole life of the binding, because
   * bind refuses to build an instance when any of these lookups returns null; callers need no null
   * checks before using it.
   */
  @NonNull
  public final ImageButton FrmPedidoInserirProdutosPCom0BtnExCluir;

  @NonNull
  public final LinearLayout FrmPedidoItemLlytVolumeContainer;

  @NonNull
  public final TableRow FrmPedidoTblayout;

  @NonNull
  public final TableRow FrmPedidoTblayout1;

  @NonNull
  public final TableRow FrmPedidoTblayoutr2;

  @NonNull
  public final TextView FrmPedidoVolumes;

  @NonNull
  public final ImageView JanelaCustomizadaIcone;

  /**
   * Button fields keep their concrete type because bind casts each found view. A view under this
   * id that is not a Button or a subclass of it makes bind throw ClassCastException instead of
   * reporting a missing id.
   */
  @NonNull
  public final Button btConferir;

  @NonNull
  public final Button btnCorte;

  @NonNull
  public final Button btnPKzero;

  @NonNull
  public final Button btnPular;

  @NonNull
  public final Button btnReiniciar;

  @NonNull
  public final Button btnRepor;

  @NonNull
  public final Button btnVolChocolate;

  @NonNull
  public final Button btnVolume;

  @NonNull
  public final ImageButton capturaprod;

  /**
   * Typed as plain View, and bind reads it without a cast, so the layout may use any view class
   * under this id without breaking the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * EditText fields give direct access to the editable widgets; any reading or changing of their
   * text happens in calling code, not in this class.
   */
  @NonNull
  public final EditText edtCodigoBarras;

  @NonNull
  public final EditText edtEndereco;

  @NonNull
  public final EditText edtEtiquetaCaixaSep;

  @NonNull
  public final EditText edtMultiplicador;

  @NonNull
  public final EditText edtVolumes;

  @NonNull
  public final LinearLayout frmIdVolume;

  @NonNull
  public final TextView frmPedidoItemBarraCBprodutos;

  @NonNull
  public final TextView frmPedidoItemBarraCBprodutos2;

  @NonNull
  public final ImageView frmPedidoItemCabecalho;

  @NonNull
  public final TextView frmPedidoItemtxtUsuario;

  @NonNull
  public final TextView frmtxtNumped;

  @NonNull
  public final LinearLayout grpUtilizaCaixasep;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imgBtnLista;

  /**
   * Each field here is looked up in bind under the R.id constant of the same name, and the field's
   * type must match the class of the view found there or the cast in bind fails.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvApto;

  @NonNull
  public final TextView tvDescricaoCaixa;

  @NonNull
  public final TextView tvDescricaoProd;

  @NonNull
  public final TextView tvDtdestricao;

  @NonNull
  public final TextView tvDtdestricao2;

  @NonNull
  public final TextView tvDtdestricao3;

  @NonNull
  public final TextView tvDtdestricao4;

  @NonNull
  public final TextView tvDtval;

  @NonNull
  public final TextView tvEmbalagem;

  @NonNull
  public final TextView tvErrosSeparacao;

  @NonNull
  public final TextView tvErrosSeparacaoEnd;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvPredio;

  @NonNull
  public final TextView tvQtCx;

  @NonNull
  public final TextView tvQtItensPedido;

  @NonNull
  public final TextView tvQtMidle;

  @NonNull
  public final TextView tvQtUn;

  @NonNull
  public final TextView tvQtdCortada;

  @NonNull
  public final TextView tvQtdeAConferir;

  @NonNull
  public final TextView tvQtdeConferida;

  @NonNull
  public final TextView tvRua;

  @NonNull
  public final TextView tvidVolume;

  @NonNull
  public final TextView txapto;

  @NonNull
  public final TextView txnivel;

  @NonNull
  public final TextView txnumero;

  @NonNull
  public final TextView txrua;

  @NonNull
  public final TextView txtEstoque;

  @NonNull
  public final TextView txtQtPulos;

  /**
   * Plain View fields, like the dividers, are fetched without a cast, so any view type is accepted
   * under these ids and only their absence can make binding fail.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view56;

  /**
   * This is the last field and also the last lookup in bind. A new field needs five matching
   * pieces, all in the same position: a constructor parameter, an assignment, a lookup with its
   * null check, and an argument in the return call.
   */
  @NonNull
  public final View viewtabela;

  /**
   * Private, so only bind can create instances. It does no checking of its own and relies on bind
   * to pass only non-null references. Parameters are positional and many share a type, so swapping
   * two TextView arguments in the call inside bind would still compile but would bind fields to
   * the wrong widgets.
   */
  private ActivityPedidoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton FrmPedidoInserirProdutosPCom0BtnExCluir,
      @NonNull LinearLayout FrmPedidoItemLlytVolumeContainer, @NonNull TableRow FrmPedidoTblayout,
      @NonNull TableRow FrmPedidoTblayout1, @NonNull TableRow FrmPedidoTblayoutr2,
      @NonNull TextView FrmPedidoVolumes, @NonNull ImageView JanelaCustomizadaIcone,
      @NonNull Button btConferir, @NonNull Button btnCorte, @NonNull Button btnPKzero,
      @NonNull Button btnPular, @NonNull Button btnReiniciar, @NonNull Button btnRepor,
      @NonNull Button btnVolChocolate, @NonNull Button btnVolume, @NonNull ImageButton capturaprod,
      @NonNull View divider, @NonNull View divider6, @NonNull View divider7,
      @NonNull EditText edtCodigoBarras, @NonNull EditText edtEndereco,
      @NonNull EditText edtEtiquetaCaixaSep, @NonNull EditText edtMultiplicador,
      @NonNull EditText edtVolumes, @NonNull LinearLayout frmIdVolume,
      @NonNull TextView frmPedidoItemBarraCBprodutos, @NonNull TextView frmPedidoItemBarraCBprodutos2,
      @NonNull ImageView frmPedidoItemCabecalho, @NonNull TextView frmPedidoItemtxtUsuario,
      @NonNull TextView frmtxtNumped, @NonNull LinearLayout grpUtilizaCaixasep,
      @NonNull ImageButton imageButton2, @NonNull ImageButton imgBtnLista,
      @NonNull TableLayout tableLayout, @NonNull TableLayout tableLayout1,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView35, @NonNull TextView textView4,
      @NonNull TextView textView49, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView tvApto, @NonNull TextView tvDescricaoCaixa,
      @NonNull TextView tvDescricaoProd, @NonNull TextView tvDtdestricao,
      @NonNull TextView tvDtdestricao2, @NonNull TextView tvDtdestricao3,
      @NonNull TextView tvDtdestricao4, @NonNull TextView tvDtval, @NonNull TextView tvEmbalagem,
      @NonNull TextView tvErrosSeparacao, @NonNull TextView tvErrosSeparacaoEnd,
      @NonNull TextView tvMaster, @NonNull TextView tvNivel, @NonNull TextView tvPredio,
      @NonNull TextView tvQtCx, @NonNull TextView tvQtItensPedido, @NonNull TextView tvQtMidle,
      @NonNull TextView tvQtUn, @NonNull TextView tvQtdCortada, @NonNull TextView tvQtdeAConferir,
      @NonNull TextView tvQtdeConferida, @NonNull TextView tvRua, @NonNull TextView tvidVolume,
      @NonNull TextView txapto, @NonNull TextView txnivel, @NonNull TextView txnumero,
      @NonNull TextView txrua, @NonNull TextView txtEstoque, @NonNull TextView txtQtPulos,
      @NonNull View view4, @NonNull View view5, @NonNull View view56, @NonNull View viewtabela) {
    // Plain field assignments; no view is configured or given listeners here, so creating a
    // binding has no effect on the views themselves.
    this.rootView = rootView;
    this.FrmPedidoInserirProdutosPCom0BtnExCluir = FrmPedidoInserirProdutosPCom0BtnExCluir;
    this.FrmPedidoItemLlytVolumeContainer = FrmPedidoItemLlytVolumeContainer;
    this.FrmPedidoTblayout = FrmPedidoTblayout;
    this.FrmPedidoTblayout1 = FrmPedidoTblayout1;
    this.FrmPedidoTblayoutr2 = FrmPedidoTblayoutr2;
    this.FrmPedidoVolumes = FrmPedidoVolumes;
    this.JanelaCustomizadaIcone = JanelaCustomizadaIcone;
    this.btConferir = btConferir;
    this.btnCorte = btnCorte;
    this.btnPKzero = btnPKzero;
    this.btnPular = btnPular;
    this.btnReiniciar = btnReiniciar;
    this.btnRepor = btnRepor;
    this.btnVolChocolate = btnVolChocolate;
    this.btnVolume = btnVolume;
    this.capturaprod = capturaprod;
    this.divider = divider;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.edtCodigoBarras = edtCodigoBarras;
    this.edtEndereco = edtEndereco;
    this.edtEtiquetaCaixaSep = edtEtiquetaCaixaSep;
    this.edtMultiplicador = edtMultiplicador;
    this.edtVolumes = edtVolumes;
    this.frmIdVolume = frmIdVolume;
    this.frmPedidoItemBarraCBprodutos = frmPedidoItemBarraCBprodutos;
    this.frmPedidoItemBarraCBprodutos2 = frmPedidoItemBarraCBprodutos2;
    this.frmPedidoItemCabecalho = frmPedidoItemCabecalho;
    this.frmPedidoItemtxtUsuario = frmPedidoItemtxtUsuario;
    this.frmtxtNumped = frmtxtNumped;
    this.grpUtilizaCaixasep = grpUtilizaCaixasep;
    this.imageButton2 = imageButton2;
    this.imgBtnLista = imgBtnLista;
    this.tableLayout = tableLayout;
    this.tableLayout1 = tableLayout1;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView35 = textView35;
    this.textView4 = textView4;
    this.textView49 = textView49;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.tvApto = tvApto;
    this.tvDescricaoCaixa = tvDescricaoCaixa;
    this.tvDescricaoProd = tvDescricaoProd;
    this.tvDtdestricao = tvDtdestricao;
    this.tvDtdestricao2 = tvDtdestricao2;
    this.tvDtdestricao3 = tvDtdestricao3;
    this.tvDtdestricao4 = tvDtdestricao4;
    this.tvDtval = tvDtval;
    this.tvEmbalagem = tvEmbalagem;
    this.tvErrosSeparacao = tvErrosSeparacao;
    this.tvErrosSeparacaoEnd = tvErrosSeparacaoEnd;
    this.tvMaster = tvMaster;
    this.tvNivel = tvNivel;
    this.tvPredio = tvPredio;
    this.tvQtCx = tvQtCx;
    this.tvQtItensPedido = tvQtItensPedido;
    this.tvQtMidle = tvQtMidle;
    this.tvQtUn = tvQtUn;
    this.tvQtdCortada = tvQtdCortada;
    this.tvQtdeAConferir = tvQtdeAConferir;
    this.tvQtdeConferida = tvQtdeConferida;
    this.tvRua = tvRua;
    this.tvidVolume = tvidVolume;
    this.txapto = txapto;
    this.txnivel = txnivel;
    this.txnumero = txnumero;
    this.txrua = txrua;
    this.txtEstoque = txtEstoque;
    this.txtQtPulos = txtQtPulos;
    this.view4 = view4;
    this.view5 = view5;
    this.view56 = view56;
    this.viewtabela = viewtabela;
  }

  /**
   * Satisfies ViewBinding. Returns the same root instance on every call, namely the tree passed to
   * bind, and never inflates anything new.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree. It delegates with a null parent and no attaching, so the
   * inflater has no parent from which to build layout parameters for the root.
   */
  @NonNull
  public static ActivityPedidoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. attachToParent requires a non-null parent: with a null
   * parent and true, the call reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityPedidoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when the caller wants attaching. Passing the parent
    // still lets the inflater build layout parameters suited to it, while the tree stays detached
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pedido_item, parent, false);
    // Attaching happens here, after inflation and before bind, so when attachToParent is true the
    // returned binding's root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both cases the binding's root is the inflated view itself, not parent, because inflate
    // with false returns the root of the inflated layout.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, which may come from inflate or from any other
   * inflation of the same layout. Each required id is searched under rootView in a fixed order.
   * The first one not found aborts the whole binding, so either every field is set or no object is
   * created.
   */
  @NonNull
  public static ActivityPedidoItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search so that, after a
    // break, it still names the view that was not found, which the message at the end reports.
    int id;
    // Labeled block used as a single exit for failures: any break jumps past the return to the
    // exception code after the block, while the normal path leaves the method through the return
    // inside it.
    missingId: {
      id = R.id.FrmPedidoInserirProdutosPCom0_btnExCluir;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id appears more than once only the first view found is bound. The cast applies only to a
      // found view; a view of the wrong type throws ClassCastException here, before the null
      // check.
      ImageButton FrmPedidoInserirProdutosPCom0BtnExCluir = (ImageButton) rootView.findViewById(id);
      // A null result means the id is absent from this tree, for example when bind is given a view
      // that was not inflated from this layout.
      if (FrmPedidoInserirProdutosPCom0BtnExCluir == null) {
        break missingId;
      }

      id = R.id.FrmPedidoItem_llytVolumeContainer;
      LinearLayout FrmPedidoItemLlytVolumeContainer = (LinearLayout) rootView.findViewById(id);
      if (FrmPedidoItemLlytVolumeContainer == null) {
        break missingId;
      }

      id = R.id.FrmPedidoTblayout;
      TableRow FrmPedidoTblayout = (TableRow) rootView.findViewById(id);
      if (FrmPedidoTblayout == null) {
        break missingId;
      }

      id = R.id.FrmPedidoTblayout1;
      TableRow FrmPedidoTblayout1 = (TableRow) rootView.findViewById(id);
      if (FrmPedidoTblayout1 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoTblayoutr2;
      TableRow FrmPedidoTblayoutr2 = (TableRow) rootView.findViewById(id);
      if (FrmPedidoTblayoutr2 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoVolumes;
      TextView FrmPedidoVolumes = (TextView) rootView.findViewById(id);
      if (FrmPedidoVolumes == null) {
        break missingId;
      }

      id = R.id.JanelaCustomizada_icone;
      ImageView JanelaCustomizadaIcone = (ImageView) rootView.findViewById(id);
      if (JanelaCustomizadaIcone == null) {
        break missingId;
      }

      id = R.id.btConferir;
      Button btConferir = (Button) rootView.findViewById(id);
      if (btConferir == null) {
        break missingId;
      }

      id = R.id.btnCorte;
      Button btnCorte = (Button) rootView.findViewById(id);
      if (btnCorte == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the reported id is the earliest missing one. If both
      // btnPKzero and tvRua were absent, the exception would name btnPKzero: its check comes
      // first, and the later search never runs.
      id = R.id.btnPKzero;
      Button btnPKzero = (Button) rootView.findViewById(id);
      if (btnPKzero == null) {
        break missingId;
      }

      id = R.id.btnPular;
      Button btnPular = (Button) rootView.findViewById(id);
      if (btnPular == null) {
        break missingId;
      }

      id = R.id.btnReiniciar;
      Button btnReiniciar = (Button) rootView.findViewById(id);
      if (btnReiniciar == null) {
        break missingId;
      }

      id = R.id.btnRepor;
      Button btnRepor = (Button) rootView.findViewById(id);
      if (btnRepor == null) {
        break missingId;
      }

      id = R.id.btnVolChocolate;
      Button btnVolChocolate = (Button) rootView.findViewById(id);
      if (btnVolChocolate == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      Button btnVolume = (Button) rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.capturaprod;
      ImageButton capturaprod = (ImageButton) rootView.findViewById(id);
      if (capturaprod == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, unlike the typed lookups, so only absence can make this step fail.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.edtCodigoBarras;
      EditText edtCodigoBarras = (EditText) rootView.findViewById(id);
      if (edtCodigoBarras == null) {
        break missingId;
      }

      id = R.id.edtEndereco;
      EditText edtEndereco = (EditText) rootView.findViewById(id);
      if (edtEndereco == null) {
        break missingId;
      }

      id = R.id.edtEtiquetaCaixaSep;
      EditText edtEtiquetaCaixaSep = (EditText) rootView.findViewById(id);
      if (edtEtiquetaCaixaSep == null) {
        break missingId;
      }

      id = R.id.edtMultiplicador;
      EditText edtMultiplicador = (EditText) rootView.findViewById(id);
      if (edtMultiplicador == null) {
        break missingId;
      }

      id = R.id.edtVolumes;
      EditText edtVolumes = (EditText) rootView.findViewById(id);
      if (edtVolumes == null) {
        break missingId;
      }

      // The resource id uses underscores while the field does not, but the lookup goes through the
      // R constant, so only that constant has to match the layout.
      id = R.id.frm_id_volume;
      LinearLayout frmIdVolume = (LinearLayout) rootView.findViewById(id);
      if (frmIdVolume == null) {
        break missingId;
      }

      id = R.id.frmPedidoItemBarraCBprodutos;
      TextView frmPedidoItemBarraCBprodutos = (TextView) rootView.findViewById(id);
      if (frmPedidoItemBarraCBprodutos == null) {
        break missingId;
      }

      id = R.id.frmPedidoItemBarraCBprodutos2;
      TextView frmPedidoItemBarraCBprodutos2 = (TextView) rootView.findViewById(id);
      if (frmPedidoItemBarraCBprodutos2 == null) {
        break missingId;
      }

      id = R.id.frmPedidoItemCabecalho;
      ImageView frmPedidoItemCabecalho = (ImageView) rootView.findViewById(id);
      if (frmPedidoItemCabecalho == null) {
        break missingId;
      }

      id = R.id.frmPedidoItemtxtUsuario;
      TextView frmPedidoItemtxtUsuario = (TextView) rootView.findViewById(id);
      if (frmPedidoItemtxtUsuario == null) {
        break missingId;
      }

      id = R.id.frmtxtNumped;
      TextView frmtxtNumped = (TextView) rootView.findViewById(id);
      if (frmtxtNumped == null) {
        break missingId;
      }

      id = R.id.grp_utiliza_caixasep;
      LinearLayout grpUtilizaCaixasep = (LinearLayout) rootView.findViewById(id);
      if (grpUtilizaCaixasep == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = (ImageButton) rootView.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imgBtnLista;
      ImageButton imgBtnLista = (ImageButton) rootView.findViewById(id);
      if (imgBtnLista == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = (TableLayout) rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = (TableLayout) rootView.findViewById(id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = (TextView) rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = (TextView) rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = (TextView) rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tvApto;
      TextView tvApto = (TextView) rootView.findViewById(id);
      if (tvApto == null) {
        break missingId;
      }

      id = R.id.tvDescricaoCaixa;
      TextView tvDescricaoCaixa = (TextView) rootView.findViewById(id);
      if (tvDescricaoCaixa == null) {
        break missingId;
      }

      id = R.id.tvDescricaoProd;
      TextView tvDescricaoProd = (TextView) rootView.findViewById(id);
      if (tvDescricaoProd == null) {
        break missingId;
      }

      // Four separate ids are read for the four similarly named fields. Each is checked on its
      // own, so one missing id stops binding even when the other three exist.
      id = R.id.tv_dtdestricao;
      TextView tvDtdestricao = (TextView) rootView.findViewById(id);
      if (tvDtdestricao == null) {
        break missingId;
      }

      id = R.id.tv_dtdestricao2;
      TextView tvDtdestricao2 = (TextView) rootView.findViewById(id);
      if (tvDtdestricao2 == null) {
        break missingId;
      }

      id = R.id.tv_dtdestricao3;
      TextView tvDtdestricao3 = (TextView) rootView.findViewById(id);
      if (tvDtdestricao3 == null) {
        break missingId;
      }

      id = R.id.tv_dtdestricao4;
      TextView tvDtdestricao4 = (TextView) rootView.findViewById(id);
      if (tvDtdestricao4 == null) {
        break missingId;
      }

      id = R.id.tvDtval;
      TextView tvDtval = (TextView) rootView.findViewById(id);
      if (tvDtval == null) {
        break missingId;
      }

      id = R.id.tvEmbalagem;
      TextView tvEmbalagem = (TextView) rootView.findViewById(id);
      if (tvEmbalagem == null) {
        break missingId;
      }

      id = R.id.tvErrosSeparacao;
      TextView tvErrosSeparacao = (TextView) rootView.findViewById(id);
      if (tvErrosSeparacao == null) {
        break missingId;
      }

      id = R.id.tvErrosSeparacaoEnd;
      TextView tvErrosSeparacaoEnd = (TextView) rootView.findViewById(id);
      if (tvErrosSeparacaoEnd == null) {
        break missingId;
      }

      id = R.id.tvMaster;
      TextView tvMaster = (TextView) rootView.findViewById(id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = (TextView) rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvPredio;
      TextView tvPredio = (TextView) rootView.findViewById(id);
      if (tvPredio == null) {
        break missingId;
      }

      id = R.id.tvQtCx;
      TextView tvQtCx = (TextView) rootView.findViewById(id);
      if (tvQtCx == null) {
        break missingId;
      }

      id = R.id.tvQtItensPedido;
      TextView tvQtItensPedido = (TextView) rootView.findViewById(id);
      if (tvQtItensPedido == null) {
        break missingId;
      }

      id = R.id.tvQtMidle;
      TextView tvQtMidle = (TextView) rootView.findViewById(id);
      if (tvQtMidle == null) {
        break missingId;
      }

      id = R.id.tvQtUn;
      TextView tvQtUn = (TextView) rootView.findViewById(id);
      if (tvQtUn == null) {
        break missingId;
      }

      id = R.id.tvQtdCortada;
      TextView tvQtdCortada = (TextView) rootView.findViewById(id);
      if (tvQtdCortada == null) {
        break missingId;
      }

      id = R.id.tvQtdeAConferir;
      TextView tvQtdeAConferir = (TextView) rootView.findViewById(id);
      if (tvQtdeAConferir == null) {
        break missingId;
      }

      id = R.id.tvQtdeConferida;
      TextView tvQtdeConferida = (TextView) rootView.findViewById(id);
      if (tvQtdeConferida == null) {
        break missingId;
      }

      id = R.id.tvRua;
      TextView tvRua = (TextView) rootView.findViewById(id);
      if (tvRua == null) {
        break missingId;
      }

      id = R.id.tvidVolume;
      TextView tvidVolume = (TextView) rootView.findViewById(id);
      if (tvidVolume == null) {
        break missingId;
      }

      id = R.id.txapto;
      TextView txapto = (TextView) rootView.findViewById(id);
      if (txapto == null) {
        break missingId;
      }

      id = R.id.txnivel;
      TextView txnivel = (TextView) rootView.findViewById(id);
      if (txnivel == null) {
        break missingId;
      }

      id = R.id.txnumero;
      TextView txnumero = (TextView) rootView.findViewById(id);
      if (txnumero == null) {
        break missingId;
      }

      id = R.id.txrua;
      TextView txrua = (TextView) rootView.findViewById(id);
      if (txrua == null) {
        break missingId;
      }

      id = R.id.txt_estoque;
      TextView txtEstoque = (TextView) rootView.findViewById(id);
      if (txtEstoque == null) {
        break missingId;
      }

      id = R.id.txt_qt_pulos;
      TextView txtQtPulos = (TextView) rootView.findViewById(id);
      if (txtQtPulos == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view56;
      View view56 = rootView.findViewById(id);
      if (view56 == null) {
        break missingId;
      }

      // Final lookup; once it passes, every local declared in this block is non-null.
      id = R.id.viewtabela;
      View viewtabela = rootView.findViewById(id);
      if (viewtabela == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block. The root is cast to RelativeLayout
      // here, after all children were found, so a tree with a different root class fails with
      // ClassCastException only at this point. Arguments must follow the constructor's parameter
      // order exactly.
      return new ActivityPedidoItemBinding((RelativeLayout) rootView,
          FrmPedidoInserirProdutosPCom0BtnExCluir, FrmPedidoItemLlytVolumeContainer,
          FrmPedidoTblayout, FrmPedidoTblayout1, FrmPedidoTblayoutr2, FrmPedidoVolumes,
          JanelaCustomizadaIcone, btConferir, btnCorte, btnPKzero, btnPular, btnReiniciar,
          btnRepor, btnVolChocolate, btnVolume, capturaprod, divider, divider6, divider7,
          edtCodigoBarras, edtEndereco, edtEtiquetaCaixaSep, edtMultiplicador, edtVolumes,
          frmIdVolume, frmPedidoItemBarraCBprodutos, frmPedidoItemBarraCBprodutos2,
          frmPedidoItemCabecalho, frmPedidoItemtxtUsuario, frmtxtNumped, grpUtilizaCaixasep,
          imageButton2, imgBtnLista, tableLayout, tableLayout1, textView18, textView19, textView20,
          textView21, textView22, textView23, textView24, textView26, textView27, textView28,
          textView35, textView4, textView49, textView52, textView53, tvApto, tvDescricaoCaixa,
          tvDescricaoProd, tvDtdestricao, tvDtdestricao2, tvDtdestricao3, tvDtdestricao4, tvDtval,
          tvEmbalagem, tvErrosSeparacao, tvErrosSeparacaoEnd, tvMaster, tvNivel, tvPredio, tvQtCx,
          tvQtItensPedido, tvQtMidle, tvQtUn, tvQtdCortada, tvQtdeAConferir, tvQtdeConferida,
          tvRua, tvidVolume, txapto, txnivel, txnumero, txrua, txtEstoque, txtQtPulos, view4,
          view5, view56, viewtabela);
    }
    // Runs only after a break, with id still holding the failed lookup. getResourceName turns the
    // numeric id back into its readable resource name, in the form package:type/entry, so the
    // message points to the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A layout that
    // lacks a required view fails at bind time rather than later, at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
