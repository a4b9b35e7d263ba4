/*
 * Wraps one inflated item_lista_pedidos row, whose root is a CardView, and exposes eight TextViews
 * found inside it. Both inflate overloads delegate to bind. bind checks each id in turn and
 * constructs the binding only when all eight are found. The first id it cannot resolve is thrown
 * back by resource name in a NullPointerException.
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

public final class ItemListaPedidosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView tvIdMovimentacao;

  @NonNull
  public final TextView tvItensPendentes;

  @NonNull
  public final TextView tvNomeProduto;

  @NonNull
  public final TextView tvPalete;

  @NonNull
  public final TextView tvPrioridade;

  @NonNull
  public final TextView tvqt;

  /**
   * Only bind constructs this class, and only after every lookup has returned a view.
   */
  private ItemListaPedidosBinding(@NonNull CardView rootView, @NonNull TextView textView77,
      @NonNull TextView textView78, @NonNull TextView tvIdMovimentacao,
      @NonNull TextView tvItensPendentes, @NonNull TextView tvNomeProduto,
      @NonNull TextView tvPalete, @NonNull TextView tvPrioridade, @NonNull TextView tvqt) {
    this.rootView = rootView;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.tvIdMovimentacao = tvIdMovimentacao;
    this.tvItensPendentes = tvItensPendentes;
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
  public static ItemListaPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the card's XML when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the card rather than the parent; adding is
    // done below.
    View root = inflater.inflate(R.layout.item_lista_pedidos, parent, false);
    // attachToParent with a null parent throws a NullPointerException at addView. A later bind
    // failure does not undo the add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaPedidosBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The last value written to id before a break is the id that returned null, so the exception
    // names the real culprit.
    missingId: {
      id = R.id.textView77;
      TextView textView77 = (TextView) rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = (TextView) rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.tvIdMovimentacao;
      TextView tvIdMovimentacao = (TextView) rootView.findViewById(id);
      if (tvIdMovimentacao == null) {
        break missingId;
      }

      id = R.id.tvItensPendentes;
      TextView tvItensPendentes = (TextView) rootView.findViewById(id);
      if (tvItensPendentes == null) {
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
      // Last lookup: reaching the return means all eight TextViews exist; a view with a matching
      // id but another class throws ClassCastException instead.
      TextView tvqt = (TextView) rootView.findViewById(id);
      if (tvqt == null) {
        break missingId;
      }

      // The root itself must be a CardView for this cast to succeed.
      return new ItemListaPedidosBinding((CardView) rootView, textView77, textView78,
          tvIdMovimentacao, tvItensPendentes, tvNomeProduto, tvPalete, tvPrioridade, tvqt);
    }
    // Example: with tvPalete absent, id equals R.id.tvPalete, the message names it as
    // package:id/tvPalete, and tvPrioridade and tvqt are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
