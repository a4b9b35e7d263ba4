/*
 * Binds the dialog_erros layout, a ConstraintLayout root with a confirm button, an inner
 * ConstraintLayout, an EditText, an ImageView, a TextView and a plain View. Both inflate overloads
 * end in bind, which looks up the six children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so every field of a returned binding is non-null.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class DialogErrosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirmar;

  /**
   * A ConstraintLayout found by R.id.constraintLayout inside the root; it is the root itself only
   * if the root carries that id, since findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtQtErros;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView54;

  /**
   * Typed as plain View, so any widget class declared with id view6 satisfies the lookup without a
   * type mismatch.
   */
  @NonNull
  public final View view6;

  private DialogErrosBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirmar,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText edtQtErros,
      @NonNull ImageView imageView, @NonNull TextView textView54, @NonNull View view6) {
    this.rootView = rootView;
    this.btConfirmar = btConfirmar;
    this.constraintLayout = constraintLayout;
    this.edtQtErros = edtQtErros;
    this.imageView = imageView;
    this.textView54 = textView54;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params but the root is not attached here; addView below does that
    // and requires a non-null parent when asked.
    View root = inflater.inflate(R.layout.dialog_erros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in order; if edtQtErros is missing, id holds R.id.edtQtErros at the break, and
    // imageView, textView54 and view6 are never searched.
    missingId: {
      id = R.id.btConfirmar;
      Button btConfirmar = rootView.findViewById(id);
      if (btConfirmar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtQtErros;
      EditText edtQtErros = rootView.findViewById(id);
      if (edtQtErros == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      return new DialogErrosBinding((ConstraintLayout) rootView, btConfirmar, constraintLayout,
          edtQtErros, imageView, textView54, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
