/*
 * Wraps the activity_listar_itens_pedido layout with the same three field names and types as
 * ActivityListaEnderecoBinding, but bound to its own layout resource. inflate expands the layout
 * unattached, optionally adds it to a parent, and bind looks up btVoltar, imageView7 and
 * rvListaProdutos by id. Either all three are found and a binding is returned, or a
 * NullPointerException names the first missing one.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityListarItensPedidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView rvListaProdutos;

  private ActivityListarItensPedidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btVoltar, @NonNull ImageView imageView7,
      @NonNull RecyclerView rvListaProdutos) {
    this.rootView = rootView;
    this.btVoltar = btVoltar;
    this.imageView7 = imageView7;
    this.rvListaProdutos = rvListaProdutos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListarItensPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListarItensPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind searches and
    // casts. Attaching to parent, which must then be non-null, happens in the next step.
    View root = inflater.inflate(R.layout.activity_listar_itens_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListarItensPedidoBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id pointing at the lookup that returned null; falling through all
    // three lookups reaches the return.
    missingId: {
      id = R.id.btVoltar;
      Button btVoltar = rootView.findViewById(id);
      if (btVoltar == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.rvListaProdutos;
      RecyclerView rvListaProdutos = rootView.findViewById(id);
      if (rvListaProdutos == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityListarItensPedidoBinding((ConstraintLayout) rootView, btVoltar, imageView7,
          rvListaProdutos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
