/*
 * Binds the dialog_custom_error_tag layout, a LinearLayout root with a message TextView and a
 * title TextView whose id ends in tag_errada. Inflation runs through bind, which finds the
 * message, then the title, and returns only when both exist, so both fields are non-null on any
 * returned binding.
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

public final class DialogCustomErrorTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCustomErrorMessage;

  /**
   * Bound to R.id.dialog_custom_error_title_tag_errada, not the dialog_custom_error_title id used
   * by the other error dialogs, so this layout must declare that id.
   */
  @NonNull
  public final TextView dialogCustomErrorTitleTagErrada;

  private DialogCustomErrorTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCustomErrorMessage,
      @NonNull TextView dialogCustomErrorTitleTagErrada) {
    this.rootView = rootView;
    this.dialogCustomErrorMessage = dialogCustomErrorMessage;
    this.dialogCustomErrorTitleTagErrada = dialogCustomErrorTitleTagErrada;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomErrorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomErrorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with parent supplies layout params; addView below attaches only when
    // asked and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.dialog_custom_error_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomErrorTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_custom_error_message;
      TextView dialogCustomErrorMessage = rootView.findViewById(id);
      if (dialogCustomErrorMessage == null) {
        break missingId;
      }

      id = R.id.dialog_custom_error_title_tag_errada;
      TextView dialogCustomErrorTitleTagErrada = rootView.findViewById(id);
      if (dialogCustomErrorTitleTagErrada == null) {
        break missingId;
      }

      return new DialogCustomErrorTagBinding((LinearLayout) rootView, dialogCustomErrorMessage,
          dialogCustomErrorTitleTagErrada);
    }
    // Reached only by a break, with id holding the first id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
