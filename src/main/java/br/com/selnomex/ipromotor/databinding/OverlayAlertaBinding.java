/*
 * Binds the overlay_alerta layout, a ConstraintLayout root with two Buttons, a Guideline and two
 * TextViews, exposed as final fields. The inflate overloads inflate the layout and call bind. bind
 * finds every child by id before creating the object, so all five fields are non-null once it is
 * constructed.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class OverlayAlertaBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a layout with another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAceitar;

  @NonNull
  public final Button btIgnorar;

  /**
   * The Guideline is looked up and held like the visible children, so its id is required too. A
   * layout without guideline3 makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvMensagem;

  @NonNull
  public final TextView tvNumeroPedido;

  private OverlayAlertaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAceitar,
      @NonNull Button btIgnorar, @NonNull Guideline guideline3, @NonNull TextView tvMensagem,
      @NonNull TextView tvNumeroPedido) {
    this.rootView = rootView;
    this.btAceitar = btAceitar;
    this.btIgnorar = btIgnorar;
    this.guideline3 = guideline3;
    this.tvMensagem = tvMensagem;
    this.tvNumeroPedido = tvNumeroPedido;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayAlertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static OverlayAlertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call, so the parent serves only to supply layout parameters.
    View root = inflater.inflate(R.layout.overlay_alerta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayAlertaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups follow field order. If btAceitar is present but btIgnorar is missing, id holds
    // R.id.btIgnorar when the block is left, and the message names btIgnorar.
    missingId: {
      id = R.id.btAceitar;
      Button btAceitar = rootView.findViewById(id);
      if (btAceitar == null) {
        break missingId;
      }

      id = R.id.btIgnorar;
      Button btIgnorar = rootView.findViewById(id);
      if (btIgnorar == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tvMensagem;
      TextView tvMensagem = rootView.findViewById(id);
      if (tvMensagem == null) {
        break missingId;
      }

      id = R.id.tvNumeroPedido;
      TextView tvNumeroPedido = rootView.findViewById(id);
      if (tvNumeroPedido == null) {
        break missingId;
      }

      return new OverlayAlertaBinding((ConstraintLayout) rootView, btAceitar, btIgnorar, guideline3,
          tvMensagem, tvNumeroPedido);
    }
    // The kept id is converted into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
