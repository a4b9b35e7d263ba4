/*
 * Builds a typed handle over the activity_inventario_item layout. inflate expands the layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each of the thirty-one child views by id and stores them in final public fields beside the
 * RelativeLayout root. The first id that bind cannot find stops the lookups and is reported by
 * resource name in a NullPointerException, so a caller gets either a fully populated object or
 * none.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field refers
 * to a view already found under the same root.
 */
public final class ActivityInventarioItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, the type bind casts the searched view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btFinalizar;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final EditText edtCodBarras;

  @NonNull
  public final EditText edtCodFilial;

  @NonNull
  public final EditText edtCodprod;

  @NonNull
  public final EditText edtQuantidade;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageButton imbCamera;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView tvApto;

  @NonNull
  public final TextView tvContagem;

  @NonNull
  public final TextView tvDescricaoProd;

  @NonNull
  public final TextView tvEmbalagem;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvQtdeOriginal;

  @NonNull
  public final TextView tvRua;

  @NonNull
  public final TextView tvpredio;

  @NonNull
  public final TextView txapto;

  @NonNull
  public final TextView txnivel;

  @NonNull
  public final TextView txnumero;

  @NonNull
  public final TextView txrua;

  private ActivityInventarioItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btFinalizar,
      @NonNull View divider, @NonNull View divider6, @NonNull View divider7,
      @NonNull EditText edtCodBarras, @NonNull EditText edtCodFilial, @NonNull EditText edtCodprod,
      @NonNull EditText edtQuantidade, @NonNull ImageButton imageButton4,
      @NonNull ImageView imageView5, @NonNull ImageButton imbCamera, @NonNull TextView textView16,
      @NonNull TextView textView20, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView36, @NonNull TextView textView4, @NonNull TextView textView62,
      @NonNull TextView textView63, @NonNull TextView tvApto, @NonNull TextView tvContagem,
      @NonNull TextView tvDescricaoProd, @NonNull TextView tvEmbalagem, @NonNull TextView tvNivel,
      @NonNull TextView tvQtdeOriginal, @NonNull TextView tvRua, @NonNull TextView tvpredio,
      @NonNull TextView txapto, @NonNull TextView txnivel, @NonNull TextView txnumero,
      @NonNull TextView txrua) {
    this.rootView = rootView;
    this.btFinalizar = btFinalizar;
    this.divider = divider;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.edtCodBarras = edtCodBarras;
    this.edtCodFilial = edtCodFilial;
    this.edtCodprod = edtCodprod;
    this.edtQuantidade = edtQuantidade;
    this.imageButton4 = imageButton4;
    this.imageView5 = imageView5;
    this.imbCamera = imbCamera;
    this.textView16 = textView16;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView36 = textView36;
    this.textView4 = textView4;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.tvApto = tvApto;
    this.tvContagem = tvContagem;
    this.tvDescricaoProd = tvDescricaoProd;
    this.tvEmbalagem = tvEmbalagem;
    this.tvNivel = tvNivel;
    this.tvQtdeOriginal = tvQtdeOriginal;
    this.tvRua = tvRua;
    this.tvpredio = tvpredio;
    this.txapto = txapto;
    this.txnivel = txnivel;
    this.txnumero = txnumero;
    this.txrua = txrua;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind searched, so every child field lives inside this tree.
    return rootView;
  }

  @NonNull
  public static ActivityInventarioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind must search and cast. A given parent only supplies layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_inventario_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInventarioItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, id still holds the one that
    // was not found.
    int id;
    // Labeled block used as the single failure exit: any break skips the return and falls to the
    // error path, and reaching the return means every lookup succeeded. The String missingId below
    // shares the label's name without conflict, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      id = R.id.btFinalizar;
      // findViewById takes its target type from this assignment, so a view with this id but of an
      // unrelated class fails with ClassCastException here rather than yielding null.
      Button btFinalizar = rootView.findViewById(id);
      if (btFinalizar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.edtCodBarras;
      EditText edtCodBarras = rootView.findViewById(id);
      if (edtCodBarras == null) {
        break missingId;
      }

      id = R.id.edtCodFilial;
      EditText edtCodFilial = rootView.findViewById(id);
      if (edtCodFilial == null) {
        break missingId;
      }

      id = R.id.edtCodprod;
      EditText edtCodprod = rootView.findViewById(id);
      if (edtCodprod == null) {
        break missingId;
      }

      id = R.id.edtQuantidade;
      EditText edtQuantidade = rootView.findViewById(id);
      if (edtQuantidade == null) {
        break missingId;
      }

      id = R.id.imageButton4;
      ImageButton imageButton4 = rootView.findViewById(id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // The resource id imb_camera is stored in the camelCase field imbCamera; the lookup goes by
      // resource id, not by field name.
      id = R.id.imb_camera;
      ImageButton imbCamera = rootView.findViewById(id);
      if (imbCamera == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.tvApto;
      TextView tvApto = rootView.findViewById(id);
      if (tvApto == null) {
        break missingId;
      }

      id = R.id.tvContagem;
      TextView tvContagem = rootView.findViewById(id);
      if (tvContagem == null) {
        break missingId;
      }

      id = R.id.tvDescricaoProd;
      TextView tvDescricaoProd = rootView.findViewById(id);
      if (tvDescricaoProd == null) {
        break missingId;
      }

      id = R.id.tvEmbalagem;
      TextView tvEmbalagem = rootView.findViewById(id);
      if (tvEmbalagem == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvQtdeOriginal;
      TextView tvQtdeOriginal = rootView.findViewById(id);
      if (tvQtdeOriginal == null) {
        break missingId;
      }

      id = R.id.tvRua;
      TextView tvRua = rootView.findViewById(id);
      if (tvRua == null) {
        break missingId;
      }

      id = R.id.tvpredio;
      TextView tvpredio = rootView.findViewById(id);
      if (tvpredio == null) {
        break missingId;
      }

      id = R.id.txapto;
      TextView txapto = rootView.findViewById(id);
      if (txapto == null) {
        break missingId;
      }

      id = R.id.txnivel;
      TextView txnivel = rootView.findViewById(id);
      if (txnivel == null) {
        break missingId;
      }

      id = R.id.txnumero;
      TextView txnumero = rootView.findViewById(id);
      if (txnumero == null) {
        break missingId;
      }

      id = R.id.txrua;
      TextView txrua = rootView.findViewById(id);
      if (txrua == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all lookups passed.
      return new ActivityInventarioItemBinding((RelativeLayout) rootView, btFinalizar, divider,
          divider6, divider7, edtCodBarras, edtCodFilial, edtCodprod, edtQuantidade, imageButton4,
          imageView5, imbCamera, textView16, textView20, textView23, textView24, textView36,
          textView4, textView62, textView63, tvApto, tvContagem, tvDescricaoProd, tvEmbalagem,
          tvNivel, tvQtdeOriginal, tvRua, tvpredio, txapto, txnivel, txnumero, txrua);
    }
    // Worked case: if edtCodprod is absent, the seven earlier lookups succeed, id holds
    // R.id.edtCodprod, and getResourceName yields a name of the form package:id/edtCodprod. Only
    // the first missing id in lookup order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
