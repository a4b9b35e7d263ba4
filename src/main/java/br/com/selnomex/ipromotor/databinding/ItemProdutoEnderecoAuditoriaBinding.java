/*
 * Binds the item_produto_endereco_auditoria layout to typed fields: a FrameLayout root holding an
 * ImageButton, two ConstraintLayouts named frente and fundo, and seven TextViews. Callers either
 * inflate the layout through an inflate overload, which then calls bind, or call bind directly on
 * a tree inflated elsewhere. bind resolves all ten children by id in a fixed order and calls the
 * constructor only when every one is found. The first nine ids are the same ones
 * ItemVolumePaleteBinding looks up; tvleituras is the extra one here.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemProdutoEnderecoAuditoriaBinding implements ViewBinding {
  /**
   * The root is typed FrameLayout because bind casts its argument to that class, and getRoot
   * returns this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  /**
   * frente and fundo are containers found by id inside the root. If either is missing from the
   * layout, bind fails just as it does for any other child.
   */
  @NonNull
  public final ConstraintLayout frente;

  @NonNull
  public final ConstraintLayout fundo;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView tvdataregistro;

  @NonNull
  public final TextView tvidtipocaixa;

  @NonNull
  public final TextView tvidvolume;

  @NonNull
  public final TextView tvitem;

  @NonNull
  public final TextView tvleituras;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked against null.
   */
  private ItemProdutoEnderecoAuditoriaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ConstraintLayout frente,
      @NonNull ConstraintLayout fundo, @NonNull TextView textView44, @NonNull TextView textView46,
      @NonNull TextView tvdataregistro, @NonNull TextView tvidtipocaixa,
      @NonNull TextView tvidvolume, @NonNull TextView tvitem, @NonNull TextView tvleituras) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.frente = frente;
    this.fundo = fundo;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.tvdataregistro = tvdataregistro;
    this.tvidtipocaixa = tvidtipocaixa;
    this.tvidvolume = tvidvolume;
    this.tvitem = tvitem;
    this.tvleituras = tvleituras;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root is inflated without a container's layout
   * parameters.
   */
  @NonNull
  public static ItemProdutoEnderecoAuditoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdutoEnderecoAuditoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that. It throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_produto_endereco_auditoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdutoEnderecoAuditoriaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Ten lookups run in field order. For example, if the tree contains btnDelete, frente and
    // fundo but not textView44, the checks stop at textView44 and id keeps R.id.textView44. The
    // thrown message carries that name, and the remaining six ids are never searched.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.frente;
      ConstraintLayout frente = rootView.findViewById(id);
      if (frente == null) {
        break missingId;
      }

      id = R.id.fundo;
      ConstraintLayout fundo = rootView.findViewById(id);
      if (fundo == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.tvdataregistro;
      TextView tvdataregistro = rootView.findViewById(id);
      if (tvdataregistro == null) {
        break missingId;
      }

      id = R.id.tvidtipocaixa;
      TextView tvidtipocaixa = rootView.findViewById(id);
      if (tvidtipocaixa == null) {
        break missingId;
      }

      id = R.id.tvidvolume;
      TextView tvidvolume = rootView.findViewById(id);
      if (tvidvolume == null) {
        break missingId;
      }

      id = R.id.tvitem;
      TextView tvitem = rootView.findViewById(id);
      if (tvitem == null) {
        break missingId;
      }

      id = R.id.tvleituras;
      TextView tvleituras = rootView.findViewById(id);
      if (tvleituras == null) {
        break missingId;
      }

      return new ItemProdutoEnderecoAuditoriaBinding((FrameLayout) rootView, btnDelete, frente,
          fundo, textView44, textView46, tvdataregistro, tvidtipocaixa, tvidvolume, tvitem,
          tvleituras);
    }
    // The numeric id is turned into its "package:id/name" resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
