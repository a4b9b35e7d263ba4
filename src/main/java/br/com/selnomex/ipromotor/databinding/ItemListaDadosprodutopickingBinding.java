/*
 * Gives typed access to the LinearLayout root of item_lista_dadosprodutopicking and nineteen views
 * inside it: a ConstraintLayout, a divider and seventeen text views. inflate builds the tree and
 * delegates to bind. bind resolves the nineteen ids one by one and builds the object only when all
 * are found, so code that receives a binding can use any field without null checks. The
 * constructor is private, so bind is the only way in.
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

public final class ItemListaDadosprodutopickingBinding implements ViewBinding {
  /**
   * The root passed to bind. Unlike constraintLayout, it is not searched for by id, only cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a descendant of the root rather than the root itself.
   */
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

  /**
   * The arguments are positional and must stay in the same order as the call in bind. Many of them
   * share the TextView type, so a swap would still compile but would wire the wrong view to a
   * field.
   */
  private ItemListaDadosprodutopickingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider9,
      @NonNull TextView textView25, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView64, @NonNull TextView textView66, @NonNull TextView tvApto,
      @NonNull TextView tvArea, @NonNull TextView tvCapacidade, @NonNull TextView tvDeposito,
      @NonNull TextView tvDescricaoProd, @NonNull TextView tvNivel,
      @NonNull TextView tvcapacidadepicking, @NonNull TextView tvdcodprod,
      @NonNull TextView tvdescricaoarea, @NonNull TextView tvidendereco,
      @NonNull TextView tvpredio, @NonNull TextView tvrua) {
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
    // Returns the view bind received. The caller adds it to a hierarchy unless inflate already
    // did.
    return rootView;
  }

  @NonNull
  public static ItemListaDadosprodutopickingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaDadosprodutopickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root's layout_* attributes produce proper layout params. The
    // false flag makes this call return the root instead of the parent.
    View root = inflater.inflate(R.layout.item_lista_dadosprodutopicking, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and parent must not be null when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaDadosprodutopickingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of the lookups below decides which id is reported when several are missing:
      // constraintLayout is checked first and tvrua last.
      id = R.id.constraintLayout;
      // findViewById searches rootView and all of its descendants. If an id occurs more than once
      // in the tree, the first view met is returned.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider9;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.textView25;
      // A missing id gives a null and leads to the exception below. A view with this id that is
      // not a TextView throws ClassCastException on this line instead.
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

      // Reached only after all nineteen lookups succeed. The cast of the root throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemListaDadosprodutopickingBinding((LinearLayout) rootView, constraintLayout,
          divider9, textView25, textView54, textView55, textView64, textView66, tvApto, tvArea,
          tvCapacidade, tvDeposito, tvDescricaoProd, tvNivel, tvcapacidadepicking, tvdcodprod,
          tvdescricaoarea, tvidendereco, tvpredio, tvrua);
    }
    // Example: if only tvNivel is missing, the twelve lookups before it succeed, id is
    // R.id.tvNivel at the break, and its resource name goes into the message. getResourceName
    // itself throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
