/*
 * Binds the home_item layout, a ConstraintLayout holding an ImageButton and a TextView, to public
 * final fields. The inflate overloads inflate the layout without attaching, optionally add it to
 * the given parent, and finish in bind. bind finds each child by ID and throws a
 * NullPointerException that names the first ID it cannot resolve.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibAcao;

  @NonNull
  public final TextView tvCodprod;

  private HomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibAcao,
      @NonNull TextView tvCodprod) {
    this.rootView = rootView;
    this.ibAcao = ibAcao;
    this.tvCodprod = tvCodprod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the parent's layout parameters apply to the root, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ImageButton is searched first, so when both views are missing the message names
      // ibAcao.
      id = R.id.ibAcao;
      ImageButton ibAcao = rootView.findViewById(id);
      if (ibAcao == null) {
        break missingId;
      }

      id = R.id.tvCodprod;
      TextView tvCodprod = rootView.findViewById(id);
      if (tvCodprod == null) {
        break missingId;
      }

      // The cast expects the root of home_item to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new HomeItemBinding((ConstraintLayout) rootView, ibAcao, tvCodprod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
