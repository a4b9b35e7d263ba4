/*
 * Binds the views of the activity_pedido_item_manual layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Callers get an instance in one of two ways:
 * through one of the inflate overloads, both of which end in bind, or by passing an already
 * inflated root straight to bind. bind looks up each required ID under the root in a fixed order.
 * It builds the object through the private constructor only when every lookup succeeds, and the
 * first missing ID aborts with a NullPointerException that names that ID. The object holds only
 * view references, and getRoot hands back the RelativeLayout root for the caller to display or
 * attach.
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
 * Implements ViewBinding so getRoot can be reached through that interface. The constructor is
 * private, so instances exist only through bind, and every view field is final and set once.
 */
public final class ActivityPedidoItemManualBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the passed view to RelativeLayout, so a layout
   * whose top element has another type fails there with a ClassCastException, and only after all
   * the child lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.FrmPedidoInserirProdutosPCom0_btnExCluir. The field name drops the underscore
   * and capitalizes the letter after it, so search for the ID form when tracing this view in the
   * layout XML.
   */
  @NonNull
  public final ImageButton FrmPedidoInserirProdutosPCom0BtnExCluir;

  /**
   * The declared LinearLayout type must match the element with ID
   * FrmPedidoItem_llytVolumeContainer. findViewById is generic, so a mismatched element type fails
   * with a ClassCastException rather than with the missing-ID error.
   */
  @NonNull
  public final LinearLayout FrmPedidoItemLlytVolumeContainer;

  /**
   * Btn0 through Btn9 come from the IDs FrmPedidoSepararProdutos_btn0 through
   * FrmPedidoSepararProdutos_btn9, one field per ID. bind looks them up in ascending order, so
   * with several missing, the lowest-numbered one is reported.
   */
  @NonNull
  public final Button FrmPedidoSepararProdutosBtn0;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtn1;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtn2;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtn3;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtn4;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtn5;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtn6;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtn7;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtn8;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtn9;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtnDigito;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtnLimpar;

  /**
   * Declared as EditText. If a layout change turns the element with this ID into another widget
   * type, bind fails with a ClassCastException at the assignment, not with the missing-ID message.
   */
  @NonNull
  public final EditText FrmPedidoSepararProdutosEditQuantidade;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytSeparador;

  /**
   * Declared as TableRow even though the name ends in Tblayout. The type is what the lookup result
   * is cast to, so the element with ID FrmPedidoTblayout must stay a TableRow or a subclass of it.
   */
  @NonNull
  public final TableRow FrmPedidoTblayout;

  @NonNull
  public final TextView FrmPedidoVolumes;

  /**
   * The ID is JanelaCustomizada_icone, with an underscore; the field name uses the converted
   * camel-case form.
   */
  @NonNull
  public final ImageView JanelaCustomizadaIcone;

  /**
   * The ID is bt_conferir; the snake_case ID becomes btConferir here. The neighbouring btn fields
   * have IDs identical to their field names.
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
  public final Button btnRepor;

  @NonNull
  public final Button btnVolume;

  @NonNull
  public final ImageButton capturaprod;

  /**
   * Typed as plain View, so any widget carrying the divider ID satisfies the lookup. The same
   * holds for divider6, divider7, view4 and view5, which can fail bind only by being absent.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final EditText edtCodigoBarras;

  @NonNull
  public final EditText edtEndereco;

  @NonNull
  public final EditText edtMultiplicador;

  @NonNull
  public final EditText edtVolumes;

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
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imgBtnLista;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableLayout tableLayout2;

  /**
   * The numbered textView fields are looked up in the order declared here, so textView4 is checked
   * after textView35 rather than in numeric order. With several of them missing, the first in this
   * order is the one named in the exception.
   */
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

  /**
   * The IDs use the tv_dtdestricao form, plus the variants with suffixes 2 to 4; the field names
   * drop the underscore and keep the rest of the spelling unchanged.
   */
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

  /**
   * The ID is txt_estoque; likewise txtQtPulos comes from txt_qt_pulos. These are the last two
   * snake_case IDs before view4 and view5.
   */
  @NonNull
  public final TextView txtEstoque;

  @NonNull
  public final TextView txtQtPulos;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null. Parameters arrive in the same order as the fields and the lookups. Adding a view
   * therefore means changing the field list, this parameter list, the assignments and the
   * constructor call in bind together.
   */
  private ActivityPedidoItemManualBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton FrmPedidoInserirProdutosPCom0BtnExCluir,
      @NonNull LinearLayout FrmPedidoItemLlytVolumeContainer, @NonNull Button FrmPedidoSepararProdutosBtn0,
      @NonNull Button FrmPedidoSepararProdutosBtn1, @NonNull Button FrmPedidoSepararProdutosBtn2,
      @NonNull Button FrmPedidoSepararProdutosBtn3, @NonNull Button FrmPedidoSepararProdutosBtn4,
      @NonNull Button FrmPedidoSepararProdutosBtn5, @NonNull Button FrmPedidoSepararProdutosBtn6,
      @NonNull Button FrmPedidoSepararProdutosBtn7, @NonNull Button FrmPedidoSepararProdutosBtn8,
      @NonNull Button FrmPedidoSepararProdutosBtn9, @NonNull Button FrmPedidoSepararProdutosBtnDigito,
      @NonNull Button FrmPedidoSepararProdutosBtnLimpar,
      @NonNull EditText FrmPedidoSepararProdutosEditQuantidade,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytSeparador,
      @NonNull TableRow FrmPedidoTblayout, @NonNull TextView FrmPedidoVolumes,
      @NonNull ImageView JanelaCustomizadaIcone, @NonNull Button btConferir, @NonNull Button btnCorte,
      @NonNull Button btnPKzero, @NonNull Button btnPular, @NonNull Button btnRepor,
      @NonNull Button btnVolume, @NonNull ImageButton capturaprod, @NonNull View divider,
      @NonNull View divider6, @NonNull View divider7, @NonNull EditText edtCodigoBarras,
      @NonNull EditText edtEndereco, @NonNull EditText edtMultiplicador, @NonNull EditText edtVolumes,
      @NonNull TextView frmPedidoItemBarraCBprodutos, @NonNull TextView frmPedidoItemBarraCBprodutos2,
      @NonNull ImageView frmPedidoItemCabecalho, @NonNull TextView frmPedidoItemtxtUsuario,
      @NonNull TextView frmtxtNumped, @NonNull ImageButton imageButton2,
      @NonNull ImageButton imgBtnLista, @NonNull TableLayout tableLayout,
      @NonNull TableLayout tableLayout2, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView35,
      @NonNull TextView textView4, @NonNull TextView textView49, @NonNull TextView textView52,
      @NonNull TextView textView53, @NonNull TextView tvApto, @NonNull TextView tvDescricaoCaixa,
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
      @NonNull View view4, @NonNull View view5) {
    // Plain reference assignments with no copying and no validation. Nullness was already checked
    // by bind before the constructor runs, and the @NonNull annotations only document that rule.
    this.rootView = rootView;
    this.FrmPedidoInserirProdutosPCom0BtnExCluir = FrmPedidoInserirProdutosPCom0BtnExCluir;
    this.FrmPedidoItemLlytVolumeContainer = FrmPedidoItemLlytVolumeContainer;
    this.FrmPedidoSepararProdutosBtn0 = FrmPedidoSepararProdutosBtn0;
    this.FrmPedidoSepararProdutosBtn1 = FrmPedidoSepararProdutosBtn1;
    this.FrmPedidoSepararProdutosBtn2 = FrmPedidoSepararProdutosBtn2;
    this.FrmPedidoSepararProdutosBtn3 = FrmPedidoSepararProdutosBtn3;
    this.FrmPedidoSepararProdutosBtn4 = FrmPedidoSepararProdutosBtn4;
    this.FrmPedidoSepararProdutosBtn5 = FrmPedidoSepararProdutosBtn5;
    this.FrmPedidoSepararProdutosBtn6 = FrmPedidoSepararProdutosBtn6;
    this.FrmPedidoSepararProdutosBtn7 = FrmPedidoSepararProdutosBtn7;
    this.FrmPedidoSepararProdutosBtn8 = FrmPedidoSepararProdutosBtn8;
    this.FrmPedidoSepararProdutosBtn9 = FrmPedidoSepararProdutosBtn9;
    this.FrmPedidoSepararProdutosBtnDigito = FrmPedidoSepararProdutosBtnDigito;
    this.FrmPedidoSepararProdutosBtnLimpar = FrmPedidoSepararProdutosBtnLimpar;
    this.FrmPedidoSepararProdutosEditQuantidade = FrmPedidoSepararProdutosEditQuantidade;
    this.FrmPedidoSepararProdutosLlytSeparador = FrmPedidoSepararProdutosLlytSeparador;
    this.FrmPedidoTblayout = FrmPedidoTblayout;
    this.FrmPedidoVolumes = FrmPedidoVolumes;
    this.JanelaCustomizadaIcone = JanelaCustomizadaIcone;
    this.btConferir = btConferir;
    this.btnCorte = btnCorte;
    this.btnPKzero = btnPKzero;
    this.btnPular = btnPular;
    this.btnRepor = btnRepor;
    this.btnVolume = btnVolume;
    this.capturaprod = capturaprod;
    this.divider = divider;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.edtCodigoBarras = edtCodigoBarras;
    this.edtEndereco = edtEndereco;
    this.edtMultiplicador = edtMultiplicador;
    this.edtVolumes = edtVolumes;
    this.frmPedidoItemBarraCBprodutos = frmPedidoItemBarraCBprodutos;
    this.frmPedidoItemBarraCBprodutos2 = frmPedidoItemBarraCBprodutos2;
    this.frmPedidoItemCabecalho = frmPedidoItemCabecalho;
    this.frmPedidoItemtxtUsuario = frmPedidoItemtxtUsuario;
    this.frmtxtNumped = frmtxtNumped;
    this.imageButton2 = imageButton2;
    this.imgBtnLista = imgBtnLista;
    this.tableLayout = tableLayout;
    this.tableLayout2 = tableLayout2;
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
  }

  /**
   * Returns the exact RelativeLayout passed to bind. The return type is narrowed from
   * ViewBinding's View to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, by delegating with null and false. Without a
   * parent, the inflater has no container to build LayoutParams for the root from, so the caller
   * attaches the returned root itself.
   */
  @NonNull
  public static ActivityPedidoItemManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidoItemManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when attachToParent is true. LayoutInflater then
    // returns the layout's own root rather than the parent, which is the view bind needs. Passing
    // parent still lets the inflater create fitting LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_pedido_item_manual, parent, false);
    // Attaching after inflation has the same effect as attaching during it, while root keeps
    // pointing at the layout. attachToParent set to true needs a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an ID is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view. rootView must be the root of this layout, because the
   * lookups search only at and below it and because it is cast to RelativeLayout at the end.
   */
  @NonNull
  public static ActivityPedidoItemManualBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. Each step overwrites it just before its own findViewById call.
    int id;
    // The labeled block gives failures a single exit: every null check breaks to the code after
    // the block, and the only normal way out is the return at its end. The lookups run in a fixed
    // order and stop at the first miss. For example, if both edtEndereco and tvRua are missing,
    // the exception names edtEndereco, because it is checked first.
    missingId: {
      id = R.id.FrmPedidoInserirProdutosPCom0_btnExCluir;
      // findViewById checks rootView itself and then its descendants, returning null when no view
      // has the ID. The generic result is cast to ImageButton as it is assigned.
      ImageButton FrmPedidoInserirProdutosPCom0BtnExCluir = rootView.findViewById(id);
      if (FrmPedidoInserirProdutosPCom0BtnExCluir == null) {
        break missingId;
      }

      id = R.id.FrmPedidoItem_llytVolumeContainer;
      LinearLayout FrmPedidoItemLlytVolumeContainer = rootView.findViewById(id);
      if (FrmPedidoItemLlytVolumeContainer == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn0;
      Button FrmPedidoSepararProdutosBtn0 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn0 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn1;
      Button FrmPedidoSepararProdutosBtn1 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn1 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn2;
      Button FrmPedidoSepararProdutosBtn2 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn2 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn3;
      Button FrmPedidoSepararProdutosBtn3 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn3 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn4;
      Button FrmPedidoSepararProdutosBtn4 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn4 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn5;
      Button FrmPedidoSepararProdutosBtn5 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn5 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn6;
      Button FrmPedidoSepararProdutosBtn6 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn6 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn7;
      Button FrmPedidoSepararProdutosBtn7 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn7 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn8;
      Button FrmPedidoSepararProdutosBtn8 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn8 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btn9;
      Button FrmPedidoSepararProdutosBtn9 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtn9 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btnDigito;
      Button FrmPedidoSepararProdutosBtnDigito = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtnDigito == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btnLimpar;
      Button FrmPedidoSepararProdutosBtnLimpar = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtnLimpar == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_editQuantidade;
      EditText FrmPedidoSepararProdutosEditQuantidade = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosEditQuantidade == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytSeparador;
      LinearLayout FrmPedidoSepararProdutosLlytSeparador = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytSeparador == null) {
        break missingId;
      }

      // FrmPedidoTblayout is an ID with no underscore, so the field name matches it exactly. The
      // TableRow cast applies here.
      id = R.id.FrmPedidoTblayout;
      TableRow FrmPedidoTblayout = rootView.findViewById(id);
      if (FrmPedidoTblayout == null) {
        break missingId;
      }

      id = R.id.FrmPedidoVolumes;
      TextView FrmPedidoVolumes = rootView.findViewById(id);
      if (FrmPedidoVolumes == null) {
        break missingId;
      }

      id = R.id.JanelaCustomizada_icone;
      ImageView JanelaCustomizadaIcone = rootView.findViewById(id);
      if (JanelaCustomizadaIcone == null) {
        break missingId;
      }

      id = R.id.bt_conferir;
      Button btConferir = rootView.findViewById(id);
      if (btConferir == null) {
        break missingId;
      }

      id = R.id.btnCorte;
      Button btnCorte = rootView.findViewById(id);
      if (btnCorte == null) {
        break missingId;
      }

      id = R.id.btnPKzero;
      Button btnPKzero = rootView.findViewById(id);
      if (btnPKzero == null) {
        break missingId;
      }

      id = R.id.btnPular;
      Button btnPular = rootView.findViewById(id);
      if (btnPular == null) {
        break missingId;
      }

      id = R.id.btnRepor;
      Button btnRepor = rootView.findViewById(id);
      if (btnRepor == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      Button btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.capturaprod;
      ImageButton capturaprod = rootView.findViewById(id);
      if (capturaprod == null) {
        break missingId;
      }

      // Looked up as View, so only the absence of the divider ID can make this step break out.
      id = R.id.divider;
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
      EditText edtCodigoBarras = rootView.findViewById(id);
      if (edtCodigoBarras == null) {
        break missingId;
      }

      id = R.id.edtEndereco;
      EditText edtEndereco = rootView.findViewById(id);
      if (edtEndereco == null) {
        break missingId;
      }

      id = R.id.edtMultiplicador;
      EditText edtMultiplicador = rootView.findViewById(id);
      if (edtMultiplicador == null) {
        break missingId;
      }

      id = R.id.edtVolumes;
      EditText edtVolumes = rootView.findViewById(id);
      if (edtVolumes == null) {
        break missingId;
      }

      id = R.id.frmPedidoItemBarraCBprodutos;
      TextView frmPedidoItemBarraCBprodutos = rootView.findViewById(id);
      if (frmPedidoItemBarraCBprodutos == null) {
        break missingId;
      }

      id = R.id.frmPedidoItemBarraCBprodutos2;
      TextView frmPedidoItemBarraCBprodutos2 = rootView.findViewById(id);
      if (frmPedidoItemBarraCBprodutos2 == null) {
        break missingId;
      }

      id = R.id.frmPedidoItemCabecalho;
      ImageView frmPedidoItemCabecalho = rootView.findViewById(id);
      if (frmPedidoItemCabecalho == null) {
        break missingId;
      }

      id = R.id.frmPedidoItemtxtUsuario;
      TextView frmPedidoItemtxtUsuario = rootView.findViewById(id);
      if (frmPedidoItemtxtUsuario == null) {
        break missingId;
      }

      id = R.id.frmtxtNumped;
      TextView frmtxtNumped = rootView.findViewById(id);
      if (frmtxtNumped == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = rootView.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imgBtnLista;
      ImageButton imgBtnLista = rootView.findViewById(id);
      if (imgBtnLista == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableLayout tableLayout2 = rootView.findViewById(id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tvApto;
      TextView tvApto = rootView.findViewById(id);
      if (tvApto == null) {
        break missingId;
      }

      id = R.id.tvDescricaoCaixa;
      TextView tvDescricaoCaixa = rootView.findViewById(id);
      if (tvDescricaoCaixa == null) {
        break missingId;
      }

      id = R.id.tvDescricaoProd;
      TextView tvDescricaoProd = rootView.findViewById(id);
      if (tvDescricaoProd == null) {
        break missingId;
      }

      id = R.id.tv_dtdestricao;
      TextView tvDtdestricao = rootView.findViewById(id);
      if (tvDtdestricao == null) {
        break missingId;
      }

      id = R.id.tv_dtdestricao2;
      TextView tvDtdestricao2 = rootView.findViewById(id);
      if (tvDtdestricao2 == null) {
        break missingId;
      }

      id = R.id.tv_dtdestricao3;
      TextView tvDtdestricao3 = rootView.findViewById(id);
      if (tvDtdestricao3 == null) {
        break missingId;
      }

      id = R.id.tv_dtdestricao4;
      TextView tvDtdestricao4 = rootView.findViewById(id);
      if (tvDtdestricao4 == null) {
        break missingId;
      }

      id = R.id.tvDtval;
      TextView tvDtval = rootView.findViewById(id);
      if (tvDtval == null) {
        break missingId;
      }

      id = R.id.tvEmbalagem;
      TextView tvEmbalagem = rootView.findViewById(id);
      if (tvEmbalagem == null) {
        break missingId;
      }

      id = R.id.tvErrosSeparacao;
      TextView tvErrosSeparacao = rootView.findViewById(id);
      if (tvErrosSeparacao == null) {
        break missingId;
      }

      id = R.id.tvErrosSeparacaoEnd;
      TextView tvErrosSeparacaoEnd = rootView.findViewById(id);
      if (tvErrosSeparacaoEnd == null) {
        break missingId;
      }

      id = R.id.tvMaster;
      TextView tvMaster = rootView.findViewById(id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvPredio;
      TextView tvPredio = rootView.findViewById(id);
      if (tvPredio == null) {
        break missingId;
      }

      id = R.id.tvQtCx;
      TextView tvQtCx = rootView.findViewById(id);
      if (tvQtCx == null) {
        break missingId;
      }

      id = R.id.tvQtItensPedido;
      TextView tvQtItensPedido = rootView.findViewById(id);
      if (tvQtItensPedido == null) {
        break missingId;
      }

      id = R.id.tvQtMidle;
      TextView tvQtMidle = rootView.findViewById(id);
      if (tvQtMidle == null) {
        break missingId;
      }

      id = R.id.tvQtUn;
      TextView tvQtUn = rootView.findViewById(id);
      if (tvQtUn == null) {
        break missingId;
      }

      id = R.id.tvQtdCortada;
      TextView tvQtdCortada = rootView.findViewById(id);
      if (tvQtdCortada == null) {
        break missingId;
      }

      id = R.id.tvQtdeAConferir;
      TextView tvQtdeAConferir = rootView.findViewById(id);
      if (tvQtdeAConferir == null) {
        break missingId;
      }

      id = R.id.tvQtdeConferida;
      TextView tvQtdeConferida = rootView.findViewById(id);
      if (tvQtdeConferida == null) {
        break missingId;
      }

      id = R.id.tvRua;
      TextView tvRua = rootView.findViewById(id);
      if (tvRua == null) {
        break missingId;
      }

      // The ID tvidVolume keeps its lowercase id in the field name, since conversion only changes
      // letters that follow underscores.
      id = R.id.tvidVolume;
      TextView tvidVolume = rootView.findViewById(id);
      if (tvidVolume == null) {
        break missingId;
      }

      id = R.id.txapto;
      TextView txapto = rootView.findViewById(id);
      if (txapto == null) {
        break missingId;
      }

      id = R.id.txnivel;
      TextView txnivel = rootView.findViewById(id);
      if (txnivel == null) {
        break missingId;
      }

      id = R.id.txnumero;
      TextView txnumero = rootView.findViewById(id);
      if (txnumero == null) {
        break missingId;
      }

      id = R.id.txrua;
      TextView txrua = rootView.findViewById(id);
      if (txrua == null) {
        break missingId;
      }

      id = R.id.txt_estoque;
      TextView txtEstoque = rootView.findViewById(id);
      if (txtEstoque == null) {
        break missingId;
      }

      id = R.id.txt_qt_pulos;
      TextView txtQtPulos = rootView.findViewById(id);
      if (txtQtPulos == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Last lookup. If only this ID is missing, every earlier lookup has already run before the
      // failure is reported.
      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is not
      // covered by those checks and throws ClassCastException if the root is not a RelativeLayout.
      // Arguments line up with the constructor's parameters by position, and many share the
      // TextView type. Swapping two of them would still compile but would bind each field to the
      // other's view.
      return new ActivityPedidoItemManualBinding((RelativeLayout) rootView,
          FrmPedidoInserirProdutosPCom0BtnExCluir, FrmPedidoItemLlytVolumeContainer,
          FrmPedidoSepararProdutosBtn0, FrmPedidoSepararProdutosBtn1,
          FrmPedidoSepararProdutosBtn2, FrmPedidoSepararProdutosBtn3,
          FrmPedidoSepararProdutosBtn4, FrmPedidoSepararProdutosBtn5,
          FrmPedidoSepararProdutosBtn6, FrmPedidoSepararProdutosBtn7,
          FrmPedidoSepararProdutosBtn8, FrmPedidoSepararProdutosBtn9,
          FrmPedidoSepararProdutosBtnDigito, FrmPedidoSepararProdutosBtnLimpar,
          FrmPedidoSepararProdutosEditQuantidade, FrmPedidoSepararProdutosLlytSeparador,
          FrmPedidoTblayout, FrmPedidoVolumes, JanelaCustomizadaIcone, btConferir, btnCorte,
          btnPKzero, btnPular, btnRepor, btnVolume, capturaprod, divider, divider6, divider7,
          edtCodigoBarras, edtEndereco, edtMultiplicador, edtVolumes, frmPedidoItemBarraCBprodutos,
          frmPedidoItemBarraCBprodutos2, frmPedidoItemCabecalho, frmPedidoItemtxtUsuario,
          frmtxtNumped, imageButton2, imgBtnLista, tableLayout, tableLayout2, textView18,
          textView19, textView20, textView21, textView22, textView23, textView24, textView26,
          textView27, textView28, textView35, textView4, textView49, textView52, textView53, tvApto,
          tvDescricaoCaixa, tvDescricaoProd, tvDtdestricao, tvDtdestricao2, tvDtdestricao3,
          tvDtdestricao4, tvDtval, tvEmbalagem, tvErrosSeparacao, tvErrosSeparacaoEnd, tvMaster,
          tvNivel, tvPredio, tvQtCx, tvQtItensPedido, tvQtMidle, tvQtUn, tvQtdCortada,
          tvQtdeAConferir, tvQtdeConferida, tvRua, tvidVolume, txapto, txnivel, txnumero, txrua,
          txtEstoque, txtQtPulos, view4, view5);
    }
    // Reached only through a break. getResourceName turns the stored int ID into its
    // package:type/entry name, so the message identifies the view by its XML ID rather than by a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // message is the fixed prefix followed by the resolved resource name of the first ID that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
