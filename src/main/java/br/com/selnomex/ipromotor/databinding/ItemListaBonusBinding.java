/*
 * Binds the item_lista_bonus layout: a ConstraintLayout root and five TextViews found by ID. The
 * container field is not looked up; bind takes the root view itself, so container and getRoot()
 * refer to the same object. As in the other bindings, inflate produces the tree detached, attaches
 * it only on request, and relies on bind to resolve each TextView or throw with the missing ID's
 * name.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemListaBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is the same view as rootView, so changes made through either field affect the root
   * of the item.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFornecedor;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvQtdItem;

  @NonNull
  public final TextView tvQtdNf;

  private ItemListaBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvData, @NonNull TextView tvFornecedor,
      @NonNull TextView tvNumero, @NonNull TextView tvQtdItem, @NonNull TextView tvQtdNf) {
    this.rootView = rootView;
    this.container = container;
    this.tvData = tvData;
    this.tvFornecedor = tvFornecedor;
    this.tvNumero = tvNumero;
    this.tvQtdItem = tvQtdItem;
    this.tvQtdNf = tvQtdNf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lista_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaBonusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked. The container itself can never be reported as
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is assigned only from this point on, and each assignment comes before its search, so id
      // is always set whenever a break reaches the error path.
      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvFornecedor;
      TextView tvFornecedor = rootView.findViewById(id);
      if (tvFornecedor == null) {
        break missingId;
      }

      id = R.id.tvNumero;
      TextView tvNumero = rootView.findViewById(id);
      if (tvNumero == null) {
        break missingId;
      }

      id = R.id.tvQtdItem;
      TextView tvQtdItem = rootView.findViewById(id);
      if (tvQtdItem == null) {
        break missingId;
      }

      id = R.id.tvQtdNf;
      TextView tvQtdNf = rootView.findViewById(id);
      if (tvQtdNf == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor, so the first two arguments are the
      // same object.
      return new ItemListaBonusBinding((ConstraintLayout) rootView, container, tvData, tvFornecedor,
          tvNumero, tvQtdItem, tvQtdNf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
