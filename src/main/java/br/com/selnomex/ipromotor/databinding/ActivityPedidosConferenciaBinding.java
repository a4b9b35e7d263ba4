/*
 * Gives typed access to the views of the activity_pedidos_conferencia layout: a button, a list, a
 * message text and the swipe-to-refresh container at the root. Both inflate overloads build the
 * tree and pass it to bind. bind finds each child by id once and keeps it in a final field,
 * throwing if any is absent.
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

public final class ActivityPedidosConferenciaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnCarregar;

  @NonNull
  public final ListView lvPedidosCabecalho;

  @NonNull
  public final TextView mensagemgrid;

  /**
   * Holds the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private ActivityPedidosConferenciaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnCarregar, @NonNull ListView lvPedidosCabecalho,
      @NonNull TextView mensagemgrid, @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.btnCarregar = btnCarregar;
    this.lvPedidosCabecalho = lvPedidosCabecalho;
    this.mensagemgrid = mensagemgrid;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPedidosConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidosConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done below with addView, so parent only lends layout params;
    // asking to attach with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_pedidos_conferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidosConferenciaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order, and any miss breaks out with id set to the view just
    // tried. Example: if lv_pedidos_cabecalho is absent, btnCarregar resolves first, the list
    // lookup breaks, and the message ends in :id/lv_pedidos_cabecalho.
    missingId: {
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

      // No lookup is needed because the container is the root; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) rootView;

      return new ActivityPedidosConferenciaBinding((SwipeRefreshLayout) rootView, btnCarregar,
          lvPedidosCabecalho, mensagemgrid, swipeRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
