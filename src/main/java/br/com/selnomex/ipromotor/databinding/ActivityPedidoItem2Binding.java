/*
 * Binds the activity_pedido_item2 layout, whose root is a ScrollView holding a table row and five
 * text views. inflate creates the tree and calls bind, or bind can be given a root inflated
 * elsewhere. bind looks up the six children in a fixed order and constructs the binding only when
 * none is missing. Otherwise it throws with the resource name of the first missing id. Unlike the
 * ConstraintLayout-based bindings, getRoot here returns a ScrollView, so callers treating the root
 * as another type must not assume a ConstraintLayout.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityPedidoItem2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field names copy the layout ids exactly, including the capital letter, so TextView01 here
   * matches R.id.TextView01.
   */
  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView04;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TableRow tableRow1;

  private ActivityPedidoItem2Binding(@NonNull ScrollView rootView, @NonNull TextView TextView01,
      @NonNull TextView TextView02, @NonNull TextView TextView03, @NonNull TextView TextView04,
      @NonNull TextView TextView05, @NonNull TableRow tableRow1) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.TextView05 = TextView05;
    this.tableRow1 = tableRow1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that wraps the whole layout.
    return rootView;
  }

  @NonNull
  public static ActivityPedidoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, so the parent serves only to create layout params for
    // the ScrollView root.
    View root = inflater.inflate(R.layout.activity_pedido_item2, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidoItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every search, so the exception path can report which of the six
      // views was not found.
      id = R.id.TextView01;
      TextView TextView01 = rootView.findViewById(id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = rootView.findViewById(id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView03;
      TextView TextView03 = rootView.findViewById(id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      TextView TextView04 = rootView.findViewById(id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = rootView.findViewById(id);
      if (TextView05 == null) {
        break missingId;
      }

      // The row is looked up after the five text views, so a layout missing both a text view and
      // tableRow1 reports the text view.
      id = R.id.tableRow1;
      TableRow tableRow1 = rootView.findViewById(id);
      if (tableRow1 == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException when the layout's top view has a
      // different type.
      return new ActivityPedidoItem2Binding((ScrollView) rootView, TextView01, TextView02,
          TextView03, TextView04, TextView05, tableRow1);
    }
    // Builds a name such as package:id/TextView03 from the numeric id so the error points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
