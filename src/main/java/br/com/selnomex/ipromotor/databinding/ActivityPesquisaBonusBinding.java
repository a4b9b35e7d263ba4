/*
 * Binds the activity_pesquisa_bonus layout, whose root is a ConstraintLayout, to typed fields for
 * two buttons, a text input with its wrapping TextInputLayout, an image and a RecyclerView.
 * inflate builds the tree and delegates to bind, which finds each child once by id and stores it
 * in a final field. A missing id makes bind throw rather than return. The root has no public field
 * of its own and is reached through getRoot().
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPesquisaBonusBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root that is not a ConstraintLayout throws
   * ClassCastException when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBuscarBonus;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final TextInputEditText edtFiltro;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextInputLayout layoutFiltro;

  @NonNull
  public final RecyclerView rvLista;

  private ActivityPesquisaBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBuscarBonus, @NonNull Button btVoltar,
      @NonNull TextInputEditText edtFiltro, @NonNull ImageView imageView4,
      @NonNull TextInputLayout layoutFiltro, @NonNull RecyclerView rvLista) {
    this.rootView = rootView;
    this.btBuscarBonus = btBuscarBonus;
    this.btVoltar = btVoltar;
    this.edtFiltro = edtFiltro;
    this.imageView4 = imageView4;
    this.layoutFiltro = layoutFiltro;
    this.rvLista = rvLista;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPesquisaBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesquisaBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so parent only supplies layout params; the root is then
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pesquisa_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesquisaBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order, and the first miss breaks out with id on that view.
    // Example: with edtFiltro absent, both buttons resolve, id is R.id.edtFiltro at the break, and
    // the exception names :id/edtFiltro.
    missingId: {
      id = R.id.btBuscarBonus;
      Button btBuscarBonus = rootView.findViewById(id);
      if (btBuscarBonus == null) {
        break missingId;
      }

      id = R.id.btVoltar;
      Button btVoltar = rootView.findViewById(id);
      if (btVoltar == null) {
        break missingId;
      }

      id = R.id.edtFiltro;
      TextInputEditText edtFiltro = rootView.findViewById(id);
      if (edtFiltro == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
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

      // The root cast comes only after every lookup succeeds, so a missing view is reported before
      // a wrong root type.
      return new ActivityPesquisaBonusBinding((ConstraintLayout) rootView, btBuscarBonus,
          btVoltar, edtFiltro, imageView4, layoutFiltro, rvLista);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
