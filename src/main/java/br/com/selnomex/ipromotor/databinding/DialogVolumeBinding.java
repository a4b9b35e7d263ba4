/*
 * Binds the dialog_volume layout's root ConstraintLayout, confirm button, text field and text view
 * into final fields. The inflate overloads inflate the layout and delegate to bind, whose labeled
 * block either constructs the binding with all three children or falls through to an exception
 * naming the first id it could not find.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class DialogVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirmar;

  @NonNull
  public final EditText edtVolume;

  @NonNull
  public final TextView textView54;

  private DialogVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirmar,
      @NonNull EditText edtVolume, @NonNull TextView textView54) {
    this.rootView = rootView;
    this.btConfirmar = btConfirmar;
    this.edtVolume = edtVolume;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only its own layout attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVolumeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btConfirmar, edtVolume, textView54; reaching the return proves all three
    // were non-null.
    missingId: {
      id = R.id.btConfirmar;
      Button btConfirmar = rootView.findViewById(id);
      if (btConfirmar == null) {
        break missingId;
      }

      id = R.id.edtVolume;
      EditText edtVolume = rootView.findViewById(id);
      if (edtVolume == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogVolumeBinding((ConstraintLayout) rootView, btConfirmar, edtVolume,
          textView54);
    }
    // The exception carries the resource name of the missing id, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
