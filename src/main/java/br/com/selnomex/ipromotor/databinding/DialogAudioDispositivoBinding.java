/*
 * Binds the dialog_audio_dispositivo layout, a LinearLayout root that holds an OK button and a
 * message text view, and exposes them as final fields once bind has found both. Inflation always
 * ends in bind, which either returns a complete binding or throws, so no field of a returned
 * binding is null.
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

public final class DialogAudioDispositivoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView dialogMessage;

  private DialogAudioDispositivoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioDispositivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioDispositivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it is attached below when asked, so a null parent
    // with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.dialog_audio_dispositivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioDispositivoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      return new DialogAudioDispositivoBinding((LinearLayout) rootView, buttonOk, dialogMessage);
    }
    // For a missing button_ok, the message ends with that id's package-qualified name in the
    // package:id/button_ok form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
