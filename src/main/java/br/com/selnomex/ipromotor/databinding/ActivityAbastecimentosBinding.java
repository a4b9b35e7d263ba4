/*
 * Binds the views of R.layout.activity_abastecimentos to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up eight views by id and hands them with the root
 * to the private constructor, so every instance comes from bind. Callers use inflate for a new
 * tree or bind for one already inflated, then read the public fields and show getRoot. No field is
 * ever null, because bind throws before building an instance if any lookup fails.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityAbastecimentosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCarregar;

  @NonNull
  public final EditText edtCodProd;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ListView lvPedidosCabecalho;

  @NonNull
  public final TextView mensagemgrid;

  @NonNull
  public final TextView mensagemgrid2;

  @NonNull
  public final TextView textView51;

  private ActivityAbastecimentosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCarregar, @NonNull EditText edtCodProd, @NonNull ImageButton imageButton,
      @NonNull ImageView imageView2, @NonNull ListView lvPedidosCabecalho,
      @NonNull TextView mensagemgrid, @NonNull TextView mensagemgrid2,
      @NonNull TextView textView51) {
    this.rootView = rootView;
    this.btnCarregar = btnCarregar;
    this.edtCodProd = edtCodProd;
    this.imageButton = imageButton;
    this.imageView2 = imageView2;
    this.lvPedidosCabecalho = lvPedidosCabecalho;
    this.mensagemgrid = mensagemgrid;
    this.mensagemgrid2 = mensagemgrid2;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbastecimentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbastecimentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while returning the
    // layout's own root for bind; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_abastecimentos, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbastecimentosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so if several views are missing only the earliest in this
      // order is reported.
      id = R.id.btnCarregar;
      Button btnCarregar = rootView.findViewById(id);
      if (btnCarregar == null) {
        break missingId;
      }

      id = R.id.edtCodProd;
      EditText edtCodProd = rootView.findViewById(id);
      if (edtCodProd == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The id is lv_pedidos_cabecalho, so an error names that form, not the field name.
      id = R.id.lv_pedidos_cabecalho;
      ListView lvPedidosCabecalho = rootView.findViewById(id);
      if (lvPedidosCabecalho == null) {
        break missingId;
      }

      id = R.id.mensagemgrid;
      TextView mensagemgrid = rootView.findViewById(id);
      if (mensagemgrid == null) {
        break missingId;
      }

      id = R.id.mensagemgrid2;
      TextView mensagemgrid2 = rootView.findViewById(id);
      if (mensagemgrid2 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root type fails here with
      // ClassCastException.
      return new ActivityAbastecimentosBinding((ConstraintLayout) rootView, btnCarregar, edtCodProd,
          imageButton, imageView2, lvPedidosCabecalho, mensagemgrid, mensagemgrid2, textView51);
    }
    // id still holds the last id tried, the one that came back null; if edtCodProd is absent, the
    // name resolved ends in id/edtCodProd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
