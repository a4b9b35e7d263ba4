/*
 * Wraps one inflated item_lista_pedidos_conferencia row, whose root is a CardView, and holds its
 * inner ConstraintLayout and five TextViews. inflate builds the tree and passes it to bind. bind
 * resolves each id in a fixed order and constructs the binding only if every view is present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemListaPedidosConferenciaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout layout;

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
   * Private, so the non-null guarantee of each field rests on the checks in bind.
   */
  private ItemListaPedidosConferenciaBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvIdMovimentacao,
      @NonNull TextView tvNomeProduto, @NonNull TextView tvPalete, @NonNull TextView tvPrioridade,
      @NonNull TextView tvqt) {
    this.rootView = rootView;
    this.layout = layout;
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

  @NonNull
  public static ItemListaPedidosConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams come from the card's XML at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaPedidosConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_lista_pedidos_conferencia, parent, false);
    // A null parent with attachToParent true fails at addView. The add happens before bind, so a
    // bind failure leaves the card attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaPedidosConferenciaBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Every null result breaks to the throw, and id then still holds the id that was being looked
    // up.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvIdMovimentacao;
      TextView tvIdMovimentacao = (TextView) rootView.findViewById(id);
      if (tvIdMovimentacao == null) {
        break missingId;
      }

      id = R.id.tvNomeProduto;
      TextView tvNomeProduto = (TextView) rootView.findViewById(id);
      if (tvNomeProduto == null) {
        break missingId;
      }

      id = R.id.tvPalete;
      TextView tvPalete = (TextView) rootView.findViewById(id);
      if (tvPalete == null) {
        break missingId;
      }

      id = R.id.tvPrioridade;
      TextView tvPrioridade = (TextView) rootView.findViewById(id);
      if (tvPrioridade == null) {
        break missingId;
      }

      id = R.id.tvqt;
      TextView tvqt = (TextView) rootView.findViewById(id);
      if (tvqt == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all six lookups have
      // succeeded.
      return new ItemListaPedidosConferenciaBinding((CardView) rootView, layout, tvIdMovimentacao,
          tvNomeProduto, tvPalete, tvPrioridade, tvqt);
    }
    // Example: if layout is missing, the very first lookup breaks, id equals R.id.layout, and the
    // message names package:id/layout without any TextView having been searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
