/*
 * Binds the activity_entrada_produto layout, whose root is a CoordinatorLayout, to three fields: a
 * FloatingActionButton, a Toolbar and a WebView. inflate builds the tree and passes it to bind,
 * which finds fab, toolbar and webView1 in that order and throws naming the first one missing.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEntradaProdutoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * fab and toolbar are the Material and AndroidX classes, so a view with these ids of any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView1;

  private ActivityEntradaProdutoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntradaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntradaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_entrada_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntradaProdutoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      // Only the root is cast explicitly; it must be a CoordinatorLayout for the binding to be
      // built.
      return new ActivityEntradaProdutoBinding((CoordinatorLayout) rootView, fab, toolbar,
          webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
