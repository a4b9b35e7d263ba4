/*
 * Holds typed references to the views of the activity_monta_palete layout, including three
 * checkboxes, two text inputs, a list and several buttons and labels. The two inflate overloads
 * build the view tree and pass its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind checks each required view in a fixed order and constructs the object
 * only when every one is present. The first absent id ends the process with an exception that
 * carries that id's resource name.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * The only constructor is private, so an instance exists only after bind has found every required
 * view.
 */
public final class ActivityMontaPaleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root layout itself: bind assigns the cast root to this field rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout PesqBase;

  @NonNull
  public final Button btEnviar;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final CheckBox cbNivel4;

  @NonNull
  public final CheckBox cbNivelCasinha;

  @NonNull
  public final CheckBox cbNivelZero;

  @NonNull
  public final EditText edicodbarras;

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
  public final TextView tvContador;

  private ActivityMontaPaleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout PesqBase, @NonNull Button btEnviar, @NonNull Button btVoltar,
      @NonNull CheckBox cbNivel4, @NonNull CheckBox cbNivelCasinha, @NonNull CheckBox cbNivelZero,
      @NonNull EditText edicodbarras, @NonNull EditText edtidvolume, @NonNull Guideline guideline,
      @NonNull ImageButton ibInsereVolume, @NonNull ImageButton ibinsereTipoCaixa,
      @NonNull ImageView imageView, @NonNull RecyclerView rvListaItensEndereco,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView tvContador) {
    this.rootView = rootView;
    this.PesqBase = PesqBase;
    this.btEnviar = btEnviar;
    this.btVoltar = btVoltar;
    this.cbNivel4 = cbNivel4;
    this.cbNivelCasinha = cbNivelCasinha;
    this.cbNivelZero = cbNivelZero;
    this.edicodbarras = edicodbarras;
    this.edtidvolume = edtidvolume;
    this.guideline = guideline;
    this.ibInsereVolume = ibInsereVolume;
    this.ibinsereTipoCaixa = ibinsereTipoCaixa;
    this.imageView = imageView;
    this.rvListaItensEndereco = rvListaItensEndereco;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.tvContador = tvContador;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top ConstraintLayout, the same object held in PesqBase.
    return rootView;
  }

  @NonNull
  public static ActivityMontaPaleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root is left unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMontaPaleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose. The parent is used only to
    // compute layout params, and the optional attach happens on the next lines so that root stays
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_monta_palete, parent, false);
    if (attachToParent) {
      // A true attachToParent together with a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMontaPaleteBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, it names the view that was not found.
    missingId: {
      // The cast fails with ClassCastException if the root is not a ConstraintLayout, so no lookup
      // runs in that case.
      ConstraintLayout PesqBase = (ConstraintLayout) rootView;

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

      // The layout ids use underscores, such as cb_nivel_4, while the fields use camel case.
      // Renaming an id in the layout changes which R.id constant this lookup needs.
      id = R.id.cb_nivel_4;
      CheckBox cbNivel4 = rootView.findViewById(id);
      if (cbNivel4 == null) {
        break missingId;
      }

      id = R.id.cb_nivel_casinha;
      CheckBox cbNivelCasinha = rootView.findViewById(id);
      if (cbNivelCasinha == null) {
        break missingId;
      }

      id = R.id.cb_nivel_zero;
      CheckBox cbNivelZero = rootView.findViewById(id);
      if (cbNivelZero == null) {
        break missingId;
      }

      id = R.id.edicodbarras;
      EditText edicodbarras = rootView.findViewById(id);
      if (edicodbarras == null) {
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

      id = R.id.tvContador;
      TextView tvContador = rootView.findViewById(id);
      if (tvContador == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups have returned views. The root is cast again for the
      // private rootView field.
      return new ActivityMontaPaleteBinding((ConstraintLayout) rootView, PesqBase, btEnviar,
          btVoltar, cbNivel4, cbNivelCasinha, cbNivelZero, edicodbarras, edtidvolume, guideline,
          ibInsereVolume, ibinsereTipoCaixa, imageView, rvListaItensEndereco, textView47, textView48,
          tvContador);
    }
    // Converts the failing numeric id to its resource name, such as package:id/cb_nivel_zero when
    // that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout missing any listed view cannot produce a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
