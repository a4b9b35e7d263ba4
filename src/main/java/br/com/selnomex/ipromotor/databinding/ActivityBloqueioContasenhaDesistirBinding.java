/*
 * Binds the four views of R.layout.activity_bloqueio_contasenha_desistir, a button, an edit text
 * and two text views under a RelativeLayout root. inflate builds the tree and bind fetches each
 * view by id, building an instance only when all four exist and otherwise throwing with the name
 * of the first absent id.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityBloqueioContasenhaDesistirBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activate;

  @NonNull
  public final EditText edtContraSenha;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvsenha;

  private ActivityBloqueioContasenhaDesistirBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activate, @NonNull EditText edtContraSenha, @NonNull TextView message,
      @NonNull TextView tvsenha) {
    this.rootView = rootView;
    this.activate = activate;
    this.edtContraSenha = edtContraSenha;
    this.message = message;
    this.tvsenha = tvsenha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloqueioContasenhaDesistirBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloqueioContasenhaDesistirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns this layout's root, so bind
    // receives the view it casts.
    View root = inflater.inflate(R.layout.activity_bloqueio_contasenha_desistir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloqueioContasenhaDesistirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; a null at any step skips the rest and goes to the throw below.
      id = R.id.activate;
      Button activate = rootView.findViewById(id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.edtContraSenha;
      EditText edtContraSenha = rootView.findViewById(id);
      if (edtContraSenha == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvsenha;
      TextView tvsenha = rootView.findViewById(id);
      if (tvsenha == null) {
        break missingId;
      }

      // Any root type other than RelativeLayout makes this cast throw ClassCastException.
      return new ActivityBloqueioContasenhaDesistirBinding((RelativeLayout) rootView, activate,
          edtContraSenha, message, tvsenha);
    }
    // For example, a layout lacking tvsenha but holding the other three throws with a name ending
    // in id/tvsenha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
