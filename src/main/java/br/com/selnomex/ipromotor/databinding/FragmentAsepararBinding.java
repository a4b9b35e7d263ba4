/*
 * Binds the fragment_aseparar layout, whose only referenced view is its FrameLayout root, so bind
 * does no child lookups and only checks and casts that root.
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

public final class FragmentAsepararBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAsepararBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsepararBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsepararBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aseparar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsepararBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would reject a null root, so it is checked here; the cast
    // below then requires a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAsepararBinding((FrameLayout) rootView);
  }
}
