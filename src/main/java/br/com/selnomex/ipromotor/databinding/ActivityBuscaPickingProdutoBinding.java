/*
 * Binds the views of R.layout.activity_busca_picking_produto to typed fields. inflate creates the
 * tree and hands its root to bind, which looks up eight views by id, including a nested
 * ConstraintLayout distinct from the root, and passes them to the private constructor only when
 * every lookup succeeds. Callers read the public fields after either entry point; on any missing
 * view bind throws a NullPointerException naming the first absent id.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityBuscaPickingProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuscarProdutos;

  @NonNull
  public final ImageButton btnCapturaEtiqueta;

  /**
   * A ConstraintLayout inside the root, kept apart from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText edtcodprod;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ListView lvInventarioItens;

  @NonNull
  public final TextView mensagemgrid;

  @NonNull
  public final TextView textView53;

  private ActivityBuscaPickingProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuscarProdutos, @NonNull ImageButton btnCapturaEtiqueta,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText edtcodprod,
      @NonNull ImageView imageView9, @NonNull ListView lvInventarioItens,
      @NonNull TextView mensagemgrid, @NonNull TextView textView53) {
    this.rootView = rootView;
    this.btnBuscarProdutos = btnBuscarProdutos;
    this.btnCapturaEtiqueta = btnCapturaEtiqueta;
    this.constraintLayout2 = constraintLayout2;
    this.edtcodprod = edtcodprod;
    this.imageView9 = imageView9;
    this.lvInventarioItens = lvInventarioItens;
    this.mensagemgrid = mensagemgrid;
    this.textView53 = textView53;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuscaPickingProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuscaPickingProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root even when parent is passed, so bind
    // can cast it; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_busca_picking_produto, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuscaPickingProdutoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first null, which fixes which id an error
      // reports.
      id = R.id.btnBuscarProdutos;
      Button btnBuscarProdutos = rootView.findViewById(id);
      if (btnBuscarProdutos == null) {
        break missingId;
      }

      // The id btn_captura_etiqueta maps to field btnCapturaEtiqueta; an error message uses the id
      // spelling.
      id = R.id.btn_captura_etiqueta;
      ImageButton btnCapturaEtiqueta = rootView.findViewById(id);
      if (btnCapturaEtiqueta == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edtcodprod;
      EditText edtcodprod = rootView.findViewById(id);
      if (edtcodprod == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      // lv_inventario_itens likewise becomes lvInventarioItens.
      id = R.id.lv_inventario_itens;
      ListView lvInventarioItens = rootView.findViewById(id);
      if (lvInventarioItens == null) {
        break missingId;
      }

      id = R.id.mensagemgrid;
      TextView mensagemgrid = rootView.findViewById(id);
      if (mensagemgrid == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      // Only the root is cast here; the nested constraintLayout2 was already typed by its lookup.
      return new ActivityBuscaPickingProdutoBinding((ConstraintLayout) rootView, btnBuscarProdutos,
          btnCapturaEtiqueta, constraintLayout2, edtcodprod, imageView9, lvInventarioItens,
          mensagemgrid, textView53);
    }
    // id holds the failed id; if, say, imageView9 is missing but the first four views exist, the
    // message ends in id/imageView9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
