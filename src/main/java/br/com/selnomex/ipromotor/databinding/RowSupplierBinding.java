/*
 * Binds the row_supplier layout, a RelativeLayout root with three TextViews (finished, id, text),
 * to typed fields. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and then call bind. bind looks up each view by id in a fixed order and fails on the
 * first one missing.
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

public final class RowSupplierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finished;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView text;

  private RowSupplierBinding(@NonNull RelativeLayout rootView, @NonNull TextView finished,
      @NonNull TextView id, @NonNull TextView text) {
    this.rootView = rootView;
    this.finished = finished;
    this.id = id;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent shape the layout params without
    // adding the view; the view is added explicitly below only when asked.
    View root = inflater.inflate(R.layout.row_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break it holds the first missing id,
    // checked in the order finished, id, text. The exception below then reports that id's resource
    // name.
    missingId: {
      id = R.id.finished;
      TextView finished = (TextView) rootView.findViewById(id);
      if (finished == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because the local int id and the field id already use that name.
      TextView id_ = (TextView) rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new RowSupplierBinding((RelativeLayout) rootView, finished, id_, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
