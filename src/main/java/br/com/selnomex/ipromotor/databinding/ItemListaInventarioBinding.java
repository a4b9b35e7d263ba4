/*
 * Wraps one inflated item_lista_inventario row, whose root is a ConstraintLayout, and keeps direct
 * references to a divider View, one ImageView and eleven TextViews. Both inflate overloads end in
 * bind. bind finds each child by id and calls the private constructor only if all of them are
 * present, so no field of an instance is ever null. A view tree missing any id fails with a
 * NullPointerException that names the first id it could not find.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemListaInventarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider9;

  /**
   * Found through R.id.iv_imgIcon; the field name drops the underscore, so searches for the field
   * name will not match the layout id.
   */
  @NonNull
  public final ImageView ivImgIcon;

  @NonNull
  public final TextView tvApto;

  @NonNull
  public final TextView tvCapacidade;

  @NonNull
  public final TextView tvDeposito;

  @NonNull
  public final TextView tvDescricaoProd;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvdcodprod;

  @NonNull
  public final TextView tvdcodprod2;

  @NonNull
  public final TextView tvdescricaoarea;

  @NonNull
  public final TextView tvidendereco;

  @NonNull
  public final TextView tvpredio;

  @NonNull
  public final TextView tvrua;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ItemListaInventarioBinding(@NonNull ConstraintLayout rootView, @NonNull View divider9,
      @NonNull ImageView ivImgIcon, @NonNull TextView tvApto, @NonNull TextView tvCapacidade,
      @NonNull TextView tvDeposito, @NonNull TextView tvDescricaoProd, @NonNull TextView tvNivel,
      @NonNull TextView tvdcodprod, @NonNull TextView tvdcodprod2, @NonNull TextView tvdescricaoarea,
      @NonNull TextView tvidendereco, @NonNull TextView tvpredio, @NonNull TextView tvrua) {
    this.rootView = rootView;
    this.divider9 = divider9;
    this.ivImgIcon = ivImgIcon;
    this.tvApto = tvApto;
    this.tvCapacidade = tvCapacidade;
    this.tvDeposito = tvDeposito;
    this.tvDescricaoProd = tvDescricaoProd;
    this.tvNivel = tvNivel;
    this.tvdcodprod = tvdcodprod;
    this.tvdcodprod2 = tvdcodprod2;
    this.tvdescricaoarea = tvdescricaoarea;
    this.tvidendereco = tvidendereco;
    this.tvpredio = tvpredio;
    this.tvrua = tvrua;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back for bind; the parent, when
    // given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_lista_inventario, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView. Attaching happens
    // before bind, so a bind failure leaves the row inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaInventarioBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the return and falls through to the throw. Because id is updated just
    // before each search, it always names the view that was missing.
    missingId: {
      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.iv_imgIcon;
      // Throws ClassCastException instead of the missing-view error if the view with this id is
      // not an ImageView.
      ImageView ivImgIcon = (ImageView) rootView.findViewById(id);
      if (ivImgIcon == null) {
        break missingId;
      }

      id = R.id.tvApto;
      TextView tvApto = (TextView) rootView.findViewById(id);
      if (tvApto == null) {
        break missingId;
      }

      id = R.id.tvCapacidade;
      TextView tvCapacidade = (TextView) rootView.findViewById(id);
      if (tvCapacidade == null) {
        break missingId;
      }

      id = R.id.tvDeposito;
      TextView tvDeposito = (TextView) rootView.findViewById(id);
      if (tvDeposito == null) {
        break missingId;
      }

      id = R.id.tvDescricaoProd;
      TextView tvDescricaoProd = (TextView) rootView.findViewById(id);
      if (tvDescricaoProd == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = (TextView) rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvdcodprod;
      TextView tvdcodprod = (TextView) rootView.findViewById(id);
      if (tvdcodprod == null) {
        break missingId;
      }

      id = R.id.tvdcodprod2;
      TextView tvdcodprod2 = (TextView) rootView.findViewById(id);
      if (tvdcodprod2 == null) {
        break missingId;
      }

      id = R.id.tvdescricaoarea;
      TextView tvdescricaoarea = (TextView) rootView.findViewById(id);
      if (tvdescricaoarea == null) {
        break missingId;
      }

      id = R.id.tvidendereco;
      TextView tvidendereco = (TextView) rootView.findViewById(id);
      if (tvidendereco == null) {
        break missingId;
      }

      id = R.id.tvpredio;
      TextView tvpredio = (TextView) rootView.findViewById(id);
      if (tvpredio == null) {
        break missingId;
      }

      id = R.id.tvrua;
      TextView tvrua = (TextView) rootView.findViewById(id);
      if (tvrua == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast fails after every child was found.
      return new ItemListaInventarioBinding((ConstraintLayout) rootView, divider9, ivImgIcon, tvApto,
          tvCapacidade, tvDeposito, tvDescricaoProd, tvNivel, tvdcodprod, tvdcodprod2,
          tvdescricaoarea, tvidendereco, tvpredio, tvrua);
    }
    // Example: a layout without tvdcodprod2 leaves id at R.id.tvdcodprod2, and the message shows
    // it as package:id/tvdcodprod2. The lookups for tvdescricaoarea, tvidendereco, tvpredio and
    // tvrua are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
