/*
 * Wraps the dialog_localizacao layout: a ConstraintLayout root with a confirm button, a text
 * field, an image and a text view. inflate creates the views and bind collects the four children
 * by id, throwing a NullPointerException that names the first missing one instead of returning a
 * partly filled binding. The fields are read-only references into that one view tree.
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

public final class DialogLocalizacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirmar;

  @NonNull
  public final EditText edtLocalizacao;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView54;

  private DialogLocalizacaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirmar,
      @NonNull EditText edtLocalizacao, @NonNull ImageView imageView, @NonNull TextView textView54) {
    this.rootView = rootView;
    this.btConfirmar = btConfirmar;
    this.edtLocalizacao = edtLocalizacao;
    this.imageView = imageView;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocalizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocalizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns this layout's root; attaching, if
    // requested, is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_localizacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocalizacaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btConfirmar, edtLocalizacao, imageView, textView54; id is
    // overwritten before each one so that, after a break, it names the view that failed.
    missingId: {
      id = R.id.btConfirmar;
      Button btConfirmar = rootView.findViewById(id);
      if (btConfirmar == null) {
        break missingId;
      }

      id = R.id.edtLocalizacao;
      EditText edtLocalizacao = rootView.findViewById(id);
      if (edtLocalizacao == null) {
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

      return new DialogLocalizacaoBinding((ConstraintLayout) rootView, btConfirmar, edtLocalizacao,
          imageView, textView54);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
