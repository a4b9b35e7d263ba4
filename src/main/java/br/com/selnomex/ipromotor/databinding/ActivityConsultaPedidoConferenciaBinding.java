/*
 * Binds the views of the activity_consulta_pedido_conferencia layout, rooted in a FrameLayout: two
 * buttons, a divider, three text views and one edit field. bind looks each one up in order and
 * throws, naming the first id it cannot find. Both inflate methods end in bind.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityConsultaPedidoConferenciaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStartPedido;

  @NonNull
  public final Button cancelPedido;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView messages;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Looked up under tv_numped, not tvNumped, so search the layout for tv_numped to find the
   * element behind this field.
   */
  @NonNull
  public final EditText tvNumped;

  /**
   * Reached only from bind, after all seven views were found non-null.
   */
  private ActivityConsultaPedidoConferenciaBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnStartPedido, @NonNull Button cancelPedido, @NonNull View divider1,
      @NonNull TextView messages, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull EditText tvNumped) {
    this.rootView = rootView;
    this.btnStartPedido = btnStartPedido;
    this.cancelPedido = cancelPedido;
    this.divider1 = divider1;
    this.messages = messages;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvNumped = tvNumped;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultaPedidoConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultaPedidoConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consulta_pedido_conferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityConsultaPedidoConferenciaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.btnStartPedido;
      Button btnStartPedido = rootView.findViewById(id);
      if (btnStartPedido == null) {
        break missingId;
      }

      id = R.id.cancelPedido;
      Button cancelPedido = rootView.findViewById(id);
      if (cancelPedido == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.messages;
      TextView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // This is the only lookup whose id spelling differs from its variable, and a missing view is
      // reported under the tv_numped name.
      id = R.id.tv_numped;
      EditText tvNumped = rootView.findViewById(id);
      if (tvNumped == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after every lookup
      // has succeeded.
      return new ActivityConsultaPedidoConferenciaBinding((FrameLayout) rootView, btnStartPedido,
          cancelPedido, divider1, messages, textView, textView3, tvNumped);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
