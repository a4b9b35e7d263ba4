/*
 * Binds the item_lista_conferido layout, whose root is a ConstraintLayout, to typed fields for a
 * divider and three text views. inflate creates the view tree and hands it to bind. bind checks
 * each child in turn and throws on the first one that is absent, so a returned object has every
 * field set.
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

public final class ItemListaConferidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider9;

  /**
   * Same object as rootView. bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvCodprod;

  @NonNull
  public final TextView tvEmbalagem;

  @NonNull
  public final TextView tvQuantidadeSeparar;

  private ItemListaConferidoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider9,
      @NonNull ConstraintLayout layout, @NonNull TextView tvCodprod,
      @NonNull TextView tvEmbalagem, @NonNull TextView tvQuantidadeSeparar) {
    this.rootView = rootView;
    this.divider9 = divider9;
    this.layout = layout;
    this.tvCodprod = tvCodprod;
    this.tvEmbalagem = tvEmbalagem;
    this.tvQuantidadeSeparar = tvQuantidadeSeparar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaConferidoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaConferidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes be read against that parent
    // while the call returns the root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lista_conferido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaConferidoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      // No lookup and no null check are made here, because the root itself is used. A root that is
      // not a ConstraintLayout fails with ClassCastException at this point, before the remaining
      // lookups run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvCodprod;
      TextView tvCodprod = (TextView) rootView.findViewById(id);
      if (tvCodprod == null) {
        break missingId;
      }

      id = R.id.tvEmbalagem;
      TextView tvEmbalagem = (TextView) rootView.findViewById(id);
      if (tvEmbalagem == null) {
        break missingId;
      }

      id = R.id.tvQuantidadeSeparar;
      TextView tvQuantidadeSeparar = (TextView) rootView.findViewById(id);
      if (tvQuantidadeSeparar == null) {
        break missingId;
      }

      return new ItemListaConferidoBinding((ConstraintLayout) rootView, divider9, layout, tvCodprod,
          tvEmbalagem, tvQuantidadeSeparar);
    }
    // Example: a missing tvEmbalagem leaves id at R.id.tvEmbalagem, and its resource name goes
    // into the message. tvQuantidadeSeparar is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
