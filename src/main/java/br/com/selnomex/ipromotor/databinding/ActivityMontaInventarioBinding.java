/*
 * Binds the views of the activity_monta_inventario layout to typed final fields so callers can
 * reach them without repeated lookups. Callers either go through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order and builds the object only when all lookups succeed.
 * Otherwise it throws an exception that names the first missing id. Once built, the object keeps
 * no other state, and each field refers to the same view for its whole lifetime.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

/**
 * Instances come only from the private constructor called at the end of bind, so every field
 * except PesqBase has passed a non-null lookup check first.
 */
public final class ActivityMontaInventarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself for this field instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout PesqBase;

  @NonNull
  public final Button btEnviar;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final EditText edicodbarras;

  @NonNull
  public final EditText edtMultiplo;

  @NonNull
  public final EditText edtidvolume;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibInsereVolume;

  @NonNull
  public final ImageButton ibinsereTipoCaixa;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvListaItensEndereco;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView tvContador;

  private ActivityMontaInventarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout PesqBase, @NonNull Button btEnviar, @NonNull Button btVoltar,
      @NonNull EditText edicodbarras, @NonNull EditText edtMultiplo, @NonNull EditText edtidvolume,
      @NonNull Guideline guideline, @NonNull ImageButton ibInsereVolume,
      @NonNull ImageButton ibinsereTipoCaixa, @NonNull ImageView imageView,
      @NonNull RecyclerView rvListaItensEndereco, @NonNull TextView textView47,
      @NonNull TextView textView48, @NonNull TextView textView75, @NonNull TextView tvContador) {
    this.rootView = rootView;
    this.PesqBase = PesqBase;
    this.btEnviar = btEnviar;
    this.btVoltar = btVoltar;
    this.edicodbarras = edicodbarras;
    this.edtMultiplo = edtMultiplo;
    this.edtidvolume = edtidvolume;
    this.guideline = guideline;
    this.ibInsereVolume = ibInsereVolume;
    this.ibinsereTipoCaixa = ibinsereTipoCaixa;
    this.imageView = imageView;
    this.rvListaItensEndereco = rvListaItensEndereco;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView75 = textView75;
    this.tvContador = tvContador;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated layout, which is the very object also exposed as
    // PesqBase.
    return rootView;
  }

  @NonNull
  public static ActivityMontaInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMontaInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent only supplies
    // layout params here, and attaching is done by hand below so that bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_monta_inventario, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMontaInventarioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the break
    // therefore leaves id holding exactly that view's id for the message after the block.
    missingId: {
      // This cast throws ClassCastException when the root is not a ConstraintLayout, before any id
      // lookup runs.
      ConstraintLayout PesqBase = (ConstraintLayout) rootView;

      id = R.id.btEnviar;
      // findViewById searches the root and all of its descendants and returns null when no view
      // carries this id.
      Button btEnviar = rootView.findViewById(id);
      if (btEnviar == null) {
        break missingId;
      }

      id = R.id.btVoltar;
      Button btVoltar = rootView.findViewById(id);
      if (btVoltar == null) {
        break missingId;
      }

      id = R.id.edicodbarras;
      EditText edicodbarras = rootView.findViewById(id);
      if (edicodbarras == null) {
        break missingId;
      }

      id = R.id.edtMultiplo;
      EditText edtMultiplo = rootView.findViewById(id);
      if (edtMultiplo == null) {
        break missingId;
      }

      id = R.id.edtidvolume;
      EditText edtidvolume = rootView.findViewById(id);
      if (edtidvolume == null) {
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

      id = R.id.ibinsereTipoCaixa;
      ImageButton ibinsereTipoCaixa = rootView.findViewById(id);
      if (ibinsereTipoCaixa == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rvListaItensEndereco;
      RecyclerView rvListaItensEndereco = rootView.findViewById(id);
      if (rvListaItensEndereco == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.tvContador;
      TextView tvContador = rootView.findViewById(id);
      if (tvContador == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have found their views. The root is cast a second
      // time for the private rootView field.
      return new ActivityMontaInventarioBinding((ConstraintLayout) rootView, PesqBase, btEnviar,
          btVoltar, edicodbarras, edtMultiplo, edtidvolume, guideline, ibInsereVolume,
          ibinsereTipoCaixa, imageView, rvListaItensEndereco, textView47, textView48, textView75,
          tvContador);
    }
    // Turns the numeric id into its full resource name, for example a name of the form
    // package:id/tvContador when tvContador is the missing view, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of showing up later as a null field deep in
    // activity code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
