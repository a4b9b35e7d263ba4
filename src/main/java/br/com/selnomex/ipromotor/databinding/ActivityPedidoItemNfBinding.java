/*
 * Gives direct, typed references to the views of the activity_pedido_item_nf layout, so callers
 * reach them without repeated lookups. Instances come only from bind, either with an already
 * inflated view or through the two inflate overloads, which inflate the layout and then hand the
 * root to bind. bind looks up each id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it passes every found view to the private
 * constructor. All fields are final and set once, so a binding reflects the view tree as it was
 * when bind ran.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityPedidoItemNfBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to RelativeLayout; getRoot returns it unchanged, and it
   * is the ancestor from which every other field below was found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once constructed, because bind calls the constructor only after
   * every lookup has returned a view; being final, a field cannot be pointed at a replacement view
   * later.
   */
  @NonNull
  public final Button btFinalizar;

  @NonNull
  public final Button btnPKzero;

  @NonNull
  public final Button btnPularItemCte;

  @NonNull
  public final Button btnVolume;

  /**
   * The field name matches the resource id R.id.button as it stands in the layout.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton capturaprod;

  /**
   * Typed as plain View rather than a widget subclass, so the layout element with this id may be
   * any view type, and only View methods are available without a cast.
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
  public final TextView frmPedidoItemTvNotas;

  @NonNull
  public final TextView frmPedidoItemTvcidade;

  @NonNull
  public final TextView frmPedidoItemTvcliente;

  @NonNull
  public final TextView frmPedidoItemTvdestinatario;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageButton imgBtnLista2;

  @NonNull
  public final TextView textView16;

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
  public final TextView textView53;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the matching layout
   * element must be that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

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
  public final TextView tvPesoTotal2;

  @NonNull
  public final TextView tvPredio;

  @NonNull
  public final TextView tvQtCx;

  @NonNull
  public final TextView tvQtItensPedido;

  @NonNull
  public final TextView tvQtUn;

  @NonNull
  public final TextView tvQtdCortada;

  @NonNull
  public final TextView tvQtdeASeparar;

  @NonNull
  public final TextView tvQtdeSeparada;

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
   * Private, so bind is the only way to build an instance. Many parameters share the TextView
   * type, so swapping two of them in the call inside bind would still compile and silently wire a
   * field to the wrong view; keep the argument order matched to this parameter list.
   */
  private ActivityPedidoItemNfBinding(@NonNull RelativeLayout rootView, @NonNull Button btFinalizar,
      @NonNull Button btnPKzero, @NonNull Button btnPularItemCte, @NonNull Button btnVolume,
      @NonNull Button button, @NonNull ImageButton capturaprod, @NonNull View divider,
      @NonNull View divider6, @NonNull View divider7, @NonNull EditText edtCodigoBarras,
      @NonNull EditText edtEndereco, @NonNull EditText edtMultiplicador,
      @NonNull EditText edtVolumes, @NonNull TextView frmPedidoItemTvNotas,
      @NonNull TextView frmPedidoItemTvcidade, @NonNull TextView frmPedidoItemTvcliente,
      @NonNull TextView frmPedidoItemTvdestinatario, @NonNull ImageButton imageButton2,
      @NonNull ImageView imageView5, @NonNull ImageButton imgBtnLista2,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView35,
      @NonNull TextView textView4, @NonNull TextView textView49, @NonNull TextView textView53,
      @NonNull Toolbar toolbar, @NonNull TextView tvApto, @NonNull TextView tvDescricaoCaixa,
      @NonNull TextView tvDescricaoProd, @NonNull TextView tvDtdestricao,
      @NonNull TextView tvDtdestricao2, @NonNull TextView tvDtdestricao3,
      @NonNull TextView tvDtval, @NonNull TextView tvEmbalagem,
      @NonNull TextView tvErrosSeparacao, @NonNull TextView tvErrosSeparacaoEnd,
      @NonNull TextView tvMaster, @NonNull TextView tvNivel, @NonNull TextView tvPesoTotal2,
      @NonNull TextView tvPredio, @NonNull TextView tvQtCx, @NonNull TextView tvQtItensPedido,
      @NonNull TextView tvQtUn, @NonNull TextView tvQtdCortada,
      @NonNull TextView tvQtdeASeparar, @NonNull TextView tvQtdeSeparada,
      @NonNull TextView tvRua, @NonNull TextView tvidVolume, @NonNull TextView txapto,
      @NonNull TextView txnivel, @NonNull TextView txnumero, @NonNull TextView txrua,
      @NonNull TextView txtEstoque, @NonNull TextView txtQtPulos) {
    // Kept apart from the child references so that getRoot can return the top of the tree, for
    // example to pass to setContentView or to add to a container.
    this.rootView = rootView;
    this.btFinalizar = btFinalizar;
    this.btnPKzero = btnPKzero;
    this.btnPularItemCte = btnPularItemCte;
    this.btnVolume = btnVolume;
    this.button = button;
    this.capturaprod = capturaprod;
    this.divider = divider;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.edtCodigoBarras = edtCodigoBarras;
    this.edtEndereco = edtEndereco;
    this.edtMultiplicador = edtMultiplicador;
    this.edtVolumes = edtVolumes;
    this.frmPedidoItemTvNotas = frmPedidoItemTvNotas;
    this.frmPedidoItemTvcidade = frmPedidoItemTvcidade;
    this.frmPedidoItemTvcliente = frmPedidoItemTvcliente;
    this.frmPedidoItemTvdestinatario = frmPedidoItemTvdestinatario;
    this.imageButton2 = imageButton2;
    this.imageView5 = imageView5;
    this.imgBtnLista2 = imgBtnLista2;
    this.textView16 = textView16;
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
    this.textView53 = textView53;
    this.toolbar = toolbar;
    this.tvApto = tvApto;
    this.tvDescricaoCaixa = tvDescricaoCaixa;
    this.tvDescricaoProd = tvDescricaoProd;
    this.tvDtdestricao = tvDtdestricao;
    this.tvDtdestricao2 = tvDtdestricao2;
    this.tvDtdestricao3 = tvDtdestricao3;
    this.tvDtval = tvDtval;
    this.tvEmbalagem = tvEmbalagem;
    this.tvErrosSeparacao = tvErrosSeparacao;
    this.tvErrosSeparacaoEnd = tvErrosSeparacaoEnd;
    this.tvMaster = tvMaster;
    this.tvNivel = tvNivel;
    this.tvPesoTotal2 = tvPesoTotal2;
    this.tvPredio = tvPredio;
    this.tvQtCx = tvQtCx;
    this.tvQtItensPedido = tvQtItensPedido;
    this.tvQtUn = tvQtUn;
    this.tvQtdCortada = tvQtdCortada;
    this.tvQtdeASeparar = tvQtdeASeparar;
    this.tvQtdeSeparada = tvQtdeSeparada;
    this.tvRua = tvRua;
    this.tvidVolume = tvidVolume;
    this.txapto = txapto;
    this.txnivel = txnivel;
    this.txnumero = txnumero;
    this.txrua = txrua;
    this.txtEstoque = txtEstoque;
    this.txtQtPulos = txtQtPulos;
  }

  /**
   * Implements the ViewBinding contract with a covariant RelativeLayout return type, so callers
   * get the concrete root type without casting; it returns the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater then ignores the layout_ attributes
   * of the root element, and the caller must place the returned root in the hierarchy itself.
   */
  @NonNull
  public static ActivityPedidoItemNfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done separately below.
   * When attachToParent is true, parent must be non-null, because addView is then invoked on it
   * and a null parent gives a NullPointerException.
   */
  @NonNull
  public static ActivityPedidoItemNfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent; with true it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_pedido_item_nf, parent, false);
    // The root is added as the parent's last child, which gives the same placement that inflating
    // with attachToRoot true would give, while keeping the inflated root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view that is missing from the inflated layout makes this call throw, so inflate either
    // returns a complete binding or none at all.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one freshly inflated by the
   * methods above. Lookups run through findViewById on rootView, which searches rootView and its
   * descendants.
   */
  @NonNull
  public static ActivityPedidoItemNfBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block is used as a jump target: every break leaves it with id still holding the id
    // just tried. Normal completion never reaches the code after it, because the block ends in a
    // return.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it names the view that
      // failed. Reordering the assignment and the lookup would report the previous id instead.
      id = R.id.btFinalizar;
      // findViewById is generic and the result is assigned to a Button, so a view of another type
      // under this id raises ClassCastException here instead of reaching the missing-id path.
      Button btFinalizar = rootView.findViewById(id);
      if (btFinalizar == null) {
        break missingId;
      }

      id = R.id.btnPKzero;
      Button btnPKzero = rootView.findViewById(id);
      if (btnPKzero == null) {
        break missingId;
      }

      id = R.id.btnPularItemCte;
      Button btnPularItemCte = rootView.findViewById(id);
      if (btnPularItemCte == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      Button btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.capturaprod;
      ImageButton capturaprod = rootView.findViewById(id);
      if (capturaprod == null) {
        break missingId;
      }

      // Because this local and the two after it are typed View, no cast check applies; any element
      // carrying these ids passes the lookup.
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

      // Snake-case resource ids map to camel-case fields by dropping underscores and capitalizing
      // the next letter: edt_codigo_barras becomes edtCodigoBarras. Ids already in camel case,
      // such as edtEndereco, keep their spelling.
      id = R.id.edt_codigo_barras;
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

      // Same mapping: frm_pedido_item_tv_notas becomes frmPedidoItemTvNotas, while
      // frm_pedido_item_tvcidade becomes frmPedidoItemTvcidade, since only the letter after an
      // underscore is raised.
      id = R.id.frm_pedido_item_tv_notas;
      TextView frmPedidoItemTvNotas = rootView.findViewById(id);
      if (frmPedidoItemTvNotas == null) {
        break missingId;
      }

      id = R.id.frm_pedido_item_tvcidade;
      TextView frmPedidoItemTvcidade = rootView.findViewById(id);
      if (frmPedidoItemTvcidade == null) {
        break missingId;
      }

      id = R.id.frm_pedido_item_tvcliente;
      TextView frmPedidoItemTvcliente = rootView.findViewById(id);
      if (frmPedidoItemTvcliente == null) {
        break missingId;
      }

      id = R.id.frm_pedido_item_tvdestinatario;
      TextView frmPedidoItemTvdestinatario = rootView.findViewById(id);
      if (frmPedidoItemTvdestinatario == null) {
        break missingId;
      }

      // Two of the views bound here are ImageButton and one is ImageView; ImageButton extends
      // ImageView, so a layout ImageButton would also pass the ImageView lookup, but not the
      // reverse.
      id = R.id.imageButton2;
      ImageButton imageButton2 = rootView.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgBtnLista2;
      ImageButton imgBtnLista2 = rootView.findViewById(id);
      if (imgBtnLista2 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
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

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      // The cast target is the appcompat Toolbar imported above; a platform android.widget.Toolbar
      // under this id would fail the cast with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      // tv_dtdestricao, tv_dtdestricao2 and tv_dtdestricao3 map to tvDtdestricao, tvDtdestricao2
      // and tvDtdestricao3; the trailing digit stays attached because it follows no underscore.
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

      id = R.id.tvPesoTotal2;
      TextView tvPesoTotal2 = rootView.findViewById(id);
      if (tvPesoTotal2 == null) {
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

      id = R.id.tvQtdeASeparar;
      TextView tvQtdeASeparar = rootView.findViewById(id);
      if (tvQtdeASeparar == null) {
        break missingId;
      }

      id = R.id.tvQtdeSeparada;
      TextView tvQtdeSeparada = rootView.findViewById(id);
      if (tvQtdeSeparada == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so when several views are
      // missing only the one that comes first in this sequence is reported. For example, with both
      // tvRua and txrua absent, the exception names tvRua.
      id = R.id.tvRua;
      TextView tvRua = rootView.findViewById(id);
      if (tvRua == null) {
        break missingId;
      }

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

      // txt_estoque and txt_qt_pulos below map to txtEstoque and txtQtPulos by the same underscore
      // rule.
      id = R.id.txt_estoque;
      TextView txtEstoque = rootView.findViewById(id);
      if (txtEstoque == null) {
        break missingId;
      }

      // Last lookup in the block; reaching the return after it proves that every one of the
      // required ids was found.
      id = R.id.txt_qt_pulos;
      TextView txtQtPulos = rootView.findViewById(id);
      if (txtQtPulos == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups succeed. A root of
      // another type therefore raises ClassCastException here, not the missing-view exception, and
      // a view that is missing is reported before any wrong root type.
      return new ActivityPedidoItemNfBinding((RelativeLayout) rootView, btFinalizar, btnPKzero,
          btnPularItemCte, btnVolume, button, capturaprod, divider, divider6, divider7,
          edtCodigoBarras, edtEndereco, edtMultiplicador, edtVolumes, frmPedidoItemTvNotas,
          frmPedidoItemTvcidade, frmPedidoItemTvcliente, frmPedidoItemTvdestinatario, imageButton2,
          imageView5, imgBtnLista2, textView16, textView18, textView19, textView20, textView21,
          textView22, textView23, textView24, textView26, textView27, textView28, textView35,
          textView4, textView49, textView53, toolbar, tvApto, tvDescricaoCaixa, tvDescricaoProd,
          tvDtdestricao, tvDtdestricao2, tvDtdestricao3, tvDtval, tvEmbalagem, tvErrosSeparacao,
          tvErrosSeparacaoEnd, tvMaster, tvNivel, tvPesoTotal2, tvPredio, tvQtCx, tvQtItensPedido,
          tvQtUn, tvQtdCortada, tvQtdeASeparar, tvQtdeSeparada, tvRua, tvidVolume, txapto, txnivel,
          txnumero, txrua, txtEstoque, txtQtPulos);
    }
    // Reached only through a break, so id holds the failing id. getResourceName returns the full
    // package:type/entry form; a missing tvApto, for example, yields a name ending in id/tvApto.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that full resource name, so the log shows exactly
    // which layout id has no matching view under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
