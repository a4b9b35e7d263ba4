/*
 * Builds one object holding typed references to the views of the
 * activity_separar_pedido_manual_item layout, so callers can reach each view through a field
 * instead of looking it up by id. Callers either use inflate, which creates the view tree from the
 * layout and passes its root to bind, or call bind on a tree they already have. bind looks up each
 * required id under the root and calls the private constructor only if every lookup found a view;
 * the constructor just stores them. A failed lookup ends in a NullPointerException naming that id,
 * so a binding either holds every view or is never created.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

/**
 * Because the constructor is private, instances come only from bind, directly or through inflate.
 * Every field is final and is set once in the constructor, so a binding always points at the views
 * of the one tree it was built from. It holds strong references to those views, so they stay
 * reachable for as long as the binding itself is referenced.
 */
public final class ActivitySepararPedidoManualItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout by the cast in bind. After
   * inflate it is the freshly inflated layout root, never the parent it may have been added to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten digit buttons are separate fields, each found by its own id, and none is optional.
   * Each field name comes from its id by dropping the underscore and upper-casing the next letter:
   * FrmPedidoSepararProdutos_btn0 becomes FrmPedidoSepararProdutosBtn0. Renaming an id in the
   * layout means changing the field, the constructor parameter, the assignment and the lookup in
   * bind together.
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
  public final Button FrmPedidoSepararProdutosBtnCancelar;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtnDigito;

  /**
   * Typed ImageButton, unlike the neighbouring Button fields, so the layout must declare an
   * ImageButton or a subclass under this id. A plain Button there would fail the assignment in
   * bind with ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final ImageButton FrmPedidoSepararProdutosBtnExCluir;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtnInserir;

  @NonNull
  public final Button FrmPedidoSepararProdutosBtnLimpar;

  @NonNull
  public final Button FrmPedidoSepararProdutosCamera;

  /**
   * The view under this id must be an EditText or a subclass. The binding only holds the
   * reference; reading or parsing the typed quantity is left to the caller.
   */
  @NonNull
  public final EditText FrmPedidoSepararProdutosEditQuantidade;

  /**
   * This id is spelled with a capital L (FrmPedidoSepararProdutos_LlytDataHora...), while the
   * following containers use a lower-case llyt. Because the letter after the underscore is
   * upper-cased, both spellings end up as Llyt in the field names. The ids therefore differ from
   * one another even where the field names look alike.
   */
  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytDataHoraAtualizacaoTabelaProduto;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytGrupo1Container;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytGrupo2Container;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytGrupo3Container;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytLegenda;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytProdutoCasadoContainer;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytProdutoDestaqueContainer;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytProdutoEstoqueAbaixoMinimoContainer;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytProdutoNoPedidoContainer;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytProdutoPositivadoMesContainer;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytProdutosParaVendaCasado;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytQtdMaxima;

  @NonNull
  public final LinearLayout FrmPedidoSepararProdutosLlytSeparador;

  /**
   * The TextView fields accept a TextView or any subclass under their ids. EditText is one such
   * subclass, so a layout change from TextView to EditText would still bind, while a change to a
   * non-text view would throw in bind.
   */
  @NonNull
  public final TextView FrmPedidoSepararProdutosTextCodProdutoDun;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextCodProdutoEan13;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextCodProdutoNcm;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextCodigoProduto;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextDataHoraAtualizacaoTabelaProduto;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextDescricao;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextEstoqueAbaixoDoMinimo;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextGrupo1;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextGrupo2;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextGrupo3;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextLegendaDireita;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextLegendaEsquerda;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextLegendaGrupo1;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextLegendaGrupo2;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextLegendaGrupo3;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextMultiplo;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextPeso;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextProdutoCasado;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextProdutoNoPedido;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextQtdMaxima;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextQtdMinimaVenda;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextUnidadeMaster;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextUnidadeVenda;

  @NonNull
  public final TextView FrmPedidoSepararProdutosTextVolume;

  /**
   * Typed as plain View, so whatever class the layout uses under this id is accepted and the
   * assignment in bind cannot fail with a cast error. Only its absence makes bind throw.
   */
  @NonNull
  public final View FrmPedidoSepararProdutosViewSeparador;

  /**
   * These ids start with FrmSep_ rather than FrmPedidoSepararProdutos_, and the lookups in bind
   * use them exactly as spelled.
   */
  @NonNull
  public final TextView FrmSepTvApto;

  @NonNull
  public final TextView FrmSepTvNivel;

  /**
   * The doubled o mirrors the id FrmSep_tvPredioo. Changing the spelling in only the field or only
   * the layout breaks the lookup or the build.
   */
  @NonNull
  public final TextView FrmSepTvPredioo;

  @NonNull
  public final TextView FrmSepTvRua;

  /**
   * The id FrmSepararItemPedidoscroll has no underscore, so the field name is identical to the id.
   * The ScrollView type means only a ScrollView or a subclass passes bind.
   */
  @NonNull
  public final ScrollView FrmSepararItemPedidoscroll;

  /**
   * The leading lower-case letter is kept because the id frmPedidoSepararProdutos_editEndereco
   * starts in lower case. Only letters that follow an underscore are upper-cased.
   */
  @NonNull
  public final EditText frmPedidoSepararProdutosEditEndereco;

  /**
   * This field and the ones down to tvQtdeSeparada carry their ids unchanged, since none of those
   * ids contains an underscore. Each is still required, so removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvContagem;

  @NonNull
  public final TextView tvQtCx;

  @NonNull
  public final TextView tvQtUn;

  @NonNull
  public final TextView tvQtdeOriginal;

  @NonNull
  public final TextView tvQtdeSeparada;

  /**
   * Despite the txt prefix this is a LinearLayout, matching the id txt_undmaster, where the
   * underscore is dropped and the u upper-cased. The layout must keep a LinearLayout or a subclass
   * under that id.
   */
  @NonNull
  public final LinearLayout txtUndmaster;

  /**
   * Private, so callers cannot pass arbitrary views; bind calls it only after it has checked every
   * argument for null. Arguments are positional and many share the TextView type. Swapping two of
   * them in the call in bind would still compile but would wire a field to the wrong view, so the
   * parameter order and the call order must stay in step.
   */
  private ActivitySepararPedidoManualItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button FrmPedidoSepararProdutosBtn0, @NonNull Button FrmPedidoSepararProdutosBtn1,
      @NonNull Button FrmPedidoSepararProdutosBtn2, @NonNull Button FrmPedidoSepararProdutosBtn3,
      @NonNull Button FrmPedidoSepararProdutosBtn4, @NonNull Button FrmPedidoSepararProdutosBtn5,
      @NonNull Button FrmPedidoSepararProdutosBtn6, @NonNull Button FrmPedidoSepararProdutosBtn7,
      @NonNull Button FrmPedidoSepararProdutosBtn8, @NonNull Button FrmPedidoSepararProdutosBtn9,
      @NonNull Button FrmPedidoSepararProdutosBtnCancelar,
      @NonNull Button FrmPedidoSepararProdutosBtnDigito,
      @NonNull ImageButton FrmPedidoSepararProdutosBtnExCluir,
      @NonNull Button FrmPedidoSepararProdutosBtnInserir,
      @NonNull Button FrmPedidoSepararProdutosBtnLimpar, @NonNull Button FrmPedidoSepararProdutosCamera,
      @NonNull EditText FrmPedidoSepararProdutosEditQuantidade,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytDataHoraAtualizacaoTabelaProduto,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytGrupo1Container,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytGrupo2Container,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytGrupo3Container,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytLegenda,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytProdutoCasadoContainer,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytProdutoDestaqueContainer,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytProdutoEstoqueAbaixoMinimoContainer,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytProdutoNoPedidoContainer,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytProdutoPositivadoMesContainer,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytProdutosParaVendaCasado,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytQtdMaxima,
      @NonNull LinearLayout FrmPedidoSepararProdutosLlytSeparador,
      @NonNull TextView FrmPedidoSepararProdutosTextCodProdutoDun,
      @NonNull TextView FrmPedidoSepararProdutosTextCodProdutoEan13,
      @NonNull TextView FrmPedidoSepararProdutosTextCodProdutoNcm,
      @NonNull TextView FrmPedidoSepararProdutosTextCodigoProduto,
      @NonNull TextView FrmPedidoSepararProdutosTextDataHoraAtualizacaoTabelaProduto,
      @NonNull TextView FrmPedidoSepararProdutosTextDescricao,
      @NonNull TextView FrmPedidoSepararProdutosTextEstoqueAbaixoDoMinimo,
      @NonNull TextView FrmPedidoSepararProdutosTextGrupo1,
      @NonNull TextView FrmPedidoSepararProdutosTextGrupo2,
      @NonNull TextView FrmPedidoSepararProdutosTextGrupo3,
      @NonNull TextView FrmPedidoSepararProdutosTextLegendaDireita,
      @NonNull TextView FrmPedidoSepararProdutosTextLegendaEsquerda,
      @NonNull TextView FrmPedidoSepararProdutosTextLegendaGrupo1,
      @NonNull TextView FrmPedidoSepararProdutosTextLegendaGrupo2,
      @NonNull TextView FrmPedidoSepararProdutosTextLegendaGrupo3,
      @NonNull TextView FrmPedidoSepararProdutosTextMultiplo,
      @NonNull TextView FrmPedidoSepararProdutosTextPeso,
      @NonNull TextView FrmPedidoSepararProdutosTextProdutoCasado,
      @NonNull TextView FrmPedidoSepararProdutosTextProdutoNoPedido,
      @NonNull TextView FrmPedidoSepararProdutosTextQtdMaxima,
      @NonNull TextView FrmPedidoSepararProdutosTextQtdMinimaVenda,
      @NonNull TextView FrmPedidoSepararProdutosTextUnidadeMaster,
      @NonNull TextView FrmPedidoSepararProdutosTextUnidadeVenda,
      @NonNull TextView FrmPedidoSepararProdutosTextVolume,
      @NonNull View FrmPedidoSepararProdutosViewSeparador, @NonNull TextView FrmSepTvApto,
      @NonNull TextView FrmSepTvNivel, @NonNull TextView FrmSepTvPredioo,
      @NonNull TextView FrmSepTvRua, @NonNull ScrollView FrmSepararItemPedidoscroll,
      @NonNull EditText frmPedidoSepararProdutosEditEndereco, @NonNull TextView textView18,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView24, @NonNull TextView textView4, @NonNull TextView tvContagem,
      @NonNull TextView tvQtCx, @NonNull TextView tvQtUn, @NonNull TextView tvQtdeOriginal,
      @NonNull TextView tvQtdeSeparada, @NonNull LinearLayout txtUndmaster) {
    // The assignments only store the references passed in. Fields and tree share the same view
    // objects, so a change made through a field is a change to the displayed view.
    this.rootView = rootView;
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
    this.FrmPedidoSepararProdutosBtnCancelar = FrmPedidoSepararProdutosBtnCancelar;
    this.FrmPedidoSepararProdutosBtnDigito = FrmPedidoSepararProdutosBtnDigito;
    this.FrmPedidoSepararProdutosBtnExCluir = FrmPedidoSepararProdutosBtnExCluir;
    this.FrmPedidoSepararProdutosBtnInserir = FrmPedidoSepararProdutosBtnInserir;
    this.FrmPedidoSepararProdutosBtnLimpar = FrmPedidoSepararProdutosBtnLimpar;
    this.FrmPedidoSepararProdutosCamera = FrmPedidoSepararProdutosCamera;
    this.FrmPedidoSepararProdutosEditQuantidade = FrmPedidoSepararProdutosEditQuantidade;
    this.FrmPedidoSepararProdutosLlytDataHoraAtualizacaoTabelaProduto = FrmPedidoSepararProdutosLlytDataHoraAtualizacaoTabelaProduto;
    this.FrmPedidoSepararProdutosLlytGrupo1Container = FrmPedidoSepararProdutosLlytGrupo1Container;
    this.FrmPedidoSepararProdutosLlytGrupo2Container = FrmPedidoSepararProdutosLlytGrupo2Container;
    this.FrmPedidoSepararProdutosLlytGrupo3Container = FrmPedidoSepararProdutosLlytGrupo3Container;
    this.FrmPedidoSepararProdutosLlytLegenda = FrmPedidoSepararProdutosLlytLegenda;
    this.FrmPedidoSepararProdutosLlytProdutoCasadoContainer = FrmPedidoSepararProdutosLlytProdutoCasadoContainer;
    this.FrmPedidoSepararProdutosLlytProdutoDestaqueContainer = FrmPedidoSepararProdutosLlytProdutoDestaqueContainer;
    this.FrmPedidoSepararProdutosLlytProdutoEstoqueAbaixoMinimoContainer = FrmPedidoSepararProdutosLlytProdutoEstoqueAbaixoMinimoContainer;
    this.FrmPedidoSepararProdutosLlytProdutoNoPedidoContainer = FrmPedidoSepararProdutosLlytProdutoNoPedidoContainer;
    this.FrmPedidoSepararProdutosLlytProdutoPositivadoMesContainer = FrmPedidoSepararProdutosLlytProdutoPositivadoMesContainer;
    this.FrmPedidoSepararProdutosLlytProdutosParaVendaCasado = FrmPedidoSepararProdutosLlytProdutosParaVendaCasado;
    this.FrmPedidoSepararProdutosLlytQtdMaxima = FrmPedidoSepararProdutosLlytQtdMaxima;
    this.FrmPedidoSepararProdutosLlytSeparador = FrmPedidoSepararProdutosLlytSeparador;
    this.FrmPedidoSepararProdutosTextCodProdutoDun = FrmPedidoSepararProdutosTextCodProdutoDun;
    this.FrmPedidoSepararProdutosTextCodProdutoEan13 = FrmPedidoSepararProdutosTextCodProdutoEan13;
    this.FrmPedidoSepararProdutosTextCodProdutoNcm = FrmPedidoSepararProdutosTextCodProdutoNcm;
    this.FrmPedidoSepararProdutosTextCodigoProduto = FrmPedidoSepararProdutosTextCodigoProduto;
    this.FrmPedidoSepararProdutosTextDataHoraAtualizacaoTabelaProduto = FrmPedidoSepararProdutosTextDataHoraAtualizacaoTabelaProduto;
    this.FrmPedidoSepararProdutosTextDescricao = FrmPedidoSepararProdutosTextDescricao;
    this.FrmPedidoSepararProdutosTextEstoqueAbaixoDoMinimo = FrmPedidoSepararProdutosTextEstoqueAbaixoDoMinimo;
    this.FrmPedidoSepararProdutosTextGrupo1 = FrmPedidoSepararProdutosTextGrupo1;
    this.FrmPedidoSepararProdutosTextGrupo2 = FrmPedidoSepararProdutosTextGrupo2;
    this.FrmPedidoSepararProdutosTextGrupo3 = FrmPedidoSepararProdutosTextGrupo3;
    this.FrmPedidoSepararProdutosTextLegendaDireita = FrmPedidoSepararProdutosTextLegendaDireita;
    this.FrmPedidoSepararProdutosTextLegendaEsquerda = FrmPedidoSepararProdutosTextLegendaEsquerda;
    this.FrmPedidoSepararProdutosTextLegendaGrupo1 = FrmPedidoSepararProdutosTextLegendaGrupo1;
    this.FrmPedidoSepararProdutosTextLegendaGrupo2 = FrmPedidoSepararProdutosTextLegendaGrupo2;
    this.FrmPedidoSepararProdutosTextLegendaGrupo3 = FrmPedidoSepararProdutosTextLegendaGrupo3;
    this.FrmPedidoSepararProdutosTextMultiplo = FrmPedidoSepararProdutosTextMultiplo;
    this.FrmPedidoSepararProdutosTextPeso = FrmPedidoSepararProdutosTextPeso;
    this.FrmPedidoSepararProdutosTextProdutoCasado = FrmPedidoSepararProdutosTextProdutoCasado;
    this.FrmPedidoSepararProdutosTextProdutoNoPedido = FrmPedidoSepararProdutosTextProdutoNoPedido;
    this.FrmPedidoSepararProdutosTextQtdMaxima = FrmPedidoSepararProdutosTextQtdMaxima;
    this.FrmPedidoSepararProdutosTextQtdMinimaVenda = FrmPedidoSepararProdutosTextQtdMinimaVenda;
    this.FrmPedidoSepararProdutosTextUnidadeMaster = FrmPedidoSepararProdutosTextUnidadeMaster;
    this.FrmPedidoSepararProdutosTextUnidadeVenda = FrmPedidoSepararProdutosTextUnidadeVenda;
    this.FrmPedidoSepararProdutosTextVolume = FrmPedidoSepararProdutosTextVolume;
    this.FrmPedidoSepararProdutosViewSeparador = FrmPedidoSepararProdutosViewSeparador;
    this.FrmSepTvApto = FrmSepTvApto;
    this.FrmSepTvNivel = FrmSepTvNivel;
    this.FrmSepTvPredioo = FrmSepTvPredioo;
    this.FrmSepTvRua = FrmSepTvRua;
    this.FrmSepararItemPedidoscroll = FrmSepararItemPedidoscroll;
    this.frmPedidoSepararProdutosEditEndereco = frmPedidoSepararProdutosEditEndereco;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView4 = textView4;
    this.tvContagem = tvContagem;
    this.tvQtCx = tvQtCx;
    this.tvQtUn = tvQtUn;
    this.tvQtdeOriginal = tvQtdeOriginal;
    this.tvQtdeSeparada = tvQtdeSeparada;
    this.txtUndmaster = txtUndmaster;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout. This is safe to rely on
   * because bind casts the root to LinearLayout before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params derived
   * from a parent, and the caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActivitySepararPedidoManualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the addView call below runs on parent,
   * so a null parent throws NullPointerException there. When it is false, parent may be null or
   * non-null.
   */
  @NonNull
  public static ActivitySepararPedidoManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind needs the
    // root itself. Passing parent still lets the inflater build the root's layout params from the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_separar_pedido_manual_item, parent, false);
    // Attaching is done by hand, after inflation, so the attach request is honoured without
    // changing what root refers to.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is absent, the exception propagates out of
    // inflate, and with attachToParent true the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout, and every required id must be found by
   * findViewById, which searches rootView and its descendants. If an id appears more than once in
   * the tree, the lookup keeps whichever view findViewById returns first. Only the root's type is
   * checked for LinearLayout, and only at the very end.
   */
  @NonNull
  public static ActivitySepararPedidoManualItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept in "id" for the error message.
    int id;
    // The label lets one break leave the whole run of lookups. The block ends either in the return
    // or in a break, so the lines after it run only when a lookup came back null. The local String
    // below also named missingId does not clash with this label, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Each step writes id before looking it up, so at a break id holds exactly the id that
      // failed. For example, if btn0 through btn3 are found and btn4 is not, id is
      // R.id.FrmPedidoSepararProdutos_btn4 when control leaves the block.
      id = R.id.FrmPedidoSepararProdutos_btn0;
      // findViewById is generic, so the target type is inferred from this declaration. A view of
      // an unrelated class under this id throws ClassCastException here instead of taking the null
      // path.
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

      // The lookups run in field declaration order, and that order decides which id is reported.
      // If both btnCancelar and btnLimpar are absent, only btnCancelar appears in the message.
      id = R.id.FrmPedidoSepararProdutos_btnCancelar;
      Button FrmPedidoSepararProdutosBtnCancelar = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtnCancelar == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btnDigito;
      Button FrmPedidoSepararProdutosBtnDigito = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtnDigito == null) {
        break missingId;
      }

      // The lookup for this id succeeds only for an ImageButton or a subclass; a plain Button
      // under this id fails the inferred cast.
      id = R.id.FrmPedidoSepararProdutos_btnExCluir;
      ImageButton FrmPedidoSepararProdutosBtnExCluir = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtnExCluir == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btnInserir;
      Button FrmPedidoSepararProdutosBtnInserir = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtnInserir == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_btnLimpar;
      Button FrmPedidoSepararProdutosBtnLimpar = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosBtnLimpar == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_camera;
      Button FrmPedidoSepararProdutosCamera = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosCamera == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_editQuantidade;
      EditText FrmPedidoSepararProdutosEditQuantidade = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosEditQuantidade == null) {
        break missingId;
      }

      // This is the one container id in the run written with a capital L. The lookup must use the
      // same spelling as the layout.
      id = R.id.FrmPedidoSepararProdutos_LlytDataHoraAtualizacaoTabelaProduto;
      LinearLayout FrmPedidoSepararProdutosLlytDataHoraAtualizacaoTabelaProduto = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytDataHoraAtualizacaoTabelaProduto == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytGrupo1Container;
      LinearLayout FrmPedidoSepararProdutosLlytGrupo1Container = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytGrupo1Container == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytGrupo2Container;
      LinearLayout FrmPedidoSepararProdutosLlytGrupo2Container = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytGrupo2Container == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytGrupo3Container;
      LinearLayout FrmPedidoSepararProdutosLlytGrupo3Container = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytGrupo3Container == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytLegenda;
      LinearLayout FrmPedidoSepararProdutosLlytLegenda = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytLegenda == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytProdutoCasadoContainer;
      LinearLayout FrmPedidoSepararProdutosLlytProdutoCasadoContainer = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytProdutoCasadoContainer == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytProdutoDestaqueContainer;
      LinearLayout FrmPedidoSepararProdutosLlytProdutoDestaqueContainer = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytProdutoDestaqueContainer == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytProdutoEstoqueAbaixoMinimoContainer;
      LinearLayout FrmPedidoSepararProdutosLlytProdutoEstoqueAbaixoMinimoContainer = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytProdutoEstoqueAbaixoMinimoContainer == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytProdutoNoPedidoContainer;
      LinearLayout FrmPedidoSepararProdutosLlytProdutoNoPedidoContainer = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytProdutoNoPedidoContainer == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytProdutoPositivadoMesContainer;
      LinearLayout FrmPedidoSepararProdutosLlytProdutoPositivadoMesContainer = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytProdutoPositivadoMesContainer == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytProdutosParaVendaCasado;
      LinearLayout FrmPedidoSepararProdutosLlytProdutosParaVendaCasado = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytProdutosParaVendaCasado == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytQtdMaxima;
      LinearLayout FrmPedidoSepararProdutosLlytQtdMaxima = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytQtdMaxima == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_llytSeparador;
      LinearLayout FrmPedidoSepararProdutosLlytSeparador = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosLlytSeparador == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textCodProdutoDun;
      TextView FrmPedidoSepararProdutosTextCodProdutoDun = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextCodProdutoDun == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textCodProdutoEan13;
      TextView FrmPedidoSepararProdutosTextCodProdutoEan13 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextCodProdutoEan13 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textCodProdutoNcm;
      TextView FrmPedidoSepararProdutosTextCodProdutoNcm = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextCodProdutoNcm == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textCodigoProduto;
      TextView FrmPedidoSepararProdutosTextCodigoProduto = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextCodigoProduto == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textDataHoraAtualizacaoTabelaProduto;
      TextView FrmPedidoSepararProdutosTextDataHoraAtualizacaoTabelaProduto = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextDataHoraAtualizacaoTabelaProduto == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textDescricao;
      TextView FrmPedidoSepararProdutosTextDescricao = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextDescricao == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textEstoqueAbaixoDoMinimo;
      TextView FrmPedidoSepararProdutosTextEstoqueAbaixoDoMinimo = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextEstoqueAbaixoDoMinimo == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textGrupo1;
      TextView FrmPedidoSepararProdutosTextGrupo1 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextGrupo1 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textGrupo2;
      TextView FrmPedidoSepararProdutosTextGrupo2 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextGrupo2 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textGrupo3;
      TextView FrmPedidoSepararProdutosTextGrupo3 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextGrupo3 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textLegendaDireita;
      TextView FrmPedidoSepararProdutosTextLegendaDireita = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextLegendaDireita == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textLegendaEsquerda;
      TextView FrmPedidoSepararProdutosTextLegendaEsquerda = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextLegendaEsquerda == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textLegendaGrupo1;
      TextView FrmPedidoSepararProdutosTextLegendaGrupo1 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextLegendaGrupo1 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textLegendaGrupo2;
      TextView FrmPedidoSepararProdutosTextLegendaGrupo2 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextLegendaGrupo2 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textLegendaGrupo3;
      TextView FrmPedidoSepararProdutosTextLegendaGrupo3 = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextLegendaGrupo3 == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textMultiplo;
      TextView FrmPedidoSepararProdutosTextMultiplo = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextMultiplo == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textPeso;
      TextView FrmPedidoSepararProdutosTextPeso = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextPeso == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textProdutoCasado;
      TextView FrmPedidoSepararProdutosTextProdutoCasado = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextProdutoCasado == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textProdutoNoPedido;
      TextView FrmPedidoSepararProdutosTextProdutoNoPedido = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextProdutoNoPedido == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textQtdMaxima;
      TextView FrmPedidoSepararProdutosTextQtdMaxima = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextQtdMaxima == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textQtdMinimaVenda;
      TextView FrmPedidoSepararProdutosTextQtdMinimaVenda = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextQtdMinimaVenda == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textUnidadeMaster;
      TextView FrmPedidoSepararProdutosTextUnidadeMaster = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextUnidadeMaster == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textUnidadeVenda;
      TextView FrmPedidoSepararProdutosTextUnidadeVenda = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextUnidadeVenda == null) {
        break missingId;
      }

      id = R.id.FrmPedidoSepararProdutos_textVolume;
      TextView FrmPedidoSepararProdutosTextVolume = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosTextVolume == null) {
        break missingId;
      }

      // No cast can fail here, since the target type is View. Only a null result sends control to
      // the error path.
      id = R.id.FrmPedidoSepararProdutos_viewSeparador;
      View FrmPedidoSepararProdutosViewSeparador = rootView.findViewById(id);
      if (FrmPedidoSepararProdutosViewSeparador == null) {
        break missingId;
      }

      // The FrmSep_ ids are looked up in the same way as the rest. A layout that keeps the other
      // views but drops this group fails here, with this id in the message.
      id = R.id.FrmSep_tvApto;
      TextView FrmSepTvApto = rootView.findViewById(id);
      if (FrmSepTvApto == null) {
        break missingId;
      }

      id = R.id.FrmSep_tvNivel;
      TextView FrmSepTvNivel = rootView.findViewById(id);
      if (FrmSepTvNivel == null) {
        break missingId;
      }

      id = R.id.FrmSep_tvPredioo;
      TextView FrmSepTvPredioo = rootView.findViewById(id);
      if (FrmSepTvPredioo == null) {
        break missingId;
      }

      id = R.id.FrmSep_tvRua;
      TextView FrmSepTvRua = rootView.findViewById(id);
      if (FrmSepTvRua == null) {
        break missingId;
      }

      id = R.id.FrmSepararItemPedidoscroll;
      ScrollView FrmSepararItemPedidoscroll = rootView.findViewById(id);
      if (FrmSepararItemPedidoscroll == null) {
        break missingId;
      }

      // The lower-case first letter of this id must match the layout exactly, because resource ids
      // are case-sensitive.
      id = R.id.frmPedidoSepararProdutos_editEndereco;
      EditText frmPedidoSepararProdutosEditEndereco = rootView.findViewById(id);
      if (frmPedidoSepararProdutosEditEndereco == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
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

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvContagem;
      TextView tvContagem = rootView.findViewById(id);
      if (tvContagem == null) {
        break missingId;
      }

      id = R.id.tvQtCx;
      TextView tvQtCx = rootView.findViewById(id);
      if (tvQtCx == null) {
        break missingId;
      }

      id = R.id.tvQtUn;
      TextView tvQtUn = rootView.findViewById(id);
      if (tvQtUn == null) {
        break missingId;
      }

      id = R.id.tvQtdeOriginal;
      TextView tvQtdeOriginal = rootView.findViewById(id);
      if (tvQtdeOriginal == null) {
        break missingId;
      }

      id = R.id.tvQtdeSeparada;
      TextView tvQtdeSeparada = rootView.findViewById(id);
      if (tvQtdeSeparada == null) {
        break missingId;
      }

      // This is the last required lookup. If it succeeds, every local is non-null and execution
      // falls through to the constructor call.
      id = R.id.txt_undmaster;
      LinearLayout txtUndmaster = rootView.findViewById(id);
      if (txtUndmaster == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded. A root of another
      // class that contains all the ids therefore throws ClassCastException here, while such a
      // root missing any id throws the NullPointerException below first.
      return new ActivitySepararPedidoManualItemBinding((LinearLayout) rootView,
          FrmPedidoSepararProdutosBtn0, FrmPedidoSepararProdutosBtn1,
          FrmPedidoSepararProdutosBtn2, FrmPedidoSepararProdutosBtn3,
          FrmPedidoSepararProdutosBtn4, FrmPedidoSepararProdutosBtn5,
          FrmPedidoSepararProdutosBtn6, FrmPedidoSepararProdutosBtn7,
          FrmPedidoSepararProdutosBtn8, FrmPedidoSepararProdutosBtn9,
          FrmPedidoSepararProdutosBtnCancelar, FrmPedidoSepararProdutosBtnDigito,
          FrmPedidoSepararProdutosBtnExCluir, FrmPedidoSepararProdutosBtnInserir,
          FrmPedidoSepararProdutosBtnLimpar, FrmPedidoSepararProdutosCamera,
          FrmPedidoSepararProdutosEditQuantidade,
          FrmPedidoSepararProdutosLlytDataHoraAtualizacaoTabelaProduto,
          FrmPedidoSepararProdutosLlytGrupo1Container, FrmPedidoSepararProdutosLlytGrupo2Container,
          FrmPedidoSepararProdutosLlytGrupo3Container, FrmPedidoSepararProdutosLlytLegenda,
          FrmPedidoSepararProdutosLlytProdutoCasadoContainer,
          FrmPedidoSepararProdutosLlytProdutoDestaqueContainer,
          FrmPedidoSepararProdutosLlytProdutoEstoqueAbaixoMinimoContainer,
          FrmPedidoSepararProdutosLlytProdutoNoPedidoContainer,
          FrmPedidoSepararProdutosLlytProdutoPositivadoMesContainer,
          FrmPedidoSepararProdutosLlytProdutosParaVendaCasado,
          FrmPedidoSepararProdutosLlytQtdMaxima, FrmPedidoSepararProdutosLlytSeparador,
          FrmPedidoSepararProdutosTextCodProdutoDun, FrmPedidoSepararProdutosTextCodProdutoEan13,
          FrmPedidoSepararProdutosTextCodProdutoNcm, FrmPedidoSepararProdutosTextCodigoProduto,
          FrmPedidoSepararProdutosTextDataHoraAtualizacaoTabelaProduto,
          FrmPedidoSepararProdutosTextDescricao, FrmPedidoSepararProdutosTextEstoqueAbaixoDoMinimo,
          FrmPedidoSepararProdutosTextGrupo1, FrmPedidoSepararProdutosTextGrupo2,
          FrmPedidoSepararProdutosTextGrupo3, FrmPedidoSepararProdutosTextLegendaDireita,
          FrmPedidoSepararProdutosTextLegendaEsquerda, FrmPedidoSepararProdutosTextLegendaGrupo1,
          FrmPedidoSepararProdutosTextLegendaGrupo2, FrmPedidoSepararProdutosTextLegendaGrupo3,
          FrmPedidoSepararProdutosTextMultiplo, FrmPedidoSepararProdutosTextPeso,
          FrmPedidoSepararProdutosTextProdutoCasado, FrmPedidoSepararProdutosTextProdutoNoPedido,
          FrmPedidoSepararProdutosTextQtdMaxima, FrmPedidoSepararProdutosTextQtdMinimaVenda,
          FrmPedidoSepararProdutosTextUnidadeMaster, FrmPedidoSepararProdutosTextUnidadeVenda,
          FrmPedidoSepararProdutosTextVolume, FrmPedidoSepararProdutosViewSeparador, FrmSepTvApto,
          FrmSepTvNivel, FrmSepTvPredioo, FrmSepTvRua, FrmSepararItemPedidoscroll,
          frmPedidoSepararProdutosEditEndereco, textView18, textView20, textView21, textView22,
          textView24, textView4, tvContagem, tvQtCx, tvQtUn, tvQtdeOriginal, tvQtdeSeparada,
          txtUndmaster);
    }
    // Reached only via a break. getResourceName turns the numeric id into the full resource name
    // in package:id/entry form, so the message shows the readable entry, for example
    // FrmPedidoSepararProdutos_btn4, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with a message rather than as a null field
    // later. Callers of either inflate see the same exception, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
