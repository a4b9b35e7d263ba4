/*
 * Binds the webview layout, holding only its ConstraintLayout root since no child views are
 * exposed as fields. The inflate overloads inflate the layout unattached, add it to the parent on
 * request, and call bind. bind just checks for null and casts the root.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WebviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // No child lookup runs, so the null root is checked here instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new WebviewBinding((ConstraintLayout) rootView);
  }
}
