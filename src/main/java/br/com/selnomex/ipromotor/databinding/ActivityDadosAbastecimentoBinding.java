/*
 * Binds the views of the activity_dados_abastecimento layout to typed, final fields, one per
 * required view, so callers need no lookups of their own. Both inflate overloads inflate the
 * layout and hand the root to bind; a caller holding an already inflated root can call bind
 * directly. bind looks up forty-six child views in declaration order and builds the object only if
 * every one is found; the first absent id ends the lookup and is reported in a
 * NullPointerException. Because the constructor is private and the fields are final, an instance
 * always holds non-null views that never change afterwards.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityDadosAbastecimentoBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Button fields are typed as Button, so the views with these ids must be Buttons or
   * subclasses of Button.
   */
  @NonNull
  public final Button btConcluir;

  @NonNull
  public final Button btinicia;

  /**
   * The divider fields are typed as plain View, so any kind of view carrying these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * The only ImageView in the binding; a view of another type under this id makes the assignment
   * in bind fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * The textView-prefixed fields and the tv-prefixed fields below are all TextView references
   * bound the same way; their names match the layout ids one for one, and bind uses that match to
   * look each one up.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView tvNumOrdem;

  @NonNull
  public final TextView tvProduto;

  @NonNull
  public final TextView tvTipo;

  @NonNull
  public final TextView tvapto;

  @NonNull
  public final TextView tvaptod;

  @NonNull
  public final TextView tvdeposito;

  @NonNull
  public final TextView tvdepositod;

  @NonNull
  public final TextView tvembalagem;

  @NonNull
  public final TextView tvnivel;

  @NonNull
  public final TextView tvniveld;

  @NonNull
  public final TextView tvpredio;

  @NonNull
  public final TextView tvprediod;

  @NonNull
  public final TextView tvqtunit;

  @NonNull
  public final TextView tvqtvoltar;

  @NonNull
  public final TextView tvrua;

  @NonNull
  public final TextView tvruad;

  /**
   * Last field, and also the last view bind looks up, so it is reported as missing only when all
   * forty-five views before it were found.
   */
  @NonNull
  public final TextView txtcodprod;

  /**
   * Takes the root plus every looked-up view in the same order as the fields; the order here, in
   * the field list and in the call at the end of bind must stay in step, since a swap between two
   * TextView parameters would still compile but bind the wrong views.
   */
  private ActivityDadosAbastecimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConcluir, @NonNull Button btinicia, @NonNull View divider11,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull TextView textView10,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView30,
      @NonNull TextView textView34, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView50, @NonNull TextView textView56, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull TextView textView82, @NonNull TextView textView85,
      @NonNull TextView textView86, @NonNull TextView textView87, @NonNull TextView tvNumOrdem,
      @NonNull TextView tvProduto, @NonNull TextView tvTipo, @NonNull TextView tvapto,
      @NonNull TextView tvaptod, @NonNull TextView tvdeposito, @NonNull TextView tvdepositod,
      @NonNull TextView tvembalagem, @NonNull TextView tvnivel, @NonNull TextView tvniveld,
      @NonNull TextView tvpredio, @NonNull TextView tvprediod, @NonNull TextView tvqtunit,
      @NonNull TextView tvqtvoltar, @NonNull TextView tvrua, @NonNull TextView tvruad,
      @NonNull TextView txtcodprod) {
    // Plain assignments with no checks: non-null values rest on bind having tested each view
    // before calling this constructor.
    this.rootView = rootView;
    this.btConcluir = btConcluir;
    this.btinicia = btinicia;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textView34 = textView34;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView50 = textView50;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView82 = textView82;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.tvNumOrdem = tvNumOrdem;
    this.tvProduto = tvProduto;
    this.tvTipo = tvTipo;
    this.tvapto = tvapto;
    this.tvaptod = tvaptod;
    this.tvdeposito = tvdeposito;
    this.tvdepositod = tvdepositod;
    this.tvembalagem = tvembalagem;
    this.tvnivel = tvnivel;
    this.tvniveld = tvniveld;
    this.tvpredio = tvpredio;
    this.tvprediod = tvprediod;
    this.tvqtunit = tvqtunit;
    this.tvqtvoltar = tvqtvoltar;
    this.tvrua = tvrua;
    this.tvruad = tvruad;
    this.txtcodprod = txtcodprod;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use layout-specific methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, suited to an activity that passes getRoot to
   * setContentView itself.
   */
  @NonNull
  public static ActivityDadosAbastecimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDadosAbastecimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root; with true it
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_dados_abastecimento, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Errors from missing views surface here, after the view has already been added to the parent
    // when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityDadosAbastecimentoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    // Leaving this block by break skips the constructor call, so the code after it runs only on
    // failure.
    missingId: {
      // findViewById searches the root and its whole subtree, so a view with this id can sit at
      // any depth in the layout.
      id = R.id.btConcluir;
      Button btConcluir = rootView.findViewById(id);
      if (btConcluir == null) {
        break missingId;
      }

      id = R.id.btinicia;
      Button btinicia = rootView.findViewById(id);
      if (btinicia == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup; for example, if divider3 and tvrua are both
      // absent, the break at divider3 leaves id holding divider3, and tvrua is never checked.
      id = R.id.divider11;
      View divider11 = rootView.findViewById(id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      // findViewById is generic, so the type of the local variable chooses the cast; a type clash
      // shows up here as a ClassCastException.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      // The lookup order follows the field order, so the one error reported is always the earliest
      // absent id in that list.
      id = R.id.tvNumOrdem;
      TextView tvNumOrdem = rootView.findViewById(id);
      if (tvNumOrdem == null) {
        break missingId;
      }

      id = R.id.tvProduto;
      TextView tvProduto = rootView.findViewById(id);
      if (tvProduto == null) {
        break missingId;
      }

      id = R.id.tvTipo;
      TextView tvTipo = rootView.findViewById(id);
      if (tvTipo == null) {
        break missingId;
      }

      id = R.id.tvapto;
      TextView tvapto = rootView.findViewById(id);
      if (tvapto == null) {
        break missingId;
      }

      id = R.id.tvaptod;
      TextView tvaptod = rootView.findViewById(id);
      if (tvaptod == null) {
        break missingId;
      }

      id = R.id.tvdeposito;
      TextView tvdeposito = rootView.findViewById(id);
      if (tvdeposito == null) {
        break missingId;
      }

      id = R.id.tvdepositod;
      TextView tvdepositod = rootView.findViewById(id);
      if (tvdepositod == null) {
        break missingId;
      }

      id = R.id.tvembalagem;
      TextView tvembalagem = rootView.findViewById(id);
      if (tvembalagem == null) {
        break missingId;
      }

      id = R.id.tvnivel;
      TextView tvnivel = rootView.findViewById(id);
      if (tvnivel == null) {
        break missingId;
      }

      id = R.id.tvniveld;
      TextView tvniveld = rootView.findViewById(id);
      if (tvniveld == null) {
        break missingId;
      }

      id = R.id.tvpredio;
      TextView tvpredio = rootView.findViewById(id);
      if (tvpredio == null) {
        break missingId;
      }

      id = R.id.tvprediod;
      TextView tvprediod = rootView.findViewById(id);
      if (tvprediod == null) {
        break missingId;
      }

      id = R.id.tvqtunit;
      TextView tvqtunit = rootView.findViewById(id);
      if (tvqtunit == null) {
        break missingId;
      }

      id = R.id.tvqtvoltar;
      TextView tvqtvoltar = rootView.findViewById(id);
      if (tvqtvoltar == null) {
        break missingId;
      }

      id = R.id.tvrua;
      TextView tvrua = rootView.findViewById(id);
      if (tvrua == null) {
        break missingId;
      }

      id = R.id.tvruad;
      TextView tvruad = rootView.findViewById(id);
      if (tvruad == null) {
        break missingId;
      }

      // A failure here means every earlier lookup succeeded, since any earlier null would already
      // have broken out.
      id = R.id.txtcodprod;
      TextView txtcodprod = rootView.findViewById(id);
      if (txtcodprod == null) {
        break missingId;
      }

      // The cast is unchecked until run time; a root that is not a ConstraintLayout throws a
      // ClassCastException even when all forty-six views were found.
      return new ActivityDadosAbastecimentoBinding((ConstraintLayout) rootView, btConcluir,
          btinicia, divider11, divider2, divider3, divider4, imageView3, textView, textView10,
          textView2, textView3, textView30, textView34, textView39, textView40, textView41,
          textView42, textView43, textView50, textView56, textView57, textView58, textView59,
          textView60, textView61, textView82, textView85, textView86, textView87, tvNumOrdem,
          tvProduto, tvTipo, tvapto, tvaptod, tvdeposito, tvdepositod, tvembalagem, tvnivel,
          tvniveld, tvpredio, tvprediod, tvqtunit, tvqtvoltar, tvrua, tvruad, txtcodprod);
    }
    // Runs only after a break, so id always holds a real id from the layout; getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose so that a layout lacking a required view fails at
    // bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
