/*
 * Binds the item_lista_volume_conferido layout, a ConstraintLayout root with one ImageView and one
 * TextView, to typed final fields. The inflate overloads build the tree and hand it to bind. bind
 * finds both children by id before calling the constructor, so a returned object never holds a
 * null view.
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

public final class ItemListaVolumeConferidoBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of a different type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final TextView tvCliente;

  private ItemListaVolumeConferidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedImage, @NonNull TextView tvCliente) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.tvCliente = tvCliente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaVolumeConferidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaVolumeConferidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflater call, so the parent only supplies layout
    // parameters. Attaching happens on the next lines, which need a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.item_lista_volume_conferido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaVolumeConferidoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // checkedImage is looked up first, so when both ids are missing the error names checkedImage.
    missingId: {
      id = R.id.checkedImage;
      ImageView checkedImage = rootView.findViewById(id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.tvCliente;
      TextView tvCliente = rootView.findViewById(id);
      if (tvCliente == null) {
        break missingId;
      }

      return new ItemListaVolumeConferidoBinding((ConstraintLayout) rootView, checkedImage,
          tvCliente);
    }
    // The numeric id kept from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
