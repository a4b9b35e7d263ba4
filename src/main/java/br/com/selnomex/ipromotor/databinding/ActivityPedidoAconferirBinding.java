/*
 * Binds the activity_pedido_aconferir layout, which pairs a TabLayout with a ViewPager under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind, and bind looks up
 * the two children in order. bind returns a binding only when both are found and otherwise throws
 * with the name of the missing id.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.selnomex.ipromotor.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityPedidoAconferirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabsResult;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPedidoAconferirBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabsResult, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabsResult = tabsResult;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top ConstraintLayout of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityPedidoAconferirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidoAconferirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent just provides layout params, and the
    // optional attach is done by hand next.
    View root = inflater.inflate(R.layout.activity_pedido_aconferir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidoAconferirBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so a null result followed by the break leaves the
      // missing view's id ready for the error message.
      id = R.id.tabs_result;
      TabLayout tabsResult = rootView.findViewById(id);
      if (tabsResult == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast here, so a non-ConstraintLayout root fails with ClassCastException only
      // after both lookups have succeeded.
      return new ActivityPedidoAconferirBinding((ConstraintLayout) rootView, tabsResult, viewpager);
    }
    // Maps the id to a name of the form package:id/viewpager so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
