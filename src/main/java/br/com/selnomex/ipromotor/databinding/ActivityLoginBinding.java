/*
 * Wraps the activity_login layout. inflate expands it unattached, optionally adds it to a parent,
 * and bind resolves ten views by id into final public fields next to the ConstraintLayout root:
 * two TextViews, a Button, two TextInputEditTexts, an ImageView, two TextInputLayouts and two
 * RadioButtons. The lookups run in a fixed order, and the first id not found ends bind with a
 * NullPointerException naming that id, so any returned object holds all ten references.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName2;

  @NonNull
  public final TextView appVersao;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText edtSenha;

  @NonNull
  public final TextInputEditText edtUsuario;

  @NonNull
  public final ImageView ivImgIcon2;

  @NonNull
  public final TextInputLayout layoutSenha;

  @NonNull
  public final TextInputLayout layoutUsuario;

  @NonNull
  public final RadioButton radioLoginExt;

  @NonNull
  public final RadioButton radioLoginInt;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName2,
      @NonNull TextView appVersao, @NonNull Button btnLogin, @NonNull TextInputEditText edtSenha,
      @NonNull TextInputEditText edtUsuario, @NonNull ImageView ivImgIcon2,
      @NonNull TextInputLayout layoutSenha, @NonNull TextInputLayout layoutUsuario,
      @NonNull RadioButton radioLoginExt, @NonNull RadioButton radioLoginInt) {
    this.rootView = rootView;
    this.appName2 = appName2;
    this.appVersao = appVersao;
    this.btnLogin = btnLogin;
    this.edtSenha = edtSenha;
    this.edtUsuario = edtUsuario;
    this.ivImgIcon2 = ivImgIcon2;
    this.layoutSenha = layoutSenha;
    this.layoutUsuario = layoutUsuario;
    this.radioLoginExt = radioLoginExt;
    this.radioLoginInt = radioLoginInt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root, and a non-null parent only supplies
    // layout params. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids with underscores, such as app_name2 and radioLogin_ext, map to camelCase
      // fields like appName2 and radioLoginExt; the lookup always uses the resource id.
      id = R.id.app_name2;
      TextView appName2 = rootView.findViewById(id);
      if (appName2 == null) {
        break missingId;
      }

      id = R.id.app_versao;
      TextView appVersao = rootView.findViewById(id);
      if (appVersao == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtSenha;
      // Typed as TextInputEditText, so a plain EditText with this id fails at this assignment with
      // ClassCastException rather than returning null.
      TextInputEditText edtSenha = rootView.findViewById(id);
      if (edtSenha == null) {
        break missingId;
      }

      id = R.id.edtUsuario;
      TextInputEditText edtUsuario = rootView.findViewById(id);
      if (edtUsuario == null) {
        break missingId;
      }

      id = R.id.iv_imgIcon2;
      ImageView ivImgIcon2 = rootView.findViewById(id);
      if (ivImgIcon2 == null) {
        break missingId;
      }

      id = R.id.layoutSenha;
      TextInputLayout layoutSenha = rootView.findViewById(id);
      if (layoutSenha == null) {
        break missingId;
      }

      id = R.id.layoutUsuario;
      TextInputLayout layoutUsuario = rootView.findViewById(id);
      if (layoutUsuario == null) {
        break missingId;
      }

      // radioLoginExt and radioLoginInt are bound independently; nothing here groups them or
      // decides which one is checked.
      id = R.id.radioLogin_ext;
      RadioButton radioLoginExt = rootView.findViewById(id);
      if (radioLoginExt == null) {
        break missingId;
      }

      id = R.id.radioLogin_int;
      RadioButton radioLoginInt = rootView.findViewById(id);
      if (radioLoginInt == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appName2, appVersao, btnLogin,
          edtSenha, edtUsuario, ivImgIcon2, layoutSenha, layoutUsuario, radioLoginExt,
          radioLoginInt);
    }
    // Example: if layoutUsuario is absent, the seven earlier lookups succeed, id is
    // R.id.layoutUsuario, and the message ends with id/layoutUsuario; the two radio buttons are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
