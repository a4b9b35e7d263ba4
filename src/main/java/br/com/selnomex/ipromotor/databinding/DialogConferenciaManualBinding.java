/*
 * Binds the dialog_conferencia_manual layout, a ConstraintLayout holding cancel and confirm
 * buttons, a quantity EditText and a message TextView. Both inflate overloads end in bind, which
 * looks up the four views in a fixed order and either returns a binding with all of them or
 * throws, so callers can use every field without null checks.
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

public final class DialogConferenciaManualBinding implements ViewBinding {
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

  private DialogConferenciaManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancelar, @NonNull Button btConfirmar, @NonNull EditText edtQuantidade,
      @NonNull TextView mensagem) {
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
  public static DialogConferenciaManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConferenciaManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so parent can shape the layout params;
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_conferencia_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConferenciaManualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, confirm, quantity, message; findViewById searches the whole subtree
    // below rootView, including rootView itself.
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

      return new DialogConferenciaManualBinding((ConstraintLayout) rootView, btCancelar, btConfirmar,
          edtQuantidade, mensagem);
    }
    // If btConfirmar and mensagem were both missing, id would still hold R.id.btConfirmar, because
    // the block was left at that first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
