/*
 * Wraps the activity_lista_endereco layout. inflate expands it unattached, optionally adds it to a
 * parent, and bind resolves a Button, an ImageView and a RecyclerView by id under a
 * ConstraintLayout root, storing them in final public fields. A missing id aborts bind with a
 * NullPointerException that names it, so no partly filled object is returned.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityListaEnderecoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView rvListaProdutos;

  private ActivityListaEnderecoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btVoltar,
      @NonNull ImageView imageView7, @NonNull RecyclerView rvListaProdutos) {
    this.rootView = rootView;
    this.btVoltar = btVoltar;
    this.imageView7 = imageView7;
    this.rvListaProdutos = rvListaProdutos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListaEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_lista_endereco, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaEnderecoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btVoltar;
      Button btVoltar = rootView.findViewById(id);
      if (btVoltar == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.rvListaProdutos;
      RecyclerView rvListaProdutos = rootView.findViewById(id);
      if (rvListaProdutos == null) {
        break missingId;
      }

      return new ActivityListaEnderecoBinding((ConstraintLayout) rootView, btVoltar, imageView7,
          rvListaProdutos);
    }
    // id holds the last id tried, which is the missing one. For example, if rvListaProdutos is
    // absent, the message names its resource after btVoltar and imageView7 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
