/*
 * Gives typed access to the views of the dialog_informe_volumes layout: a ConstraintLayout root
 * holding a title, an icon, two frame layouts, a text input and two buttons. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up every child by id and
 * hands them to the private constructor. An instance therefore exists only when all seven children
 * were found, so its public fields are never null.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class DialogInformeVolumesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertDialogCircle;

  @NonNull
  public final ImageView alertDialogIcon;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final Button btnAlternative;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout transpBackground;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private DialogInformeVolumesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertDialogCircle, @NonNull ImageView alertDialogIcon,
      @NonNull TextView alertDialogTitle, @NonNull Button btnAlternative, @NonNull Button btnMain,
      @NonNull EditText input, @NonNull FrameLayout transpBackground) {
    this.rootView = rootView;
    this.alertDialogCircle = alertDialogCircle;
    this.alertDialogIcon = alertDialogIcon;
    this.alertDialogTitle = alertDialogTitle;
    this.btnAlternative = btnAlternative;
    this.btnMain = btnMain;
    this.input = input;
    this.transpBackground = transpBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformeVolumesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformeVolumesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a given parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_informe_volumes, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformeVolumesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return, and id still holds
    // the id that failed; views after the first missing one are not looked up.
    missingId: {
      id = R.id.alert_dialog_circle;
      FrameLayout alertDialogCircle = rootView.findViewById(id);
      if (alertDialogCircle == null) {
        break missingId;
      }

      id = R.id.alert_dialog_icon;
      ImageView alertDialogIcon = rootView.findViewById(id);
      if (alertDialogIcon == null) {
        break missingId;
      }

      id = R.id.alert_dialog_title;
      TextView alertDialogTitle = rootView.findViewById(id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.btnAlternative;
      Button btnAlternative = rootView.findViewById(id);
      if (btnAlternative == null) {
        break missingId;
      }

      id = R.id.btnMain;
      Button btnMain = rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.transp_background;
      FrameLayout transpBackground = rootView.findViewById(id);
      if (transpBackground == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new DialogInformeVolumesBinding((ConstraintLayout) rootView, alertDialogCircle,
          alertDialogIcon, alertDialogTitle, btnAlternative, btnMain, input, transpBackground);
    }
    // getResourceName gives the package:id/name form, so a missing input view is reported with a
    // name ending in id/input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
