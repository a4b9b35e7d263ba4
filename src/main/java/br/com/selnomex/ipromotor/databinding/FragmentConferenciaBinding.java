/*
 * Binds the fragment_conferencia layout to one holder exposing thirty-three child views: a button,
 * three plain views, three edit fields, two image buttons and twenty-four text views. inflate
 * creates the view tree and passes its root to bind. bind looks each id up in a fixed order and
 * either returns a fully populated holder or throws NullPointerException naming the first id it
 * could not find. Because of that check, callers can use every public field without null tests
 * once they have an instance.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class FragmentConferenciaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields give callers direct access to each view without repeated findViewById
   * searches. They are set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btConferir;

  /**
   * divider, divider6 and divider7 are held as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * Typed as EditText, so callers can read and set the editable text of these three views
   * directly.
   */
  @NonNull
  public final EditText edtCodigoBarras;

  @NonNull
  public final EditText edtCodigoProduto;

  @NonNull
  public final EditText edtQtMultiplicador;

  /**
   * Both image buttons are typed as ImageButton, so listeners and images can be set on them
   * without casting.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton2;

  /**
   * Each field name matches the R.id constant looked up for it in bind, including the numbered
   * textViewNN ids.
   */
  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView tvApto;

  @NonNull
  public final TextView tvEmbalagem;

  @NonNull
  public final TextView tvMaster2;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvPredio;

  @NonNull
  public final TextView tvProduto;

  @NonNull
  public final TextView tvProdutoLabel;

  @NonNull
  public final TextView tvQtdeAConferir;

  @NonNull
  public final TextView tvQtdeConferida;

  @NonNull
  public final TextView tvRua;

  @NonNull
  public final TextView tverrosped;

  @NonNull
  public final TextView tvqtdunitcx;

  @NonNull
  public final TextView txapto;

  @NonNull
  public final TextView txerrosped;

  @NonNull
  public final TextView txnivel;

  @NonNull
  public final TextView txnumero;

  @NonNull
  public final TextView txrua;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentConferenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConferir, @NonNull View divider, @NonNull View divider6,
      @NonNull View divider7, @NonNull EditText edtCodigoBarras, @NonNull EditText edtCodigoProduto,
      @NonNull EditText edtQtMultiplicador, @NonNull ImageButton imageButton,
      @NonNull ImageButton imageButton2, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView26,
      @NonNull TextView textView71, @NonNull TextView textView72, @NonNull TextView tvApto,
      @NonNull TextView tvEmbalagem, @NonNull TextView tvMaster2, @NonNull TextView tvNivel,
      @NonNull TextView tvPredio, @NonNull TextView tvProduto, @NonNull TextView tvProdutoLabel,
      @NonNull TextView tvQtdeAConferir, @NonNull TextView tvQtdeConferida, @NonNull TextView tvRua,
      @NonNull TextView tverrosped, @NonNull TextView tvqtdunitcx, @NonNull TextView txapto,
      @NonNull TextView txerrosped, @NonNull TextView txnivel, @NonNull TextView txnumero,
      @NonNull TextView txrua) {
    this.rootView = rootView;
    this.btConferir = btConferir;
    this.divider = divider;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.edtCodigoBarras = edtCodigoBarras;
    this.edtCodigoProduto = edtCodigoProduto;
    this.edtQtMultiplicador = edtQtMultiplicador;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView26 = textView26;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.tvApto = tvApto;
    this.tvEmbalagem = tvEmbalagem;
    this.tvMaster2 = tvMaster2;
    this.tvNivel = tvNivel;
    this.tvPredio = tvPredio;
    this.tvProduto = tvProduto;
    this.tvProdutoLabel = tvProdutoLabel;
    this.tvQtdeAConferir = tvQtdeAConferir;
    this.tvQtdeConferida = tvQtdeConferida;
    this.tvRua = tvRua;
    this.tverrosped = tverrosped;
    this.tvqtdunitcx = tvqtdunitcx;
    this.txapto = txapto;
    this.txerrosped = txerrosped;
    this.txnivel = txnivel;
    this.txnumero = txnumero;
    this.txrua = txrua;
  }

  /**
   * Returns the same root view object that bind received, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is never
   * attached.
   */
  @NonNull
  public static FragmentConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout parameters, and attachment
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same id checks as any view passed to bind directly, so a
    // layout lacking one of the thirty-three ids fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentConferenciaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures a single exit. id is reassigned before every lookup, so a
    // break leaves it holding the id that was not found. With thirty-three lookups in fixed order,
    // only the first absent id is reported: if edtCodigoBarras and txrua are both absent, the
    // message names edtCodigoBarras.
    missingId: {
      id = R.id.btConferir;
      Button btConferir = rootView.findViewById(id);
      if (btConferir == null) {
        break missingId;
      }

      id = R.id.divider;
      // findViewById searches rootView and its descendants only, so each view must lie inside this
      // tree to be found.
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

      id = R.id.edtCodigoProduto;
      EditText edtCodigoProduto = rootView.findViewById(id);
      if (edtCodigoProduto == null) {
        break missingId;
      }

      id = R.id.edtQtMultiplicador;
      EditText edtQtMultiplicador = rootView.findViewById(id);
      if (edtQtMultiplicador == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = rootView.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      // Lookups follow the order of the constructor parameters. A view added here must also be
      // passed to the constructor at the matching position.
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

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.tvApto;
      TextView tvApto = rootView.findViewById(id);
      if (tvApto == null) {
        break missingId;
      }

      id = R.id.tvEmbalagem;
      TextView tvEmbalagem = rootView.findViewById(id);
      if (tvEmbalagem == null) {
        break missingId;
      }

      id = R.id.tvMaster2;
      TextView tvMaster2 = rootView.findViewById(id);
      if (tvMaster2 == null) {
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

      id = R.id.tvProduto;
      TextView tvProduto = rootView.findViewById(id);
      if (tvProduto == null) {
        break missingId;
      }

      id = R.id.tvProdutoLabel;
      TextView tvProdutoLabel = rootView.findViewById(id);
      if (tvProdutoLabel == null) {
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

      id = R.id.tverrosped;
      TextView tverrosped = rootView.findViewById(id);
      if (tverrosped == null) {
        break missingId;
      }

      id = R.id.tvqtdunitcx;
      TextView tvqtdunitcx = rootView.findViewById(id);
      if (tvqtdunitcx == null) {
        break missingId;
      }

      id = R.id.txapto;
      TextView txapto = rootView.findViewById(id);
      if (txapto == null) {
        break missingId;
      }

      id = R.id.txerrosped;
      TextView txerrosped = rootView.findViewById(id);
      if (txerrosped == null) {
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

      // Reached only after every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout; a root of another type throws ClassCastException instead of the
      // NullPointerException below.
      return new FragmentConferenciaBinding((ConstraintLayout) rootView, btConferir, divider,
          divider6, divider7, edtCodigoBarras, edtCodigoProduto, edtQtMultiplicador, imageButton,
          imageButton2, textView16, textView18, textView20, textView21, textView26, textView71,
          textView72, tvApto, tvEmbalagem, tvMaster2, tvNivel, tvPredio, tvProduto, tvProdutoLabel,
          tvQtdeAConferir, tvQtdeConferida, tvRua, tverrosped, tvqtdunitcx, txapto, txerrosped,
          txnivel, txnumero, txrua);
    }
    // getResourceName renders the id as package:type/entry, for example
    // br.com.selnomex.ipromotor:id/btConferir, to give a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to handle it. An
    // incomplete layout fails at inflation time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
