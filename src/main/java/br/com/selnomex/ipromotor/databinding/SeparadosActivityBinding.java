/*
 * Binds the separados_activity layout, whose FrameLayout root doubles as the container field. The
 * inflate overloads inflate the layout unattached, add it to the parent on request, and call bind.
 * bind does no id lookups, so its only checks are the null test and the cast.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class SeparadosActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private SeparadosActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparadosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparadosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.separados_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparadosActivityBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, the null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same FrameLayout object, so content added to container goes
    // straight into the root.
    FrameLayout container = (FrameLayout) rootView;

    return new SeparadosActivityBinding((FrameLayout) rootView, container);
  }
}
