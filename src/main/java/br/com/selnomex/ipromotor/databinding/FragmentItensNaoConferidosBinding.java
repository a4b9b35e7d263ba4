/*
 * Binds the fragment_itens_nao_conferidos layout to a holder for its FrameLayout root and the
 * RecyclerView rvListaNaoConferidos. inflate builds the tree and calls bind, which throws
 * NullPointerException naming the id when that view is not in the tree.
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

public final class FragmentItensNaoConferidosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvListaNaoConferidos;

  private FragmentItensNaoConferidosBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvListaNaoConferidos) {
    this.rootView = rootView;
    this.rvListaNaoConferidos = rvListaNaoConferidos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItensNaoConferidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItensNaoConferidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout parameters. With
    // attachToParent true the root is added to parent by hand below, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_itens_nao_conferidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItensNaoConferidosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvListaNaoConferidos;
      RecyclerView rvListaNaoConferidos = rootView.findViewById(id);
      if (rvListaNaoConferidos == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentItensNaoConferidosBinding((FrameLayout) rootView, rvListaNaoConferidos);
    }
    // The message carries the resource name, for example
    // br.com.selnomex.ipromotor:id/rvListaNaoConferidos, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
