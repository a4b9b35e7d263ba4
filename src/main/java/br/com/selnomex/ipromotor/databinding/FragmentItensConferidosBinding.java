/*
 * Binds the fragment_itens_conferidos layout, whose FrameLayout root must contain a RecyclerView
 * with id rvListaConferidos. inflate creates the tree, and bind returns the holder or throws if
 * that view is absent.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class FragmentItensConferidosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvListaConferidos;

  private FragmentItensConferidosBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvListaConferidos) {
    this.rootView = rootView;
    this.rvListaConferidos = rvListaConferidos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItensConferidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItensConferidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_itens_conferidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItensConferidosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvListaConferidos;
      RecyclerView rvListaConferidos = rootView.findViewById(id);
      if (rvListaConferidos == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though the lookup
      // above succeeded.
      return new FragmentItensConferidosBinding((FrameLayout) rootView, rvListaConferidos);
    }
    // Resolved to a package:type/entry name such as br.com.selnomex.ipromotor:id/rvListaConferidos
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
