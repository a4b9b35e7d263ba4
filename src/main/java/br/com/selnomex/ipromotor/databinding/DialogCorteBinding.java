/*
 * Binds the dialog_corte layout, a ConstraintLayout root with cancel and confirm buttons, a
 * quantity EditText and a message TextView. Callers either inflate or bind, and both routes end in
 * bind, which resolves the four views in order and returns a binding only when none is missing.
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

public final class DialogCorteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btConfirmar;

  @NonNull
  public final EditText edtQuantidade;

  @NonNull
  public final TextView mensagem;

  private DialogCorteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancelar,
      @NonNull Button btConfirmar, @NonNull EditText edtQuantidade, @NonNull TextView mensagem) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btConfirmar = btConfirmar;
    this.edtQuantidade = edtQuantidade;
    this.mensagem = mensagem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes yield no layout params, so a caller that
    // adds it to a container later gets that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is left to addView, so the same bind
    // path runs in both cases.
    View root = inflater.inflate(R.layout.dialog_corte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btCancelar is found but btConfirmar is not, the block exits with id equal to
    // R.id.btConfirmar and edtQuantidade is never searched.
    missingId: {
      id = R.id.btCancelar;
      Button btCancelar = rootView.findViewById(id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.btConfirmar;
      Button btConfirmar = rootView.findViewById(id);
      if (btConfirmar == null) {
        break missingId;
      }

      id = R.id.edtQuantidade;
      EditText edtQuantidade = rootView.findViewById(id);
      if (edtQuantidade == null) {
        break missingId;
      }

      id = R.id.mensagem;
      TextView mensagem = rootView.findViewById(id);
      if (mensagem == null) {
        break missingId;
      }

      return new DialogCorteBinding((ConstraintLayout) rootView, btCancelar, btConfirmar,
          edtQuantidade, mensagem);
    }
    // getResourceName turns the int id back into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
