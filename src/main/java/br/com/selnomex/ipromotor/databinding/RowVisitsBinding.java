/*
 * Binds the row_visits layout, a RelativeLayout root with four TextViews and one ImageView, to
 * typed fields. The inflate overloads inflate the layout unattached, add it to the parent only on
 * request, and then call bind. bind resolves each view by id in declaration order; the first one
 * missing stops it with a NullPointerException naming that id.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class RowVisitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView neighborhood;

  @NonNull
  public final ImageView status;

  private RowVisitsBinding(@NonNull RelativeLayout rootView, @NonNull TextView city,
      @NonNull TextView id, @NonNull TextView name, @NonNull TextView neighborhood,
      @NonNull ImageView status) {
    this.rootView = rootView;
    this.city = city;
    this.id = id;
    this.name = name;
    this.neighborhood = neighborhood;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since inflation here never
    // attaches.
    View root = inflater.inflate(R.layout.row_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVisitsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first absent view in the
    // order city, id, name, neighborhood, status.
    missingId: {
      id = R.id.city;
      TextView city = (TextView) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ to avoid clashing with the local int id used for the lookups.
      TextView id_ = (TextView) rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      TextView neighborhood = (TextView) rootView.findViewById(id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.status;
      // status is cast to ImageView, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      ImageView status = (ImageView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new RowVisitsBinding((RelativeLayout) rootView, city, id_, name, neighborhood, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
