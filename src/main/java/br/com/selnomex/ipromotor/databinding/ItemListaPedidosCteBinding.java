/*
 * Wraps one inflated item_lista_pedidos_cte layout, a CardView holding nine TextViews, so callers
 * reach each child through a typed final field instead of repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. Callers can also use bind alone on a tree
 * inflated elsewhere. bind looks up every child by id and calls the private constructor only after
 * all of them are found, so a binding always refers to the same non-null views.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemListaPedidosCteBinding implements ViewBinding {
  /**
   * The root is typed as CardView because bind casts the view it receives to that class. A root of
   * another type makes that cast throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView tvCidadeDestinatario;

  @NonNull
  public final TextView tvClienteDestinatario;

  @NonNull
  public final TextView tvIdMovimentacao;

  @NonNull
  public final TextView tvNomeProduto;

  @NonNull
  public final TextView tvPalete;

  @NonNull
  public final TextView tvPrioridade;

  @NonNull
  public final TextView tvqt;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * from here on.
   */
  private ItemListaPedidosCteBinding(@NonNull CardView rootView, @NonNull TextView textView73,
      @NonNull TextView textView74, @NonNull TextView tvCidadeDestinatario,
      @NonNull TextView tvClienteDestinatario, @NonNull TextView tvIdMovimentacao,
      @NonNull TextView tvNomeProduto, @NonNull TextView tvPalete, @NonNull TextView tvPrioridade,
      @NonNull TextView tvqt) {
    this.rootView = rootView;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.tvCidadeDestinatario = tvCidadeDestinatario;
    this.tvClienteDestinatario = tvClienteDestinatario;
    this.tvIdMovimentacao = tvIdMovimentacao;
    this.tvNomeProduto = tvNomeProduto;
    this.tvPalete = tvPalete;
    this.tvPrioridade = tvPrioridade;
    this.tvqt = tvqt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from any container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemListaPedidosCteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaPedidosCteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be sized against it. Attaching
    // stays false here and is done by addView below, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.item_lista_pedidos_cte, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first id not found under rootView. For example, if
   * textView73 and textView74 are present but tvCidadeDestinatario is absent, the message names
   * tvCidadeDestinatario and no later id is checked.
   */
  @NonNull
  public static ItemListaPedidosCteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.tvCidadeDestinatario;
      TextView tvCidadeDestinatario = rootView.findViewById(id);
      if (tvCidadeDestinatario == null) {
        break missingId;
      }

      id = R.id.tvClienteDestinatario;
      TextView tvClienteDestinatario = rootView.findViewById(id);
      if (tvClienteDestinatario == null) {
        break missingId;
      }

      id = R.id.tvIdMovimentacao;
      TextView tvIdMovimentacao = rootView.findViewById(id);
      if (tvIdMovimentacao == null) {
        break missingId;
      }

      id = R.id.tvNomeProduto;
      TextView tvNomeProduto = rootView.findViewById(id);
      if (tvNomeProduto == null) {
        break missingId;
      }

      id = R.id.tvPalete;
      TextView tvPalete = rootView.findViewById(id);
      if (tvPalete == null) {
        break missingId;
      }

      id = R.id.tvPrioridade;
      TextView tvPrioridade = rootView.findViewById(id);
      if (tvPrioridade == null) {
        break missingId;
      }

      id = R.id.tvqt;
      TextView tvqt = rootView.findViewById(id);
      if (tvqt == null) {
        break missingId;
      }

      return new ItemListaPedidosCteBinding((CardView) rootView, textView73, textView74,
          tvCidadeDestinatario, tvClienteDestinatario, tvIdMovimentacao, tvNomeProduto, tvPalete,
          tvPrioridade, tvqt);
    }
    // getResourceName gives the qualified "package:id/name" form of the id, so the message shows
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
