/*
 * Holds typed references to the fragment_list_dates layout, whose root is a FrameLayout containing
 * a ListView and a TextView. Both inflate overloads build the view tree detached and then hand it
 * to bind. Callers can also pass an already inflated tree straight to bind, which looks up each
 * required view by ID and throws as soon as one is absent.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class FragmentListDatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView dates;

  @NonNull
  public final TextView messages;

  private FragmentListDatesBinding(@NonNull FrameLayout rootView, @NonNull ListView dates,
      @NonNull TextView messages) {
    this.rootView = rootView;
    this.dates = dates;
    this.messages = messages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout
    // parameters. Attaching happens below, which means a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_list_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDatesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit. A null result breaks out while id
    // still holds the failing ID, and the code after the block turns that ID into the error
    // message.
    missingId: {
      id = R.id.dates;
      ListView dates = rootView.findViewById(id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.messages;
      TextView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentListDatesBinding((FrameLayout) rootView, dates, messages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
