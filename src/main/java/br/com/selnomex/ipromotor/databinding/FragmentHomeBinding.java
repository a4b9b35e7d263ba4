/*
 * Binds the fragment_home layout to a holder with twelve child views: a Guideline, four image
 * buttons, four text views and three plain views. inflate builds the view tree and defers to bind.
 * bind searches for each id in a fixed order and throws on the first one not found, so a
 * constructed holder has all twelve references set. getRoot gives back the ConstraintLayout root.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as Guideline, so the ConstraintLayout guide setters are available without a cast.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as ImageButton, so listeners and images can be set on each of the four without casting.
   */
  @NonNull
  public final ImageButton ibConferenciaCarregamento;

  @NonNull
  public final ImageButton ibConferenciaPedido;

  @NonNull
  public final ImageButton ibMontarPalete;

  @NonNull
  public final ImageButton ibOrdemServico;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  /**
   * view, view2 and view3 are plain View references; only View-level methods apply without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind after each argument has been checked for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull ImageButton ibConferenciaCarregamento, @NonNull ImageButton ibConferenciaPedido,
      @NonNull ImageButton ibMontarPalete, @NonNull ImageButton ibOrdemServico,
      @NonNull TextView textView28, @NonNull TextView textView31, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull View view, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ibConferenciaCarregamento = ibConferenciaCarregamento;
    this.ibConferenciaPedido = ibConferenciaPedido;
    this.ibMontarPalete = ibMontarPalete;
    this.ibOrdemServico = ibOrdemServico;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only. Attachment is done by addView below, so attachToParent
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the absent view's id. For example, if
    // ibMontarPalete is not found, the later textView and view ids are never searched and the
    // message names ibMontarPalete.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ibConferenciaCarregamento;
      ImageButton ibConferenciaCarregamento = rootView.findViewById(id);
      if (ibConferenciaCarregamento == null) {
        break missingId;
      }

      id = R.id.ibConferenciaPedido;
      ImageButton ibConferenciaPedido = rootView.findViewById(id);
      if (ibConferenciaPedido == null) {
        break missingId;
      }

      id = R.id.ibMontarPalete;
      ImageButton ibMontarPalete = rootView.findViewById(id);
      if (ibMontarPalete == null) {
        break missingId;
      }

      id = R.id.ibOrdemServico;
      ImageButton ibOrdemServico = rootView.findViewById(id);
      if (ibOrdemServico == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. The argument order must
      // match the constructor's parameter list.
      return new FragmentHomeBinding((ConstraintLayout) rootView, guideline2, ibConferenciaCarregamento, ibConferenciaPedido, ibMontarPalete, ibOrdemServico, textView28, textView31, textView37, textView38, view, view2, view3);
    }
    // Converts the numeric id into a name such as br.com.selnomex.ipromotor:id/guideline2 for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
