/*
 * Binds the item_volume_palete layout, a FrameLayout root with an ImageButton, two
 * ConstraintLayouts and six TextViews, to public final fields. The inflate overloads build the
 * view tree and pass it to bind. bind searches the tree for each of the nine ids before
 * constructing the object, so a returned binding never has a null field. These nine ids are also
 * looked up by ItemProdutoEnderecoAuditoriaBinding, which additionally requires tvleituras.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemVolumePaleteBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout whose root is another type throws
   * ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ConstraintLayout frente;

  @NonNull
  public final ConstraintLayout fundo;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView tvdataregistro;

  @NonNull
  public final TextView tvidtipocaixa;

  @NonNull
  public final TextView tvidvolume;

  @NonNull
  public final TextView tvitem;

  /**
   * Only bind reaches this, after all nine views have been found.
   */
  private ItemVolumePaleteBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull ConstraintLayout frente, @NonNull ConstraintLayout fundo,
      @NonNull TextView textView44, @NonNull TextView textView46, @NonNull TextView tvdataregistro,
      @NonNull TextView tvidtipocaixa, @NonNull TextView tvidvolume, @NonNull TextView tvitem) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.frente = frente;
    this.fundo = fundo;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.tvdataregistro = tvdataregistro;
    this.tvidtipocaixa = tvidtipocaixa;
    this.tvidvolume = tvidvolume;
    this.tvitem = tvitem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ItemVolumePaleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolumePaleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here, and attaching is always false in this
    // call. addView below attaches the view and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_volume_palete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolumePaleteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The checks follow field order. If only tvitem, the last one, is absent, the first eight
    // lookups succeed and the exception names tvitem.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.frente;
      ConstraintLayout frente = rootView.findViewById(id);
      if (frente == null) {
        break missingId;
      }

      id = R.id.fundo;
      ConstraintLayout fundo = rootView.findViewById(id);
      if (fundo == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.tvdataregistro;
      TextView tvdataregistro = rootView.findViewById(id);
      if (tvdataregistro == null) {
        break missingId;
      }

      id = R.id.tvidtipocaixa;
      TextView tvidtipocaixa = rootView.findViewById(id);
      if (tvidtipocaixa == null) {
        break missingId;
      }

      id = R.id.tvidvolume;
      TextView tvidvolume = rootView.findViewById(id);
      if (tvidvolume == null) {
        break missingId;
      }

      id = R.id.tvitem;
      TextView tvitem = rootView.findViewById(id);
      if (tvitem == null) {
        break missingId;
      }

      return new ItemVolumePaleteBinding((FrameLayout) rootView, btnDelete, frente, fundo,
          textView44, textView46, tvdataregistro, tvidtipocaixa, tvidvolume, tvitem);
    }
    // getResourceName maps the int id back to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
