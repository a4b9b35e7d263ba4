/*
 * Holds typed references to the CardView root and the six child views of the
 * item_lista_cliente_carregamento layout, so callers read them as fields instead of searching by
 * id. Both inflate overloads build the view tree and pass it to bind. The constructor is private,
 * so bind is the only way to get an instance. bind looks up each child in a fixed order and either
 * returns a complete binding or throws, so every public field is non-null once an object exists.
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

public final class ItemListaClienteCarregamentoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View orangeStripe;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvCliente;

  @NonNull
  public final TextView tvcodcli;

  @NonNull
  public final TextView tvdescnumped;

  @NonNull
  public final TextView tvnumped;

  private ItemListaClienteCarregamentoBinding(@NonNull CardView rootView,
      @NonNull View orangeStripe, @NonNull TextView textView45, @NonNull TextView tvCliente,
      @NonNull TextView tvcodcli, @NonNull TextView tvdescnumped, @NonNull TextView tvnumped) {
    this.rootView = rootView;
    this.orangeStripe = orangeStripe;
    this.textView45 = textView45;
    this.tvCliente = tvCliente;
    this.tvcodcli = tvcodcli;
    this.tvdescnumped = tvdescnumped;
    this.tvnumped = tvnumped;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view that bind received, cast to CardView. It has a parent only if the
    // caller or inflate attached it.
    return rootView;
  }

  @NonNull
  public static ItemListaClienteCarregamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not resolved against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaClienteCarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false makes the call return the layout root itself, and attaching is done separately below.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_lista_cliente_carregamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaClienteCarregamentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.orangeStripe;
      View orangeStripe = rootView.findViewById(id);
      if (orangeStripe == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = (TextView) rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.tvCliente;
      TextView tvCliente = (TextView) rootView.findViewById(id);
      if (tvCliente == null) {
        break missingId;
      }

      id = R.id.tvcodcli;
      TextView tvcodcli = (TextView) rootView.findViewById(id);
      if (tvcodcli == null) {
        break missingId;
      }

      id = R.id.tvdescnumped;
      TextView tvdescnumped = (TextView) rootView.findViewById(id);
      if (tvdescnumped == null) {
        break missingId;
      }

      id = R.id.tvnumped;
      TextView tvnumped = (TextView) rootView.findViewById(id);
      if (tvnumped == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView. A missing child never
      // reaches this line.
      return new ItemListaClienteCarregamentoBinding((CardView) rootView, orangeStripe, textView45,
          tvCliente, tvcodcli, tvdescnumped, tvnumped);
    }
    // Example: if tvcodcli is absent, id still holds R.id.tvcodcli at the break, so the message
    // names that resource, and tvdescnumped and tvnumped are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
