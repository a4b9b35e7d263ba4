/*
 * Binds the fragment_bonus_item_conferido layout to typed references. inflate builds the view tree
 * and hands its root to bind. bind looks up the list and the two total text views by id and
 * returns a holder only when all three are found, so a holder never carries a null view. getRoot
 * returns the RelativeLayout root that bind received.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class FragmentBonusItemConferidoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLista;

  @NonNull
  public final TextView tvTotalAvariado;

  @NonNull
  public final TextView tvTotalConferido;

  private FragmentBonusItemConferidoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLista, @NonNull TextView tvTotalAvariado,
      @NonNull TextView tvTotalConferido) {
    this.rootView = rootView;
    this.rvLista = rvLista;
    this.tvTotalAvariado = tvTotalAvariado;
    this.tvTotalConferido = tvTotalConferido;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusItemConferidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusItemConferidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root receives layout parameters from it. Attachment is
    // passed as false and done by hand below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bonus_item_conferido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusItemConferidoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found. Views are checked in the order rvLista, tvTotalAvariado,
    // tvTotalConferido.
    missingId: {
      id = R.id.rvLista;
      RecyclerView rvLista = rootView.findViewById(id);
      if (rvLista == null) {
        break missingId;
      }

      id = R.id.tvTotalAvariado;
      TextView tvTotalAvariado = rootView.findViewById(id);
      if (tvTotalAvariado == null) {
        break missingId;
      }

      id = R.id.tvTotalConferido;
      TextView tvTotalConferido = rootView.findViewById(id);
      if (tvTotalConferido == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBonusItemConferidoBinding((RelativeLayout) rootView, rvLista,
          tvTotalAvariado, tvTotalConferido);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as
    // br.com.selnomex.ipromotor:id/rvLista, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
