/*
 * Binds the views of the activity_consulta_preco layout to typed, final fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind checks the twelve required child views one by one and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. After
 * construction the fields never change, and getRoot returns the same ConstraintLayout that was
 * bound.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityConsultaPrecoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the root it is given to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btImprimir;

  @NonNull
  public final ImageButton btPesqImp;

  @NonNull
  public final ImageButton btPesqProduto;

  @NonNull
  public final EditText edtCodBarras;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView tvDescricaoDispositivo;

  @NonNull
  public final TextView tvDescricaoProduto;

  @NonNull
  public final TextView tvPreco;

  @NonNull
  public final View vSeparador;

  /**
   * Private so that bind is the only way in, which guarantees every field was found in the layout
   * before the object exists.
   */
  private ActivityConsultaPrecoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btImprimir,
      @NonNull ImageButton btPesqImp, @NonNull ImageButton btPesqProduto,
      @NonNull EditText edtCodBarras, @NonNull TextView textView79, @NonNull TextView textView81,
      @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull TextView tvDescricaoDispositivo, @NonNull TextView tvDescricaoProduto,
      @NonNull TextView tvPreco, @NonNull View vSeparador) {
    this.rootView = rootView;
    this.btImprimir = btImprimir;
    this.btPesqImp = btPesqImp;
    this.btPesqProduto = btPesqProduto;
    this.edtCodBarras = edtCodBarras;
    this.textView79 = textView79;
    this.textView81 = textView81;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.tvDescricaoDispositivo = tvDescricaoDispositivo;
    this.tvDescricaoProduto = tvDescricaoProduto;
    this.tvPreco = tvPreco;
    this.vSeparador = vSeparador;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultaPrecoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultaPrecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's own root rather than the
    // parent, which is what bind needs; the parent is still passed so layout params are built for
    // it.
    View root = inflater.inflate(R.layout.activity_consulta_preco, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a null parent with attachToParent true throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultaPrecoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried,
    // skipping the return and reaching the throw below.
    missingId: {
      id = R.id.btImprimir;
      Button btImprimir = rootView.findViewById(id);
      if (btImprimir == null) {
        break missingId;
      }

      id = R.id.btPesqImp;
      ImageButton btPesqImp = rootView.findViewById(id);
      if (btPesqImp == null) {
        break missingId;
      }

      id = R.id.btPesqProduto;
      ImageButton btPesqProduto = rootView.findViewById(id);
      if (btPesqProduto == null) {
        break missingId;
      }

      id = R.id.edtCodBarras;
      EditText edtCodBarras = rootView.findViewById(id);
      if (edtCodBarras == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.tvDescricaoDispositivo;
      TextView tvDescricaoDispositivo = rootView.findViewById(id);
      if (tvDescricaoDispositivo == null) {
        break missingId;
      }

      id = R.id.tvDescricaoProduto;
      TextView tvDescricaoProduto = rootView.findViewById(id);
      if (tvDescricaoProduto == null) {
        break missingId;
      }

      id = R.id.tvPreco;
      TextView tvPreco = rootView.findViewById(id);
      if (tvPreco == null) {
        break missingId;
      }

      id = R.id.vSeparador;
      View vSeparador = rootView.findViewById(id);
      if (vSeparador == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityConsultaPrecoBinding((ConstraintLayout) rootView, btImprimir, btPesqImp,
          btPesqProduto, edtCodBarras, textView79, textView81, textView83, textView84,
          tvDescricaoDispositivo, tvDescricaoProduto, tvPreco, vSeparador);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
