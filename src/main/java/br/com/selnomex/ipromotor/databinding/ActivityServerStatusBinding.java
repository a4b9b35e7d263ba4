/*
 * Binds a small layout with a status button and a status TextView under a LinearLayout root. Both
 * inflate overloads build the layout and delegate to bind. bind requires both views and throws
 * with the resource name of the first missing one.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityServerStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkStatusButton;

  @NonNull
  public final TextView statusTextView;

  /**
   * Private; bind is the only caller, and it passes the root and both children only after each
   * lookup has succeeded.
   */
  private ActivityServerStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkStatusButton, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.checkStatusButton = checkStatusButton;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root is returned, then attaches it by hand. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_server_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order fixes which id is reported. For example, if both views are absent, only
    // R.id.check_status_button is named, because the first break ends the search.
    missingId: {
      id = R.id.check_status_button;
      Button checkStatusButton = rootView.findViewById(id);
      if (checkStatusButton == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of any other type.
      return new ActivityServerStatusBinding((LinearLayout) rootView, checkStatusButton,
          statusTextView);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
