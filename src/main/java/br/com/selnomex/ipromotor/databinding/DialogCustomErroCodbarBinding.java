/*
 * Binds the dialog_custom_erro_codbar layout, a LinearLayout root with a message TextView and a
 * title TextView. Inflation ends in bind, which looks up the message first and the title second
 * and throws a NullPointerException naming whichever id is absent first.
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

public final class DialogCustomErroCodbarBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCustomErrorMessage;

  @NonNull
  public final TextView dialogCustomErrorTitle;

  private DialogCustomErroCodbarBinding(@NonNull LinearLayout rootView,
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
  public static DialogCustomErroCodbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomErroCodbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only informs layout params; addView below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_erro_codbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomErroCodbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both ids must resolve inside rootView's subtree; a miss on the message skips the title
    // lookup entirely.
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

      // The root cast fails with ClassCastException if the inflated top view is not a
      // LinearLayout.
      return new DialogCustomErroCodbarBinding((LinearLayout) rootView, dialogCustomErrorMessage,
          dialogCustomErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
