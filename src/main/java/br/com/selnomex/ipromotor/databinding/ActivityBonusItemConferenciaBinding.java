/*
 * Binds the views of R.layout.activity_bonus_item_conferencia to typed fields: two buttons, a
 * Material text input with its layout, and a RecyclerView under a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind, which looks each view up by id and builds an
 * instance only when all five exist. A missing view ends in a NullPointerException naming its id.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBonusItemConferenciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEnviar;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final TextInputEditText edtFiltro;

  @NonNull
  public final TextInputLayout layoutFiltro;

  @NonNull
  public final RecyclerView rvLista;

  private ActivityBonusItemConferenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btEnviar, @NonNull Button btVoltar, @NonNull TextInputEditText edtFiltro,
      @NonNull TextInputLayout layoutFiltro, @NonNull RecyclerView rvLista) {
    this.rootView = rootView;
    this.btEnviar = btEnviar;
    this.btVoltar = btVoltar;
    this.edtFiltro = edtFiltro;
    this.layoutFiltro = layoutFiltro;
    this.rvLista = rvLista;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusItemConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the tree is built standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusItemConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that inflate returns the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_bonus_item_conferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusItemConferenciaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of checks sets which id is named when several are missing: btEnviar is checked
      // first, rvLista last.
      id = R.id.btEnviar;
      Button btEnviar = rootView.findViewById(id);
      if (btEnviar == null) {
        break missingId;
      }

      id = R.id.btVoltar;
      Button btVoltar = rootView.findViewById(id);
      if (btVoltar == null) {
        break missingId;
      }

      // The local is typed TextInputEditText, so the view with this id must be of that class or
      // the assignment fails with ClassCastException.
      id = R.id.edtFiltro;
      TextInputEditText edtFiltro = rootView.findViewById(id);
      if (edtFiltro == null) {
        break missingId;
      }

      id = R.id.layoutFiltro;
      TextInputLayout layoutFiltro = rootView.findViewById(id);
      if (layoutFiltro == null) {
        break missingId;
      }

      id = R.id.rvLista;
      RecyclerView rvLista = rootView.findViewById(id);
      if (rvLista == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout's top view must be.
      return new ActivityBonusItemConferenciaBinding((ConstraintLayout) rootView, btEnviar, btVoltar,
          edtFiltro, layoutFiltro, rvLista);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
