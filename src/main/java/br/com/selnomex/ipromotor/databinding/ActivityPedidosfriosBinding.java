/*
 * Binds the activity_pedidosfrios layout to typed fields: two buttons, a list, a message text, a
 * circular progress indicator, and the swipe-to-refresh container that is also the root. inflate
 * creates the tree from that layout and delegates to bind, which looks up each required child once
 * by id. Callers holding an already inflated tree can call bind directly. bind either returns a
 * binding with every field non-null or throws.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityPedidosfriosBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnBuscarPedidos;

  @NonNull
  public final Button btnCarregar;

  @NonNull
  public final ListView lvPedidosCabecalho;

  @NonNull
  public final TextView mensagemgrid;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Refers to the root view, not a child, so it matches getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private ActivityPedidosfriosBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnBuscarPedidos, @NonNull Button btnCarregar,
      @NonNull ListView lvPedidosCabecalho, @NonNull TextView mensagemgrid,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.btnBuscarPedidos = btnBuscarPedidos;
    this.btnCarregar = btnCarregar;
    this.lvPedidosCabecalho = lvPedidosCabecalho;
    this.mensagemgrid = mensagemgrid;
    this.progressIndicator = progressIndicator;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPedidosfriosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidosfriosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach false; attaching, when asked, happens
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pedidosfrios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidosfriosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on the missing view for
    // the message below. Example: if both buttons, the list and the text exist but
    // progress_indicator is absent, the first four lookups succeed and the message ends in
    // :id/progress_indicator.
    missingId: {
      id = R.id.btnBuscarPedidos;
      Button btnBuscarPedidos = rootView.findViewById(id);
      if (btnBuscarPedidos == null) {
        break missingId;
      }

      id = R.id.btnCarregar;
      Button btnCarregar = rootView.findViewById(id);
      if (btnCarregar == null) {
        break missingId;
      }

      id = R.id.lv_pedidos_cabecalho;
      ListView lvPedidosCabecalho = rootView.findViewById(id);
      if (lvPedidosCabecalho == null) {
        break missingId;
      }

      id = R.id.mensagemgrid;
      TextView mensagemgrid = rootView.findViewById(id);
      if (mensagemgrid == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) rootView;

      return new ActivityPedidosfriosBinding((SwipeRefreshLayout) rootView, btnBuscarPedidos,
          btnCarregar, lvPedidosCabecalho, mensagemgrid, progressIndicator, swipeRefreshContainer);
    }
    // getResourceName turns the numeric id into a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
