/*
 * Wraps one inflated item_lista_enderecos row, whose root is a LinearLayout, and keeps direct
 * references to its nested ConstraintLayout, one plain View and seventeen TextViews. Both inflate
 * overloads end in bind. bind is the only caller of the private constructor, and it looks up every
 * child by id before building the object, so a finished instance never holds a null field. Callers
 * either inflate a new row or bind a view tree that already exists, then read the public fields
 * directly instead of searching the tree again. A layout that lacks any of the nineteen ids makes
 * bind throw a NullPointerException naming the first id that was not found.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

/**
 * Instances only hold references: every field is final and is set once in the constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public final class ItemListaEnderecosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider9;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvApto;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCapacidade;

  @NonNull
  public final TextView tvDeposito;

  @NonNull
  public final TextView tvDescricaoProd;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvcapacidadepicking;

  @NonNull
  public final TextView tvdcodprod;

  @NonNull
  public final TextView tvdescricaoarea;

  @NonNull
  public final TextView tvidendereco;

  @NonNull
  public final TextView tvpredio;

  @NonNull
  public final TextView tvrua;

  private ItemListaEnderecosBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider9,
      @NonNull TextView textView25, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView64, @NonNull TextView textView66, @NonNull TextView tvApto,
      @NonNull TextView tvArea, @NonNull TextView tvCapacidade, @NonNull TextView tvDeposito,
      @NonNull TextView tvDescricaoProd, @NonNull TextView tvNivel,
      @NonNull TextView tvcapacidadepicking, @NonNull TextView tvdcodprod,
      @NonNull TextView tvdescricaoarea, @NonNull TextView tvidendereco, @NonNull TextView tvpredio,
      @NonNull TextView tvrua) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.divider9 = divider9;
    this.textView25 = textView25;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView64 = textView64;
    this.textView66 = textView66;
    this.tvApto = tvApto;
    this.tvArea = tvArea;
    this.tvCapacidade = tvCapacidade;
    this.tvDeposito = tvDeposito;
    this.tvDescricaoProd = tvDescricaoProd;
    this.tvNivel = tvNivel;
    this.tvcapacidadepicking = tvcapacidadepicking;
    this.tvdcodprod = tvdcodprod;
    this.tvdescricaoarea = tvdescricaoarea;
    this.tvidendereco = tvidendereco;
    this.tvpredio = tvpredio;
    this.tvrua = tvrua;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaEnderecosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // the returned root has none until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaEnderecosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams. With
    // true, inflate would return the parent instead of the row's own root, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.item_lista_enderecos, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The row is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaEnderecosBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; only a run in which every
    // view is found reaches the return. id is set again before each lookup, so after a break it
    // still holds the id that failed.
    missingId: {
      id = R.id.constraintLayout;
      // findViewById checks rootView itself and all its descendants. A view that has this id but a
      // different class throws ClassCastException here rather than taking the missing-view path.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = (TextView) rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = (TextView) rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = (TextView) rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = (TextView) rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.tvApto;
      TextView tvApto = (TextView) rootView.findViewById(id);
      if (tvApto == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCapacidade;
      TextView tvCapacidade = (TextView) rootView.findViewById(id);
      if (tvCapacidade == null) {
        break missingId;
      }

      id = R.id.tvDeposito;
      TextView tvDeposito = (TextView) rootView.findViewById(id);
      if (tvDeposito == null) {
        break missingId;
      }

      id = R.id.tvDescricaoProd;
      TextView tvDescricaoProd = (TextView) rootView.findViewById(id);
      if (tvDescricaoProd == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = (TextView) rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvcapacidadepicking;
      TextView tvcapacidadepicking = (TextView) rootView.findViewById(id);
      if (tvcapacidadepicking == null) {
        break missingId;
      }

      id = R.id.tvdcodprod;
      TextView tvdcodprod = (TextView) rootView.findViewById(id);
      if (tvdcodprod == null) {
        break missingId;
      }

      id = R.id.tvdescricaoarea;
      TextView tvdescricaoarea = (TextView) rootView.findViewById(id);
      if (tvdescricaoarea == null) {
        break missingId;
      }

      id = R.id.tvidendereco;
      TextView tvidendereco = (TextView) rootView.findViewById(id);
      if (tvidendereco == null) {
        break missingId;
      }

      id = R.id.tvpredio;
      TextView tvpredio = (TextView) rootView.findViewById(id);
      if (tvpredio == null) {
        break missingId;
      }

      id = R.id.tvrua;
      TextView tvrua = (TextView) rootView.findViewById(id);
      if (tvrua == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException, even after all nineteen lookups have succeeded.
      return new ItemListaEnderecosBinding((LinearLayout) rootView, constraintLayout, divider9,
          textView25, textView54, textView55, textView64, textView66, tvApto, tvArea, tvCapacidade,
          tvDeposito, tvDescricaoProd, tvNivel, tvcapacidadepicking, tvdcodprod, tvdescricaoarea,
          tvidendereco, tvpredio, tvrua);
    }
    // Example: if tvNivel is absent, id still equals R.id.tvNivel, getResourceName gives a name of
    // the form package:id/tvNivel, and the message ends with that name; the lookups after tvNivel
    // are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
