/*
 * Holds the views of the dialog_peso layout, a ConstraintLayout with a confirm button, a text
 * field and a text view. bind fills the three fields by id lookup and throws a
 * NullPointerException naming the first absent view; either inflate overload builds the tree and
 * delegates to bind.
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

public final class DialogPesoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirmar;

  @NonNull
  public final EditText edtPeso;

  @NonNull
  public final TextView textView54;

  private DialogPesoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirmar,
      @NonNull EditText edtPeso, @NonNull TextView textView54) {
    this.rootView = rootView;
    this.btConfirmar = btConfirmar;
    this.edtPeso = edtPeso;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPesoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view; with attachToParent true the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_peso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPesoBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw below with id still set to its id; e.g. no edtPeso in the
    // tree means textView54 is never searched.
    missingId: {
      id = R.id.btConfirmar;
      Button btConfirmar = rootView.findViewById(id);
      if (btConfirmar == null) {
        break missingId;
      }

      id = R.id.edtPeso;
      EditText edtPeso = rootView.findViewById(id);
      if (edtPeso == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      return new DialogPesoBinding((ConstraintLayout) rootView, btConfirmar, edtPeso, textView54);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
