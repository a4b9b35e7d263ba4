/*
 * Binds the item_lista_bonus_item layout, rooted in a CardView, to a ConstraintLayout and five
 * TextViews. Unlike item_lista_bonus, its container is a child found by R.id.container, not the
 * root itself. The inflate overloads inflate the layout detached, attach it when asked, and pass
 * it to bind. bind resolves all six IDs in order or throws with the first missing one's resource
 * name.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemListaBonusItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Here container is a separate view inside the card, so it differs from the object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCodfab;

  @NonNull
  public final TextView tvCodprod;

  @NonNull
  public final TextView tvProduto;

  @NonNull
  public final TextView tvQtd;

  @NonNull
  public final TextView tvQtdAvaria;

  private ItemListaBonusItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvCodfab, @NonNull TextView tvCodprod,
      @NonNull TextView tvProduto, @NonNull TextView tvQtd, @NonNull TextView tvQtdAvaria) {
    this.rootView = rootView;
    this.container = container;
    this.tvCodfab = tvCodfab;
    this.tvCodprod = tvCodprod;
    this.tvProduto = tvProduto;
    this.tvQtd = tvQtd;
    this.tvQtdAvaria = tvQtdAvaria;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is acceptable for inflation here, but the addView below is called on it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_lista_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaBonusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is searched first, so if the layout lacks it the message names container even
      // when later views are also missing.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvCodfab;
      TextView tvCodfab = rootView.findViewById(id);
      if (tvCodfab == null) {
        break missingId;
      }

      id = R.id.tvCodprod;
      TextView tvCodprod = rootView.findViewById(id);
      if (tvCodprod == null) {
        break missingId;
      }

      id = R.id.tvProduto;
      TextView tvProduto = rootView.findViewById(id);
      if (tvProduto == null) {
        break missingId;
      }

      // tvQtd and tvQtdAvaria are looked up separately by exact ID. A layout that keeps one and
      // drops the other fails on the dropped one alone.
      id = R.id.tvQtd;
      TextView tvQtd = rootView.findViewById(id);
      if (tvQtd == null) {
        break missingId;
      }

      id = R.id.tvQtdAvaria;
      TextView tvQtdAvaria = rootView.findViewById(id);
      if (tvQtdAvaria == null) {
        break missingId;
      }

      // The CardView cast is the last check; a root of another type throws ClassCastException
      // after all six children have been found.
      return new ItemListaBonusItemBinding((CardView) rootView, container, tvCodfab, tvCodprod,
          tvProduto, tvQtd, tvQtdAvaria);
    }
    // id holds the ID of whichever lookup broke out, and getResourceName turns it into the
    // readable name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
