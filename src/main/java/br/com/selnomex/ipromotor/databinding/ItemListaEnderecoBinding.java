/*
 * Binds the item_lista_endereco layout, rooted in a CardView, to typed fields for an ImageView,
 * two LinearLayouts and thirteen TextViews. Callers get an instance through inflate, which creates
 * the view tree and passes it on, or by calling bind on an existing tree. bind resolves sixteen
 * ids in a fixed order and constructs the binding only if every one is present. It throws on the
 * first absent view, so no field of a returned binding is null.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ItemListaEnderecoBinding implements ViewBinding {
  /**
   * The root handed to bind, used as-is after a cast rather than found by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Cast to ImageView in bind. A view with this id of another type throws ClassCastException
   * there, not the missing-view exception.
   */
  @NonNull
  public final ImageView imagem2;

  /**
   * A container found by id. The TextViews listed after it may sit inside it or elsewhere under
   * the root, since each lookup searches the whole tree.
   */
  @NonNull
  public final LinearLayout lEndereco;

  @NonNull
  public final LinearLayout lQuantidades;

  @NonNull
  public final TextView qtdVolume;

  @NonNull
  public final TextView qtdVolumeConferidos;

  @NonNull
  public final TextView tvApto;

  @NonNull
  public final TextView tvDeposito;

  @NonNull
  public final TextView tvGrandeza;

  @NonNull
  public final TextView tvLeveza;

  @NonNull
  public final TextView tvMiudeza;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvPredio;

  @NonNull
  public final TextView tvRua;

  @NonNull
  public final TextView tvSemEndereco;

  @NonNull
  public final TextView tvidpalete;

  @NonNull
  public final TextView tvlblpalete;

  /**
   * The order of the parameters matches the single call in bind. Fourteen of the sixteen child
   * arguments are TextViews, so a reordering would compile and bind fields to the wrong views.
   */
  private ItemListaEnderecoBinding(@NonNull CardView rootView, @NonNull ImageView imagem2,
      @NonNull LinearLayout lEndereco, @NonNull LinearLayout lQuantidades,
      @NonNull TextView qtdVolume, @NonNull TextView qtdVolumeConferidos, @NonNull TextView tvApto,
      @NonNull TextView tvDeposito, @NonNull TextView tvGrandeza, @NonNull TextView tvLeveza,
      @NonNull TextView tvMiudeza, @NonNull TextView tvNivel, @NonNull TextView tvPredio,
      @NonNull TextView tvRua, @NonNull TextView tvSemEndereco, @NonNull TextView tvidpalete,
      @NonNull TextView tvlblpalete) {
    this.rootView = rootView;
    this.imagem2 = imagem2;
    this.lEndereco = lEndereco;
    this.lQuantidades = lQuantidades;
    this.qtdVolume = qtdVolume;
    this.qtdVolumeConferidos = qtdVolumeConferidos;
    this.tvApto = tvApto;
    this.tvDeposito = tvDeposito;
    this.tvGrandeza = tvGrandeza;
    this.tvLeveza = tvLeveza;
    this.tvMiudeza = tvMiudeza;
    this.tvNivel = tvNivel;
    this.tvPredio = tvPredio;
    this.tvRua = tvRua;
    this.tvSemEndereco = tvSemEndereco;
    this.tvidpalete = tvidpalete;
    this.tvlblpalete = tvlblpalete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the view bind received. It is attached only if inflate was told to attach it or the
    // caller adds it.
    return rootView;
  }

  @NonNull
  public static ItemListaEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes. False here makes the call
    // return the root, and attaching is handled separately.
    View root = inflater.inflate(R.layout.item_lista_endereco, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaEnderecoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The checks run in declaration order, from imagem2 to tvlblpalete, so when several views
      // are missing only the earliest is reported.
      id = R.id.imagem2;
      ImageView imagem2 = (ImageView) rootView.findViewById(id);
      if (imagem2 == null) {
        break missingId;
      }

      id = R.id.lEndereco;
      LinearLayout lEndereco = (LinearLayout) rootView.findViewById(id);
      if (lEndereco == null) {
        break missingId;
      }

      id = R.id.lQuantidades;
      LinearLayout lQuantidades = (LinearLayout) rootView.findViewById(id);
      if (lQuantidades == null) {
        break missingId;
      }

      id = R.id.qtdVolume;
      TextView qtdVolume = (TextView) rootView.findViewById(id);
      if (qtdVolume == null) {
        break missingId;
      }

      id = R.id.qtdVolumeConferidos;
      TextView qtdVolumeConferidos = (TextView) rootView.findViewById(id);
      if (qtdVolumeConferidos == null) {
        break missingId;
      }

      id = R.id.tvApto;
      TextView tvApto = (TextView) rootView.findViewById(id);
      if (tvApto == null) {
        break missingId;
      }

      id = R.id.tvDeposito;
      TextView tvDeposito = (TextView) rootView.findViewById(id);
      if (tvDeposito == null) {
        break missingId;
      }

      id = R.id.tvGrandeza;
      TextView tvGrandeza = (TextView) rootView.findViewById(id);
      if (tvGrandeza == null) {
        break missingId;
      }

      id = R.id.tvLeveza;
      TextView tvLeveza = (TextView) rootView.findViewById(id);
      if (tvLeveza == null) {
        break missingId;
      }

      id = R.id.tvMiudeza;
      TextView tvMiudeza = (TextView) rootView.findViewById(id);
      if (tvMiudeza == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = (TextView) rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvPredio;
      TextView tvPredio = (TextView) rootView.findViewById(id);
      if (tvPredio == null) {
        break missingId;
      }

      id = R.id.tvRua;
      TextView tvRua = (TextView) rootView.findViewById(id);
      if (tvRua == null) {
        break missingId;
      }

      id = R.id.tvSemEndereco;
      TextView tvSemEndereco = (TextView) rootView.findViewById(id);
      if (tvSemEndereco == null) {
        break missingId;
      }

      id = R.id.tvidpalete;
      TextView tvidpalete = (TextView) rootView.findViewById(id);
      if (tvidpalete == null) {
        break missingId;
      }

      id = R.id.tvlblpalete;
      TextView tvlblpalete = (TextView) rootView.findViewById(id);
      if (tvlblpalete == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast throws ClassCastException if
      // the root is not a CardView.
      return new ItemListaEnderecoBinding((CardView) rootView, imagem2, lEndereco, lQuantidades,
          qtdVolume, qtdVolumeConferidos, tvApto, tvDeposito, tvGrandeza, tvLeveza, tvMiudeza,
          tvNivel, tvPredio, tvRua, tvSemEndereco, tvidpalete, tvlblpalete);
    }
    // Example: with tvSemEndereco absent, the thirteen lookups before it succeed and id is
    // R.id.tvSemEndereco at the break, so its resource name ends the message. tvidpalete and
    // tvlblpalete are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
