/*
 * Gives typed access to four TextViews in the item_lista_bonus_conferido layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate it without attaching, add it to the parent when
 * attachToParent is true, and pass the root to bind. bind searches the four IDs in order and
 * either builds the binding with all of them or throws a NullPointerException naming the first ID
 * not found.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemListaBonusConferidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tvDataValidade and tvDataValidade2 are separate views with distinct IDs. They are matched by
   * exact ID, not by any similarity in their names.
   */
  @NonNull
  public final TextView tvDataValidade;

  @NonNull
  public final TextView tvDataValidade2;

  @NonNull
  public final TextView tvLabelQuantidade;

  @NonNull
  public final TextView tvQuantidade;

  private ItemListaBonusConferidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDataValidade, @NonNull TextView tvDataValidade2,
      @NonNull TextView tvLabelQuantidade, @NonNull TextView tvQuantidade) {
    this.rootView = rootView;
    this.tvDataValidade = tvDataValidade;
    this.tvDataValidade2 = tvDataValidade2;
    this.tvLabelQuantidade = tvLabelQuantidade;
    this.tvQuantidade = tvQuantidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaBonusConferidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaBonusConferidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout parameters
    // while leaving the decision to attach to the caller.
    View root = inflater.inflate(R.layout.item_lista_bonus_conferido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaBonusConferidoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order is tvDataValidade, tvDataValidade2, tvLabelQuantidade, tvQuantidade. If
      // only the last is absent, the three earlier lookups succeed and the message names
      // tvQuantidade.
      id = R.id.tvDataValidade;
      TextView tvDataValidade = rootView.findViewById(id);
      if (tvDataValidade == null) {
        break missingId;
      }

      id = R.id.tvDataValidade2;
      TextView tvDataValidade2 = rootView.findViewById(id);
      if (tvDataValidade2 == null) {
        break missingId;
      }

      id = R.id.tvLabelQuantidade;
      TextView tvLabelQuantidade = rootView.findViewById(id);
      if (tvLabelQuantidade == null) {
        break missingId;
      }

      id = R.id.tvQuantidade;
      TextView tvQuantidade = rootView.findViewById(id);
      if (tvQuantidade == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all four children are found, so a wrong
      // root type shows up as ClassCastException rather than a missing-ID error.
      return new ItemListaBonusConferidoBinding((ConstraintLayout) rootView, tvDataValidade,
          tvDataValidade2, tvLabelQuantidade, tvQuantidade);
    }
    // getResourceName gives the full package:type/entry form of id, which the next line appends to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
