/*
 * Binds the search-and-check screen's layout to typed, final view references, so callers reach its
 * buttons, text field, radio options, list, spinner and labels without repeated lookups. Callers
 * get an instance from either inflate overload, which builds the layout and hands its root to
 * bind, or by calling bind directly on a root that is already inflated. bind resolves every
 * required child once, in a fixed order, and fails at the first absent id with that id's resource
 * name. Because the fields are final, an instance stays tied to one view tree; a new inflation
 * needs a new binding.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityPesquisaConferenciaBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as PesqBase, because bind
   * passes the cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root view itself rather than found by id, so this reference is never looked up
   * and can never be the one reported as missing.
   */
  @NonNull
  public final ConstraintLayout PesqBase;

  @NonNull
  public final Button btEnviar;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final EditText edtPesqCarregamento;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibInsereVolume;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout layoutCidade;

  @NonNull
  public final RadioButton rbCarregamento;

  @NonNull
  public final RadioButton rbEtiqueta;

  @NonNull
  public final RadioButton rbPalete;

  @NonNull
  public final RadioButton rbPedido;

  @NonNull
  public final RadioButton rbSimplesRemessa;

  @NonNull
  public final RadioGroup rgTipo;

  @NonNull
  public final RecyclerView rvListaPedido;

  @NonNull
  public final Spinner spCidade;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Private, so every instance comes from bind, which only calls this after all seventeen child
   * lookups have returned non-null views from the same tree.
   */
  private ActivityPesquisaConferenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout PesqBase, @NonNull Button btEnviar, @NonNull Button btVoltar,
      @NonNull EditText edtPesqCarregamento, @NonNull Guideline guideline,
      @NonNull ImageButton ibInsereVolume, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout layoutCidade, @NonNull RadioButton rbCarregamento,
      @NonNull RadioButton rbEtiqueta, @NonNull RadioButton rbPalete,
      @NonNull RadioButton rbPedido, @NonNull RadioButton rbSimplesRemessa,
      @NonNull RadioGroup rgTipo, @NonNull RecyclerView rvListaPedido, @NonNull Spinner spCidade,
      @NonNull TextView textView32, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.PesqBase = PesqBase;
    this.btEnviar = btEnviar;
    this.btVoltar = btVoltar;
    this.edtPesqCarregamento = edtPesqCarregamento;
    this.guideline = guideline;
    this.ibInsereVolume = ibInsereVolume;
    this.imageView4 = imageView4;
    this.layoutCidade = layoutCidade;
    this.rbCarregamento = rbCarregamento;
    this.rbEtiqueta = rbEtiqueta;
    this.rbPalete = rbPalete;
    this.rbPedido = rbPedido;
    this.rbSimplesRemessa = rbSimplesRemessa;
    this.rgTipo = rgTipo;
    this.rvListaPedido = rvListaPedido;
    this.spCidade = spCidade;
    this.textView32 = textView32;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityPesquisaConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, the layout parameters
    // declared on the layout's root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesquisaConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns this layout's own root, which bind needs. The
    // parent is still passed so that the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_pesquisa_conferencia, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesquisaConferenciaBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. Each step sets it before the lookup, so after a
    // break it names exactly the view that was absent.
    int id;
    // Labeled block: a null lookup breaks out to the error path below, and full success returns
    // from inside. The code after the block therefore runs only on failure.
    missingId: {
      // This cast throws ClassCastException if the supplied root is not a ConstraintLayout, before
      // any child is checked.
      ConstraintLayout PesqBase = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. For example, with btEnviar
      // present and btVoltar absent, id ends as R.id.btVoltar and none of the later views are
      // searched.
      id = R.id.btEnviar;
      Button btEnviar = rootView.findViewById(id);
      if (btEnviar == null) {
        break missingId;
      }

      id = R.id.btVoltar;
      Button btVoltar = rootView.findViewById(id);
      if (btVoltar == null) {
        break missingId;
      }

      id = R.id.edtPesqCarregamento;
      EditText edtPesqCarregamento = rootView.findViewById(id);
      if (edtPesqCarregamento == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ibInsereVolume;
      ImageButton ibInsereVolume = rootView.findViewById(id);
      if (ibInsereVolume == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layoutCidade;
      ConstraintLayout layoutCidade = rootView.findViewById(id);
      if (layoutCidade == null) {
        break missingId;
      }

      id = R.id.rbCarregamento;
      RadioButton rbCarregamento = rootView.findViewById(id);
      if (rbCarregamento == null) {
        break missingId;
      }

      id = R.id.rbEtiqueta;
      RadioButton rbEtiqueta = rootView.findViewById(id);
      if (rbEtiqueta == null) {
        break missingId;
      }

      id = R.id.rbPalete;
      RadioButton rbPalete = rootView.findViewById(id);
      if (rbPalete == null) {
        break missingId;
      }

      id = R.id.rbPedido;
      RadioButton rbPedido = rootView.findViewById(id);
      if (rbPedido == null) {
        break missingId;
      }

      id = R.id.rbSimplesRemessa;
      RadioButton rbSimplesRemessa = rootView.findViewById(id);
      if (rbSimplesRemessa == null) {
        break missingId;
      }

      id = R.id.rgTipo;
      RadioGroup rgTipo = rootView.findViewById(id);
      if (rgTipo == null) {
        break missingId;
      }

      id = R.id.rvListaPedido;
      RecyclerView rvListaPedido = rootView.findViewById(id);
      if (rvListaPedido == null) {
        break missingId;
      }

      id = R.id.spCidade;
      Spinner spCidade = rootView.findViewById(id);
      if (spCidade == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = rootView.findViewById(id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as PesqBase, so both fields
      // refer to one object.
      return new ActivityPesquisaConferenciaBinding((ConstraintLayout) rootView, PesqBase, btEnviar,
          btVoltar, edtPesqCarregamento, guideline, ibInsereVolume, imageView4, layoutCidade,
          rbCarregamento, rbEtiqueta, rbPalete, rbPedido, rbSimplesRemessa, rgTipo,
          rvListaPedido, spCidade, textView32, tvTitulo);
    }
    // getResourceName turns the stored int id into its full package:type/name form for the
    // message. It throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
