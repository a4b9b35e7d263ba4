/*
 * Holds the fourteen child views of the item_lista_abastecimento layout, rooted in a CardView, as
 * public final fields: a ConstraintLayout, a plain View, an ImageView and eleven TextViews. The
 * inflate overloads inflate the layout detached, attach it only on request, and pass the root to
 * bind. bind resolves every ID in turn, and if one is missing it throws with that ID's resource
 * name instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemListaAbastecimentoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The field is typed as plain View, so the lookup accepts any view class that carries this ID.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView ivImgIcon;

  @NonNull
  public final TextView tvDescricaoProd2;

  @NonNull
  public final TextView tvIdMovimentacao;

  @NonNull
  public final TextView tvPalete;

  @NonNull
  public final TextView tvPrioridade;

  @NonNull
  public final TextView tvdata;

  @NonNull
  public final TextView tvdcodprod;

  @NonNull
  public final TextView tvdcodprod2;

  @NonNull
  public final TextView tvdcodprod3;

  @NonNull
  public final TextView tvdtoperacao;

  @NonNull
  public final TextView tvnumbonus;

  @NonNull
  public final TextView tvqt;

  /**
   * The arguments are positional and eleven of them are TextViews, so swapping two of them in
   * bind's call would still compile but connect fields to the wrong views. The order here must
   * match the order of the call below.
   */
  private ItemListaAbastecimentoBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider5,
      @NonNull ImageView ivImgIcon, @NonNull TextView tvDescricaoProd2,
      @NonNull TextView tvIdMovimentacao, @NonNull TextView tvPalete,
      @NonNull TextView tvPrioridade, @NonNull TextView tvdata, @NonNull TextView tvdcodprod,
      @NonNull TextView tvdcodprod2, @NonNull TextView tvdcodprod3, @NonNull TextView tvdtoperacao,
      @NonNull TextView tvnumbonus, @NonNull TextView tvqt) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.divider5 = divider5;
    this.ivImgIcon = ivImgIcon;
    this.tvDescricaoProd2 = tvDescricaoProd2;
    this.tvIdMovimentacao = tvIdMovimentacao;
    this.tvPalete = tvPalete;
    this.tvPrioridade = tvPrioridade;
    this.tvdata = tvdata;
    this.tvdcodprod = tvdcodprod;
    this.tvdcodprod2 = tvdcodprod2;
    this.tvdcodprod3 = tvdcodprod3;
    this.tvdtoperacao = tvdtoperacao;
    this.tvnumbonus = tvnumbonus;
    this.tvqt = tvqt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaAbastecimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaAbastecimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching, when requested,
    // is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lista_abastecimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaAbastecimentoBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run top to bottom, and the first null ends the search. For example,
    // with tvPalete and tvqt both missing, id is R.id.tvPalete at the throw, and tvqt is never
    // searched.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      // The layout ID iv_imgIcon is spelled differently from the field ivImgIcon. Renaming the ID
      // in the layout requires this reference to change as well.
      id = R.id.iv_imgIcon;
      ImageView ivImgIcon = rootView.findViewById(id);
      if (ivImgIcon == null) {
        break missingId;
      }

      id = R.id.tvDescricaoProd2;
      TextView tvDescricaoProd2 = rootView.findViewById(id);
      if (tvDescricaoProd2 == null) {
        break missingId;
      }

      id = R.id.tvIdMovimentacao;
      TextView tvIdMovimentacao = rootView.findViewById(id);
      if (tvIdMovimentacao == null) {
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

      id = R.id.tvdata;
      TextView tvdata = rootView.findViewById(id);
      if (tvdata == null) {
        break missingId;
      }

      id = R.id.tvdcodprod;
      TextView tvdcodprod = rootView.findViewById(id);
      if (tvdcodprod == null) {
        break missingId;
      }

      id = R.id.tvdcodprod2;
      TextView tvdcodprod2 = rootView.findViewById(id);
      if (tvdcodprod2 == null) {
        break missingId;
      }

      id = R.id.tvdcodprod3;
      TextView tvdcodprod3 = rootView.findViewById(id);
      if (tvdcodprod3 == null) {
        break missingId;
      }

      id = R.id.tvdtoperacao;
      TextView tvdtoperacao = rootView.findViewById(id);
      if (tvdtoperacao == null) {
        break missingId;
      }

      id = R.id.tvnumbonus;
      TextView tvnumbonus = rootView.findViewById(id);
      if (tvnumbonus == null) {
        break missingId;
      }

      id = R.id.tvqt;
      TextView tvqt = rootView.findViewById(id);
      if (tvqt == null) {
        break missingId;
      }

      // The CardView cast happens only after all fourteen children are found, so a root of the
      // wrong type is detected last.
      return new ItemListaAbastecimentoBinding((CardView) rootView, constraintLayout, divider5,
          ivImgIcon, tvDescricaoProd2, tvIdMovimentacao, tvPalete, tvPrioridade, tvdata, tvdcodprod,
          tvdcodprod2, tvdcodprod3, tvdtoperacao, tvnumbonus, tvqt);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
