/*
 * Binds the dialog_lancar_falta_produto layout, a LinearLayout root with five buttons, to typed
 * fields. The inflate overloads create the tree and call bind, which resolves each button by id in
 * field order and fails fast with a NullPointerException naming the first id it cannot find. A
 * constructed instance thus holds all five buttons, and getRoot returns the LinearLayout.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class DialogLancarFaltaProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAtualizar;

  @NonNull
  public final Button buttonCancelar;

  @NonNull
  public final Button buttonConferirManual;

  @NonNull
  public final Button buttonCorte;

  @NonNull
  public final Button buttonFalta;

  private DialogLancarFaltaProdutoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAtualizar, @NonNull Button buttonCancelar,
      @NonNull Button buttonConferirManual, @NonNull Button buttonCorte,
      @NonNull Button buttonFalta) {
    this.rootView = rootView;
    this.buttonAtualizar = buttonAtualizar;
    this.buttonCancelar = buttonCancelar;
    this.buttonConferirManual = buttonConferirManual;
    this.buttonCorte = buttonCorte;
    this.buttonFalta = buttonFalta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLancarFaltaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLancarFaltaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; a non-null
    // parent still lends its layout params.
    View root = inflater.inflate(R.layout.dialog_lancar_falta_produto, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLancarFaltaProdutoBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any null result jump straight to the error path below; e.g. if button_corte
    // is absent, id is left as R.id.button_corte and button_falta is never searched.
    missingId: {
      id = R.id.button_atualizar;
      Button buttonAtualizar = rootView.findViewById(id);
      if (buttonAtualizar == null) {
        break missingId;
      }

      id = R.id.button_cancelar;
      Button buttonCancelar = rootView.findViewById(id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.button_conferir_manual;
      Button buttonConferirManual = rootView.findViewById(id);
      if (buttonConferirManual == null) {
        break missingId;
      }

      id = R.id.button_corte;
      Button buttonCorte = rootView.findViewById(id);
      if (buttonCorte == null) {
        break missingId;
      }

      id = R.id.button_falta;
      Button buttonFalta = rootView.findViewById(id);
      if (buttonFalta == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is another view
      // type.
      return new DialogLancarFaltaProdutoBinding((LinearLayout) rootView, buttonAtualizar,
          buttonCancelar, buttonConferirManual, buttonCorte, buttonFalta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
