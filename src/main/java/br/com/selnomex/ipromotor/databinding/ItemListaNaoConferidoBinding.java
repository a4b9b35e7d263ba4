/*
 * Wraps one inflated item_lista_nao_conferido row, whose root is a CardView, and exposes its inner
 * ConstraintLayout, five TextViews and one ImageView as public fields. inflate creates the view
 * tree and passes it to bind. bind looks up the seven children in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ItemListaNaoConferidoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from R.id.frm_tv_endereco_prod; the underscores are dropped in the field name.
   */
  @NonNull
  public final TextView frmTvEnderecoProd;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvCodprod;

  @NonNull
  public final TextView tvEmbalagem;

  @NonNull
  public final TextView tvQuantidadeNaoConferida;

  @NonNull
  public final TextView tvqtdeconferidaItemnaoconferido;

  @NonNull
  public final ImageView visible;

  /**
   * Private: instances come only from bind, after all seven children have been found.
   */
  private ItemListaNaoConferidoBinding(@NonNull CardView rootView,
      @NonNull TextView frmTvEnderecoProd, @NonNull ConstraintLayout layout,
      @NonNull TextView tvCodprod, @NonNull TextView tvEmbalagem,
      @NonNull TextView tvQuantidadeNaoConferida,
      @NonNull TextView tvqtdeconferidaItemnaoconferido, @NonNull ImageView visible) {
    this.rootView = rootView;
    this.frmTvEnderecoProd = frmTvEnderecoProd;
    this.layout = layout;
    this.tvCodprod = tvCodprod;
    this.tvEmbalagem = tvEmbalagem;
    this.tvQuantidadeNaoConferida = tvQuantidadeNaoConferida;
    this.tvqtdeconferidaItemnaoconferido = tvqtdeconferidaItemnaoconferido;
    this.visible = visible;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaNaoConferidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes do not become LayoutParams at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaNaoConferidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_lista_nao_conferido, parent, false);
    // parent must be non-null when attaching. Because the card is added before bind, a failed bind
    // leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaNaoConferidoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every search, so a break leaves it pointing at the missing view for
    // the message below.
    missingId: {
      id = R.id.frm_tv_endereco_prod;
      TextView frmTvEnderecoProd = (TextView) rootView.findViewById(id);
      if (frmTvEnderecoProd == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvCodprod;
      TextView tvCodprod = (TextView) rootView.findViewById(id);
      if (tvCodprod == null) {
        break missingId;
      }

      id = R.id.tvEmbalagem;
      TextView tvEmbalagem = (TextView) rootView.findViewById(id);
      if (tvEmbalagem == null) {
        break missingId;
      }

      id = R.id.tvQuantidadeNaoConferida;
      TextView tvQuantidadeNaoConferida = (TextView) rootView.findViewById(id);
      if (tvQuantidadeNaoConferida == null) {
        break missingId;
      }

      id = R.id.tvqtdeconferida_itemnaoconferido;
      // Looked up by R.id.tvqtdeconferida_itemnaoconferido; the field name is that id with its
      // underscore removed.
      TextView tvqtdeconferidaItemnaoconferido = (TextView) rootView.findViewById(id);
      if (tvqtdeconferidaItemnaoconferido == null) {
        break missingId;
      }

      id = R.id.visible;
      ImageView visible = (ImageView) rootView.findViewById(id);
      if (visible == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is some other
      // class.
      return new ItemListaNaoConferidoBinding((CardView) rootView, frmTvEnderecoProd, layout,
          tvCodprod, tvEmbalagem, tvQuantidadeNaoConferida, tvqtdeconferidaItemnaoconferido,
          visible);
    }
    // Example: if the layout has no visible id, id equals R.id.visible and the message names it as
    // package:id/visible. Every other child was already found by then, since visible is looked up
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
