/*
 * Wraps the activity_inventario_item_novo layout. inflate expands it unattached, optionally adds
 * it to a parent, and passes the root to bind, which resolves eight TextViews by id into final
 * public fields beside the RelativeLayout root. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one missing, so a returned object always has every field
 * set.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityInventarioItemNovoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewApto;

  @NonNull
  public final TextView textViewNivel;

  @NonNull
  public final TextView textViewPredio;

  @NonNull
  public final TextView textViewRua;

  @NonNull
  public final TextView tvApto;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvPredio;

  @NonNull
  public final TextView tvRua;

  private ActivityInventarioItemNovoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewApto, @NonNull TextView textViewNivel,
      @NonNull TextView textViewPredio, @NonNull TextView textViewRua, @NonNull TextView tvApto,
      @NonNull TextView tvNivel, @NonNull TextView tvPredio, @NonNull TextView tvRua) {
    this.rootView = rootView;
    this.textViewApto = textViewApto;
    this.textViewNivel = textViewNivel;
    this.textViewPredio = textViewPredio;
    this.textViewRua = textViewRua;
    this.tvApto = tvApto;
    this.tvNivel = tvNivel;
    this.tvPredio = tvPredio;
    this.tvRua = tvRua;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventarioItemNovoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventarioItemNovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs; a
    // non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_inventario_item_novo, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventarioItemNovoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the failing resource,
    // skipping the constructor call.
    missingId: {
      id = R.id.textViewApto;
      TextView textViewApto = rootView.findViewById(id);
      if (textViewApto == null) {
        break missingId;
      }

      id = R.id.textViewNivel;
      TextView textViewNivel = rootView.findViewById(id);
      if (textViewNivel == null) {
        break missingId;
      }

      id = R.id.textViewPredio;
      TextView textViewPredio = rootView.findViewById(id);
      if (textViewPredio == null) {
        break missingId;
      }

      id = R.id.textViewRua;
      TextView textViewRua = rootView.findViewById(id);
      if (textViewRua == null) {
        break missingId;
      }

      id = R.id.tvApto;
      TextView tvApto = rootView.findViewById(id);
      if (tvApto == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvPredio;
      TextView tvPredio = rootView.findViewById(id);
      if (tvPredio == null) {
        break missingId;
      }

      id = R.id.tvRua;
      TextView tvRua = rootView.findViewById(id);
      if (tvRua == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityInventarioItemNovoBinding((RelativeLayout) rootView, textViewApto,
          textViewNivel, textViewPredio, textViewRua, tvApto, tvNivel, tvPredio, tvRua);
    }
    // Example: a layout without tvPredio stops at that lookup, after textViewApto through tvNivel
    // were found, and the message names the resource ending in id/tvPredio; tvRua is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
