/*
 * Binds the dialog_custom_error layout, a LinearLayout root holding an error message TextView and
 * an error title TextView. Both inflate overloads finish in bind, which returns a binding only
 * when both views are found and otherwise throws a NullPointerException carrying the missing id's
 * resource name.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class DialogCustomErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCustomErrorMessage;

  @NonNull
  public final TextView dialogCustomErrorTitle;

  private DialogCustomErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCustomErrorMessage, @NonNull TextView dialogCustomErrorTitle) {
    this.rootView = rootView;
    this.dialogCustomErrorMessage = dialogCustomErrorMessage;
    this.dialogCustomErrorTitle = dialogCustomErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached with no parent, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_error, parent, false);
    // Attaching after inflation keeps one code path into bind; a call with attachToParent true and
    // a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is reassigned before each lookup, so when only the title is missing the
    // message reports dialog_custom_error_title.
    missingId: {
      id = R.id.dialog_custom_error_message;
      TextView dialogCustomErrorMessage = rootView.findViewById(id);
      if (dialogCustomErrorMessage == null) {
        break missingId;
      }

      id = R.id.dialog_custom_error_title;
      TextView dialogCustomErrorTitle = rootView.findViewById(id);
      if (dialogCustomErrorTitle == null) {
        break missingId;
      }

      return new DialogCustomErrorBinding((LinearLayout) rootView, dialogCustomErrorMessage,
          dialogCustomErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout without these ids surfaces at the call site of
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
