/*
 * Binds the dialog_conferenciavolumeconcluida layout, a ConstraintLayout root with an image, a
 * MaterialButton and an inner LinearLayout. Inflation runs through bind, which finds each child by
 * id and builds the binding only when all three exist; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

import com.google.android.material.button.MaterialButton;

public final class DialogConferenciavolumeconcluidaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout linearLayout;

  private DialogConferenciavolumeconcluidaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton btnDone,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnDone = btnDone;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConferenciavolumeconcluidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConferenciavolumeconcluidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // joining it; the addView below joins it only on request.
    View root = inflater.inflate(R.layout.dialog_conferenciavolumeconcluida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConferenciavolumeconcluidaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failed lookups: any null result breaks out with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException after all three children were found.
      return new DialogConferenciavolumeconcluidaBinding((ConstraintLayout) rootView,
          appCompatImageView, btnDone, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
