/*
 * Binds the activity_inventario layout, rooted at a ConstraintLayout, to fourteen typed views: a
 * button, two cards, four text inputs, a list and six text labels. inflate turns the layout into a
 * view tree and hands its root to bind. bind checks each id in turn and throws naming the first
 * one absent; otherwise it builds an instance whose final fields stay tied to that tree.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityInventarioBinding implements ViewBinding {
  /**
   * The bound view itself, cast to ConstraintLayout in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the life of the instance, since bind will not construct it when any lookup fails.
   */
  @NonNull
  public final Button btnCarregar;

  /**
   * CardView is the AndroidX class, so a view with this id of another class makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardViewCodProd;

  @NonNull
  public final EditText edtCodProd;

  @NonNull
  public final EditText edtPesqNivel;

  @NonNull
  public final EditText edtPesqPredio;

  @NonNull
  public final EditText edtPesqRuaInventario;

  /**
   * Looked up with the id lv_inventario_itens, which differs from the field name.
   */
  @NonNull
  public final ListView lvInventarioItens;

  @NonNull
  public final TextView mensagemgrid;

  @NonNull
  public final TextView mensagemgrid2;

  @NonNull
  public final TextView tvCodProd;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvPredio;

  @NonNull
  public final TextView tvRua;

  /**
   * Stores references only; no lookup or check happens here, which is why it is private and
   * reached through bind.
   */
  private ActivityInventarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCarregar, @NonNull CardView cardView2, @NonNull CardView cardViewCodProd,
      @NonNull EditText edtCodProd, @NonNull EditText edtPesqNivel, @NonNull EditText edtPesqPredio,
      @NonNull EditText edtPesqRuaInventario, @NonNull ListView lvInventarioItens,
      @NonNull TextView mensagemgrid, @NonNull TextView mensagemgrid2, @NonNull TextView tvCodProd,
      @NonNull TextView tvNivel, @NonNull TextView tvPredio, @NonNull TextView tvRua) {
    this.rootView = rootView;
    this.btnCarregar = btnCarregar;
    this.cardView2 = cardView2;
    this.cardViewCodProd = cardViewCodProd;
    this.edtCodProd = edtCodProd;
    this.edtPesqNivel = edtPesqNivel;
    this.edtPesqPredio = edtPesqPredio;
    this.edtPesqRuaInventario = edtPesqRuaInventario;
    this.lvInventarioItens = lvInventarioItens;
    this.mensagemgrid = mensagemgrid;
    this.mensagemgrid2 = mensagemgrid2;
    this.tvCodProd = tvCodProd;
    this.tvNivel = tvNivel;
    this.tvPredio = tvPredio;
    this.tvRua = tvRua;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inventario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree whose top view is a ConstraintLayout and which holds all fourteen ids can be bound,
   * including one inflated elsewhere; findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityInventarioBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before searching, so a break leaves the failing id behind; for example, if
    // edtPesqPredio is absent, btnCarregar through edtPesqNivel are found, id becomes
    // R.id.edtPesqPredio, and that name goes into the exception.
    missingId: {
      id = R.id.btnCarregar;
      Button btnCarregar = rootView.findViewById(id);
      if (btnCarregar == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardViewCodProd;
      CardView cardViewCodProd = rootView.findViewById(id);
      if (cardViewCodProd == null) {
        break missingId;
      }

      id = R.id.edtCodProd;
      EditText edtCodProd = rootView.findViewById(id);
      if (edtCodProd == null) {
        break missingId;
      }

      id = R.id.edtPesqNivel;
      EditText edtPesqNivel = rootView.findViewById(id);
      if (edtPesqNivel == null) {
        break missingId;
      }

      id = R.id.edtPesqPredio;
      EditText edtPesqPredio = rootView.findViewById(id);
      if (edtPesqPredio == null) {
        break missingId;
      }

      id = R.id.edtPesqRuaInventario;
      EditText edtPesqRuaInventario = rootView.findViewById(id);
      if (edtPesqRuaInventario == null) {
        break missingId;
      }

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

      id = R.id.mensagemgrid2;
      TextView mensagemgrid2 = rootView.findViewById(id);
      if (mensagemgrid2 == null) {
        break missingId;
      }

      id = R.id.tvCodProd;
      TextView tvCodProd = rootView.findViewById(id);
      if (tvCodProd == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvPredio;
      TextView tvPredio = rootView.findViewById(id);
      if (tvPredio == null) {
        break missingId;
      }

      id = R.id.tvRua;
      TextView tvRua = rootView.findViewById(id);
      if (tvRua == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded here; the one remaining failure is a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityInventarioBinding((ConstraintLayout) rootView, btnCarregar, cardView2,
          cardViewCodProd, edtCodProd, edtPesqNivel, edtPesqPredio, edtPesqRuaInventario,
          lvInventarioItens, mensagemgrid, mensagemgrid2, tvCodProd, tvNivel, tvPredio, tvRua);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time, before any caller can touch a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
