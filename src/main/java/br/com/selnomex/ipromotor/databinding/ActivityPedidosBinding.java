/*
 * Gives typed access to the views of the activity_pedidos layout: two buttons, a list, a message
 * text, a circular progress indicator and the swipe-to-refresh container at the root. Both inflate
 * overloads build the tree from the layout and pass it to bind. bind resolves each required child
 * by id once and stores it in a final field, so later access never searches the tree again. If the
 * layout lacks any of those ids, bind throws instead of returning a partly filled binding.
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

public final class ActivityPedidosBinding implements ViewBinding {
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
   * Same object as rootView and getRoot(); bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private ActivityPedidosBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static ActivityPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to build layout params from, so
    // the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so the returned root is the
    // layout's top view and parent only supplies layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to one shared error path, and id still holds the id just tried,
    // so the message names the first missing view in lookup order. Example: with only mensagemgrid
    // absent, both buttons and the list resolve, the break leaves id at R.id.mensagemgrid, and the
    // message ends in :id/mensagemgrid.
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

      // The container needs no lookup because it is the root; this cast throws ClassCastException
      // if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) rootView;

      return new ActivityPedidosBinding((SwipeRefreshLayout) rootView, btnBuscarPedidos,
          btnCarregar, lvPedidosCabecalho, mensagemgrid, progressIndicator, swipeRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
