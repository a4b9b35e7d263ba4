/*
 * Holds typed references to the views of the activity_transferencia_item layout, so callers reach
 * them as fields instead of looking each one up. Both inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind resolves every required id under that root in a
 * fixed order and passes the results to the private constructor. The first id that resolves to
 * nothing stops binding at once and raises a NullPointerException naming that id, so a binding
 * object exists only when all of its views were found. The fields are assigned once in the
 * constructor and never change afterwards.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; the root is typed RelativeLayout because bind casts the supplied view to that class.
 */
public final class ActivityTransferenciaItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with R.id.FrmTransferenciaItem; the capitalised field name matches that id exactly.
   */
  @NonNull
  public final ScrollView FrmTransferenciaItem;

  @NonNull
  public final Button btFinalizar;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final EditText edtCodBarras;

  @NonNull
  public final EditText edtCodFilial;

  @NonNull
  public final EditText edtCodOperacao;

  @NonNull
  public final EditText edtCodprod;

  @NonNull
  public final EditText edtOrdemProducao;

  @NonNull
  public final EditText edtQuantidade;

  @NonNull
  public final EditText edtdtval;

  @NonNull
  public final ImageView imageView5;

  /**
   * Bound from R.id.imb_camera, whose spelling differs from the field name, so searching the
   * layout for the field name will not find this view.
   */
  @NonNull
  public final ImageButton imbCamera;

  /**
   * Typed as the library's SearchableSpinner, so the view under R.id.spinner_area must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spinnerArea;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView88;

  /**
   * Declared as the platform android.widget.Toolbar, so the layout's toolbar view must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApto;

  @NonNull
  public final TextView tvContagem;

  /**
   * Bound from R.id.tv_desc_capacidade, whose spelling differs from the field name.
   */
  @NonNull
  public final TextView tvDescCapacidade;

  @NonNull
  public final TextView tvDescricaoProd;

  @NonNull
  public final TextView tvEmbalagem;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvQtItensPedido;

  @NonNull
  public final TextView tvQtdeOriginal;

  @NonNull
  public final TextView tvRua;

  @NonNull
  public final TextView tvaguardandosep;

  @NonNull
  public final TextView tvemseparacao;

  @NonNull
  public final TextView tvpredio;

  @NonNull
  public final TextView tvqtdcappicking;

  @NonNull
  public final TextView tvtipoender;

  @NonNull
  public final TextView txapto;

  @NonNull
  public final TextView txnivel;

  @NonNull
  public final TextView txnumero;

  @NonNull
  public final TextView txrua;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores references and does no lookup. The parameter order must
   * match the argument order in bind exactly, because dozens of parameters share the type TextView
   * and a swapped pair would still compile while binding the wrong views.
   */
  private ActivityTransferenciaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView FrmTransferenciaItem, @NonNull Button btFinalizar, @NonNull View divider,
      @NonNull View divider6, @NonNull View divider7, @NonNull EditText edtCodBarras,
      @NonNull EditText edtCodFilial, @NonNull EditText edtCodOperacao, @NonNull EditText edtCodprod,
      @NonNull EditText edtOrdemProducao, @NonNull EditText edtQuantidade,
      @NonNull EditText edtdtval, @NonNull ImageView imageView5, @NonNull ImageButton imbCamera,
      @NonNull SearchableSpinner spinnerArea, @NonNull TextView textView13,
      @NonNull TextView textView16, @NonNull TextView textView20, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView36, @NonNull TextView textView4,
      @NonNull TextView textView62, @NonNull TextView textView63, @NonNull TextView textView65,
      @NonNull TextView textView69, @NonNull TextView textView70, @NonNull TextView textView76,
      @NonNull TextView textView88, @NonNull Toolbar toolbar, @NonNull TextView tvApto,
      @NonNull TextView tvContagem, @NonNull TextView tvDescCapacidade,
      @NonNull TextView tvDescricaoProd, @NonNull TextView tvEmbalagem, @NonNull TextView tvNivel,
      @NonNull TextView tvQtItensPedido, @NonNull TextView tvQtdeOriginal, @NonNull TextView tvRua,
      @NonNull TextView tvaguardandosep, @NonNull TextView tvemseparacao,
      @NonNull TextView tvpredio, @NonNull TextView tvqtdcappicking, @NonNull TextView tvtipoender,
      @NonNull TextView txapto, @NonNull TextView txnivel, @NonNull TextView txnumero,
      @NonNull TextView txrua) {
    this.rootView = rootView;
    this.FrmTransferenciaItem = FrmTransferenciaItem;
    this.btFinalizar = btFinalizar;
    this.divider = divider;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.edtCodBarras = edtCodBarras;
    this.edtCodFilial = edtCodFilial;
    this.edtCodOperacao = edtCodOperacao;
    this.edtCodprod = edtCodprod;
    this.edtOrdemProducao = edtOrdemProducao;
    this.edtQuantidade = edtQuantidade;
    this.edtdtval = edtdtval;
    this.imageView5 = imageView5;
    this.imbCamera = imbCamera;
    this.spinnerArea = spinnerArea;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView36 = textView36;
    this.textView4 = textView4;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView65 = textView65;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView76 = textView76;
    this.textView88 = textView88;
    this.toolbar = toolbar;
    this.tvApto = tvApto;
    this.tvContagem = tvContagem;
    this.tvDescCapacidade = tvDescCapacidade;
    this.tvDescricaoProd = tvDescricaoProd;
    this.tvEmbalagem = tvEmbalagem;
    this.tvNivel = tvNivel;
    this.tvQtItensPedido = tvQtItensPedido;
    this.tvQtdeOriginal = tvQtdeOriginal;
    this.tvRua = tvRua;
    this.tvaguardandosep = tvaguardandosep;
    this.tvemseparacao = tvemseparacao;
    this.tvpredio = tvpredio;
    this.tvqtdcappicking = tvqtdcappicking;
    this.tvtipoender = tvtipoender;
    this.txapto = txapto;
    this.txnivel = txnivel;
    this.txnumero = txnumero;
    this.txrua = txrua;
  }

  /**
   * Returns the same view that was passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the inflater has no container to build
   * layout parameters for the root from.
   */
  @NonNull
  public static ActivityTransferenciaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferenciaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: parent is still used to build the root's
    // layout parameters, and with attachToRoot false the inflater returns the inflated root
    // instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_transferencia_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attachment, so if a required id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, not only one produced by inflate.
   * findViewById checks rootView itself as well as its descendants.
   */
  @NonNull
  public static ActivityTransferenciaItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception code with id still holding the id that failed. Successful
    // binding leaves only through the return inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first absent view
      // is reported. For example, if both divider6 and txrua are absent, the message names
      // divider6 and txrua is never searched for.
      id = R.id.FrmTransferenciaItem;
      ScrollView FrmTransferenciaItem = rootView.findViewById(id);
      if (FrmTransferenciaItem == null) {
        break missingId;
      }

      id = R.id.btFinalizar;
      Button btFinalizar = rootView.findViewById(id);
      if (btFinalizar == null) {
        break missingId;
      }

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

      id = R.id.edtCodBarras;
      EditText edtCodBarras = rootView.findViewById(id);
      if (edtCodBarras == null) {
        break missingId;
      }

      id = R.id.edtCodFilial;
      EditText edtCodFilial = rootView.findViewById(id);
      if (edtCodFilial == null) {
        break missingId;
      }

      id = R.id.edtCodOperacao;
      EditText edtCodOperacao = rootView.findViewById(id);
      if (edtCodOperacao == null) {
        break missingId;
      }

      id = R.id.edtCodprod;
      EditText edtCodprod = rootView.findViewById(id);
      if (edtCodprod == null) {
        break missingId;
      }

      id = R.id.edtOrdemProducao;
      EditText edtOrdemProducao = rootView.findViewById(id);
      if (edtOrdemProducao == null) {
        break missingId;
      }

      id = R.id.edtQuantidade;
      EditText edtQuantidade = rootView.findViewById(id);
      if (edtQuantidade == null) {
        break missingId;
      }

      id = R.id.edtdtval;
      EditText edtdtval = rootView.findViewById(id);
      if (edtdtval == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imb_camera;
      ImageButton imbCamera = rootView.findViewById(id);
      if (imbCamera == null) {
        break missingId;
      }

      id = R.id.spinner_area;
      SearchableSpinner spinnerArea = rootView.findViewById(id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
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

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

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

      id = R.id.tvContagem;
      TextView tvContagem = rootView.findViewById(id);
      if (tvContagem == null) {
        break missingId;
      }

      id = R.id.tv_desc_capacidade;
      TextView tvDescCapacidade = rootView.findViewById(id);
      if (tvDescCapacidade == null) {
        break missingId;
      }

      id = R.id.tvDescricaoProd;
      TextView tvDescricaoProd = rootView.findViewById(id);
      if (tvDescricaoProd == null) {
        break missingId;
      }

      id = R.id.tvEmbalagem;
      TextView tvEmbalagem = rootView.findViewById(id);
      if (tvEmbalagem == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvQtItensPedido;
      TextView tvQtItensPedido = rootView.findViewById(id);
      if (tvQtItensPedido == null) {
        break missingId;
      }

      id = R.id.tvQtdeOriginal;
      TextView tvQtdeOriginal = rootView.findViewById(id);
      if (tvQtdeOriginal == null) {
        break missingId;
      }

      id = R.id.tvRua;
      TextView tvRua = rootView.findViewById(id);
      if (tvRua == null) {
        break missingId;
      }

      id = R.id.tvaguardandosep;
      TextView tvaguardandosep = rootView.findViewById(id);
      if (tvaguardandosep == null) {
        break missingId;
      }

      id = R.id.tvemseparacao;
      TextView tvemseparacao = rootView.findViewById(id);
      if (tvemseparacao == null) {
        break missingId;
      }

      id = R.id.tvpredio;
      TextView tvpredio = rootView.findViewById(id);
      if (tvpredio == null) {
        break missingId;
      }

      id = R.id.tvqtdcappicking;
      TextView tvqtdcappicking = rootView.findViewById(id);
      if (tvqtdcappicking == null) {
        break missingId;
      }

      id = R.id.tvtipoender;
      TextView tvtipoender = rootView.findViewById(id);
      if (tvtipoender == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout; it is reached only
      // after all lookups succeeded.
      return new ActivityTransferenciaItemBinding((RelativeLayout) rootView, FrmTransferenciaItem,
          btFinalizar, divider, divider6, divider7, edtCodBarras, edtCodFilial, edtCodOperacao,
          edtCodprod, edtOrdemProducao, edtQuantidade, edtdtval, imageView5, imbCamera,
          spinnerArea, textView13, textView16, textView20, textView23, textView24, textView36,
          textView4, textView62, textView63, textView65, textView69, textView70, textView76,
          textView88, toolbar, tvApto, tvContagem, tvDescCapacidade, tvDescricaoProd, tvEmbalagem,
          tvNivel, tvQtItensPedido, tvQtdeOriginal, tvRua, tvaguardandosep, tvemseparacao,
          tvpredio, tvqtdcappicking, tvtipoender, txapto, txnivel, txnumero, txrua);
    }
    // getResourceName returns the full package:type/entry form, so a missing edtQuantidade gives
    // br.com.selnomex.ipromotor:id/edtQuantidade.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to the fixed prefix, so the message points at the exact layout id the
    // binding required.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
