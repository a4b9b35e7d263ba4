/*
 * Holds typed references to a Material TextInputEditText, a TextInputLayout, a ListView and a
 * message TextView on a ConstraintLayout root. Inflation builds the layout and hands the root to
 * bind. bind resolves the four views by id in a fixed order and throws with the resource name of
 * the first one not found. The two Material views are found separately by id, so the binding does
 * not check how they nest inside each other.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySepararPedidoNfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtChave;

  @NonNull
  public final TextInputLayout layoutUsuario;

  @NonNull
  public final ListView lvPedidosCabecalho;

  @NonNull
  public final TextView mensagemgrid;

  /**
   * Private, so the only way to obtain an instance is through bind, which supplies four views
   * already checked for null.
   */
  private ActivitySepararPedidoNfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtChave, @NonNull TextInputLayout layoutUsuario,
      @NonNull ListView lvPedidosCabecalho, @NonNull TextView mensagemgrid) {
    this.rootView = rootView;
    this.edtChave = edtChave;
    this.layoutUsuario = layoutUsuario;
    this.lvPedidosCabecalho = lvPedidosCabecalho;
    this.mensagemgrid = mensagemgrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySepararPedidoNfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's declared layout parameters are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySepararPedidoNfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    // Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_separar_pedido_nf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySepararPedidoNfBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out with id still holding that view's id, and
    // success returns from inside the block.
    missingId: {
      id = R.id.edtChave;
      // findViewById's generic result is cast on assignment. A view under this id that is not a
      // TextInputEditText makes this line throw ClassCastException rather than break to the
      // missing-id path.
      TextInputEditText edtChave = rootView.findViewById(id);
      if (edtChave == null) {
        break missingId;
      }

      id = R.id.layoutUsuario;
      TextInputLayout layoutUsuario = rootView.findViewById(id);
      if (layoutUsuario == null) {
        break missingId;
      }

      // The field lvPedidosCabecalho comes from the underscore id lv_pedidos_cabecalho. The field
      // name and the id differ, so search by the id when tracing the layout.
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

      // The cast to ConstraintLayout throws if bind was given a root of a different type.
      return new ActivitySepararPedidoNfBinding((ConstraintLayout) rootView, edtChave, layoutUsuario,
          lvPedidosCabecalho, mensagemgrid);
    }
    // Turns the stored int id into its resource name so the error identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
