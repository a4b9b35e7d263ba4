/*
 * Wraps the activity_notificacao_activiy layout, whose binding exposes only its root
 * ConstraintLayout because no child views are bound. inflate builds the view tree and hands the
 * root to bind, which wraps it without any id lookups.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityNotificacaoActiviyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNotificacaoActiviyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificacaoActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificacaoActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens below, and it throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_notificacao_activiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificacaoActiviyBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear NullPointerException naming rootView. The cast below throws
    // ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNotificacaoActiviyBinding((ConstraintLayout) rootView);
  }
}
