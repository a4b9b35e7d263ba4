/*
 * Binds the three views of alert_layout, a button and two text views under a LinearLayout root, so
 * callers reach them as fields. inflate passes the inflated root to bind. bind checks
 * alert_button, alert_message and alert_title in that order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertButton;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  private AlertLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button alertButton,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertButton = alertButton;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root; attachment to a non-null parent is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set, which leads to the exception
    // below.
    missingId: {
      id = R.id.alert_button;
      Button alertButton = rootView.findViewById(id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.alert_message;
      TextView alertMessage = rootView.findViewById(id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the root is not a LinearLayout.
      return new AlertLayoutBinding((LinearLayout) rootView, alertButton, alertMessage, alertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
