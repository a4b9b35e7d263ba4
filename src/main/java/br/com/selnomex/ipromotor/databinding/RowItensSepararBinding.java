/*
 * Binds the row_itens_separar layout, a CardView root holding one ImageView and seven TextViews,
 * to public final fields. inflate builds the tree and hands it to bind, and bind can also take a
 * tree inflated elsewhere. bind searches for all eight ids before constructing the object, so a
 * returned binding has no null field and keeps the same views for its lifetime.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class RowItensSepararBinding implements ViewBinding {
  /**
   * This is cast from the view given to bind, so a root that is not a CardView throws
   * ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView endereco;

  /**
   * The lookup result is assigned to ImageView, so a view of another class under this id fails
   * that assignment with ClassCastException.
   */
  @NonNull
  public final ImageView imagem;

  @NonNull
  public final TextView tvCodprod;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvPulos;

  @NonNull
  public final TextView tvQuantidadeSeparar;

  @NonNull
  public final TextView tvqtcx;

  @NonNull
  public final TextView tvqtunidades;

  /**
   * The constructor is private, and bind is its only caller; bind passes views it has already
   * checked against null.
   */
  private RowItensSepararBinding(@NonNull CardView rootView, @NonNull TextView endereco,
      @NonNull ImageView imagem, @NonNull TextView tvCodprod, @NonNull TextView tvDescricao,
      @NonNull TextView tvPulos, @NonNull TextView tvQuantidadeSeparar, @NonNull TextView tvqtcx,
      @NonNull TextView tvqtunidades) {
    this.rootView = rootView;
    this.endereco = endereco;
    this.imagem = imagem;
    this.tvCodprod = tvCodprod;
    this.tvDescricao = tvDescricao;
    this.tvPulos = tvPulos;
    this.tvQuantidadeSeparar = tvQuantidadeSeparar;
    this.tvqtcx = tvqtcx;
    this.tvqtunidades = tvqtunidades;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RowItensSepararBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItensSepararBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, and needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.row_itens_separar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItensSepararBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The eight lookups run in field order. If endereco and imagem are present but tvCodprod is
    // missing, the block ends at that check and the message names tvCodprod.
    missingId: {
      id = R.id.endereco;
      TextView endereco = rootView.findViewById(id);
      if (endereco == null) {
        break missingId;
      }

      id = R.id.imagem;
      ImageView imagem = rootView.findViewById(id);
      if (imagem == null) {
        break missingId;
      }

      id = R.id.tvCodprod;
      TextView tvCodprod = rootView.findViewById(id);
      if (tvCodprod == null) {
        break missingId;
      }

      id = R.id.tvDescricao;
      TextView tvDescricao = rootView.findViewById(id);
      if (tvDescricao == null) {
        break missingId;
      }

      id = R.id.tvPulos;
      TextView tvPulos = rootView.findViewById(id);
      if (tvPulos == null) {
        break missingId;
      }

      id = R.id.tvQuantidadeSeparar;
      TextView tvQuantidadeSeparar = rootView.findViewById(id);
      if (tvQuantidadeSeparar == null) {
        break missingId;
      }

      id = R.id.tvqtcx;
      TextView tvqtcx = rootView.findViewById(id);
      if (tvqtcx == null) {
        break missingId;
      }

      id = R.id.tvqtunidades;
      TextView tvqtunidades = rootView.findViewById(id);
      if (tvqtunidades == null) {
        break missingId;
      }

      return new RowItensSepararBinding((CardView) rootView, endereco, imagem, tvCodprod,
          tvDescricao, tvPulos, tvQuantidadeSeparar, tvqtcx, tvqtunidades);
    }
    // The kept id is converted into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
