/*
 * Binds the views of R.layout.activity_bloqueio_device, a RelativeLayout holding a button, an edit
 * text and two text views, to public final fields. inflate creates the tree and defers to bind,
 * which finds each view by id and only then builds the instance, so fields are set once and never
 * null.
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

public final class ActivityBloqueioDeviceBinding implements ViewBinding {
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

  private ActivityBloqueioDeviceBinding(@NonNull RelativeLayout rootView, @NonNull Button activate,
      @NonNull EditText edtContraSenha, @NonNull TextView message, @NonNull TextView tvsenha) {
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
  public static ActivityBloqueioDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloqueioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout's own root even when parent is given;
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bloqueio_device, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloqueioDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The first id whose lookup returns null stops the sequence, so only that one is reported.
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

      return new ActivityBloqueioDeviceBinding((RelativeLayout) rootView, activate, edtContraSenha,
          message, tvsenha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the one that failed; its resource name, ending in id/message if message were missing,
    // forms the error text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
