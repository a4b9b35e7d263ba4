/*
 * Binds the activity_pesquisa_carregamento layout, a ConstraintLayout root, to typed fields: two
 * buttons, a text field, a guideline, an image button, an image, a RecyclerView and a title text.
 * inflate builds the tree and hands it to bind, which resolves each child by id once and keeps the
 * references in final fields. The root itself is also exposed as PesqBase. If any required id is
 * absent, bind throws instead of returning a binding.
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

public final class ActivityPesquisaCarregamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, so the same object as getRoot(); bind takes it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout PesqBase;

  @NonNull
  public final Button btEnviar;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final EditText edtPesqCarregamento;

  /**
   * Guideline is a View subclass, so it is looked up and required like the visible widgets.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibInsereVolume;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView rvListaItensEndereco;

  @NonNull
  public final TextView tvTitulo;

  private ActivityPesquisaCarregamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout PesqBase, @NonNull Button btEnviar, @NonNull Button btVoltar,
      @NonNull EditText edtPesqCarregamento, @NonNull Guideline guideline,
      @NonNull ImageButton ibInsereVolume, @NonNull ImageView imageView4,
      @NonNull RecyclerView rvListaItensEndereco, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.PesqBase = PesqBase;
    this.btEnviar = btEnviar;
    this.btVoltar = btVoltar;
    this.edtPesqCarregamento = edtPesqCarregamento;
    this.guideline = guideline;
    this.ibInsereVolume = ibInsereVolume;
    this.imageView4 = imageView4;
    this.rvListaItensEndereco = rvListaItensEndereco;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPesquisaCarregamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesquisaCarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params with attach false, and the root is added below when
    // asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pesquisa_carregamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesquisaCarregamentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout PesqBase = (ConstraintLayout) rootView;

      // The seven lookups follow field order, and the first miss breaks out with id still set to
      // it. Example: if only tvTitulo is absent, the first six succeed, id is R.id.tvTitulo at the
      // break, and the message ends in :id/tvTitulo.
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

      id = R.id.rvListaItensEndereco;
      RecyclerView rvListaItensEndereco = rootView.findViewById(id);
      if (rvListaItensEndereco == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = rootView.findViewById(id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ActivityPesquisaCarregamentoBinding((ConstraintLayout) rootView, PesqBase,
          btEnviar, btVoltar, edtPesqCarregamento, guideline, ibInsereVolume, imageView4,
          rvListaItensEndereco, tvTitulo);
    }
    // Converts the id left by the failed lookup into its package:type/name string, so the
    // NullPointerException names the view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
