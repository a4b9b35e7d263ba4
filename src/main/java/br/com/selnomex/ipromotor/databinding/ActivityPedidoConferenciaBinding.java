/*
 * Binds the activity_pedido_conferencia layout: a TabLayout with three TabItem entries and a
 * ViewPager, under a ConstraintLayout root. Both inflate overloads create the view tree and
 * forward its root to bind. bind searches for each of the five ids in order and builds the binding
 * only when every search returns a view. The first failed search ends bind with an exception that
 * names that id.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPedidoConferenciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TabItem, so the lookup in bind has to find a view of that class under R.id.tab1, or
   * the assignment fails.
   */
  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabItem tab3;

  @NonNull
  public final TabLayout tabsResult;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPedidoConferenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabItem tab1, @NonNull TabItem tab2, @NonNull TabItem tab3,
      @NonNull TabLayout tabsResult, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabsResult = tabsResult;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout at the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityPedidoConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidoConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent is applied by hand below, and
    // setting it with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pedido_conferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidoConferenciaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tab1, tab2, tab3, tabs_result, viewpager. If tab2 and viewpager
      // were both missing, id would still hold tab2's id at the break, so only tab2 is reported.
      id = R.id.tab1;
      TabItem tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TabItem tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TabItem tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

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

      // Reached only after all five lookups have succeeded. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityPedidoConferenciaBinding((ConstraintLayout) rootView, tab1, tab2, tab3,
          tabsResult, viewpager);
    }
    // Resolves the id to its resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
