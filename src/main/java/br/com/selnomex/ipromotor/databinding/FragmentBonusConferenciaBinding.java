/*
 * Gives typed, non-null access to the views of the fragment_bonus_conferencia layout, whose
 * ScrollView root holds a ConstraintLayout, four text inputs, a check box, an image button, a
 * button, an image and fifteen text views. inflate builds the tree and hands its root to bind,
 * which resolves all twenty-four children by id in the same order as the fields and constructor
 * parameters. The first absent id stops the lookups and raises a NullPointerException naming it,
 * so a binding is only built from a complete tree.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class FragmentBonusConferenciaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btConferir;

  @NonNull
  public final CheckBox ckAvaria;

  @NonNull
  public final ConstraintLayout clGeral;

  @NonNull
  public final EditText edtCodigoBarras;

  @NonNull
  public final EditText edtDataValidade;

  @NonNull
  public final EditText edtLoteProd;

  @NonNull
  public final EditText edtQuantidade;

  @NonNull
  public final ImageView frmPedidoItemCabecalho3;

  @NonNull
  public final TextView frmtxtCodprod;

  @NonNull
  public final ImageButton ibData;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textViewLote;

  @NonNull
  public final TextView tvAltura;

  @NonNull
  public final TextView tvLastro;

  @NonNull
  public final TextView tvProduto;

  @NonNull
  public final TextView tvQtd;

  @NonNull
  public final TextView txerrosped;

  @NonNull
  public final TextView txtlabelquantidade;

  private FragmentBonusConferenciaBinding(@NonNull ScrollView rootView,
      @NonNull Button btConferir, @NonNull CheckBox ckAvaria, @NonNull ConstraintLayout clGeral,
      @NonNull EditText edtCodigoBarras, @NonNull EditText edtDataValidade,
      @NonNull EditText edtLoteProd, @NonNull EditText edtQuantidade,
      @NonNull ImageView frmPedidoItemCabecalho3, @NonNull TextView frmtxtCodprod,
      @NonNull ImageButton ibData, @NonNull TextView textView55, @NonNull TextView textView62,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView65,
      @NonNull TextView textView66, @NonNull TextView textView80, @NonNull TextView textViewLote,
      @NonNull TextView tvAltura, @NonNull TextView tvLastro, @NonNull TextView tvProduto,
      @NonNull TextView tvQtd, @NonNull TextView txerrosped,
      @NonNull TextView txtlabelquantidade) {
    this.rootView = rootView;
    this.btConferir = btConferir;
    this.ckAvaria = ckAvaria;
    this.clGeral = clGeral;
    this.edtCodigoBarras = edtCodigoBarras;
    this.edtDataValidade = edtDataValidade;
    this.edtLoteProd = edtLoteProd;
    this.edtQuantidade = edtQuantidade;
    this.frmPedidoItemCabecalho3 = frmPedidoItemCabecalho3;
    this.frmtxtCodprod = frmtxtCodprod;
    this.ibData = ibData;
    this.textView55 = textView55;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView80 = textView80;
    this.textViewLote = textViewLote;
    this.tvAltura = tvAltura;
    this.tvLastro = tvLastro;
    this.tvProduto = tvProduto;
    this.tvQtd = tvQtd;
    this.txerrosped = txerrosped;
    this.txtlabelquantidade = txtlabelquantidade;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The ScrollView is the top of the inflated tree; this is the view to add to a container or
    // return as the screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentBonusConferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusConferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the ScrollView itself; with true the
    // inflater would return the parent instead and the cast in bind would be applied to the
    // parent.
    View root = inflater.inflate(R.layout.fragment_bonus_conferencia, parent, false);
    // With true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusConferenciaBinding bind(@NonNull View rootView) {
    // Reused for every lookup; its last assignment before a break is the id that was not found.
    int id;
    // Each of the twenty-four lookups follows the same pattern: assign id, findViewById, break on
    // null. findViewById searches the root and all its descendants, so a view nested inside
    // clGeral is found as well as a direct child.
    missingId: {
      id = R.id.btConferir;
      Button btConferir = rootView.findViewById(id);
      if (btConferir == null) {
        break missingId;
      }

      id = R.id.ckAvaria;
      CheckBox ckAvaria = rootView.findViewById(id);
      if (ckAvaria == null) {
        break missingId;
      }

      // cl_geral, frm_txt_codprod and ib_data differ from their field names; the lookup uses the
      // resource id, so renaming a field does not change which view is found.
      id = R.id.cl_geral;
      ConstraintLayout clGeral = rootView.findViewById(id);
      if (clGeral == null) {
        break missingId;
      }

      id = R.id.edtCodigoBarras;
      EditText edtCodigoBarras = rootView.findViewById(id);
      if (edtCodigoBarras == null) {
        break missingId;
      }

      id = R.id.edtDataValidade;
      EditText edtDataValidade = rootView.findViewById(id);
      if (edtDataValidade == null) {
        break missingId;
      }

      id = R.id.edtLoteProd;
      EditText edtLoteProd = rootView.findViewById(id);
      if (edtLoteProd == null) {
        break missingId;
      }

      id = R.id.edtQuantidade;
      EditText edtQuantidade = rootView.findViewById(id);
      if (edtQuantidade == null) {
        break missingId;
      }

      // Order matters for reporting: if both frmPedidoItemCabecalho3 and tvQtd were absent, the
      // message would name frmPedidoItemCabecalho3 because the block exits there.
      id = R.id.frmPedidoItemCabecalho3;
      ImageView frmPedidoItemCabecalho3 = rootView.findViewById(id);
      if (frmPedidoItemCabecalho3 == null) {
        break missingId;
      }

      id = R.id.frm_txt_codprod;
      TextView frmtxtCodprod = rootView.findViewById(id);
      if (frmtxtCodprod == null) {
        break missingId;
      }

      id = R.id.ib_data;
      ImageButton ibData = rootView.findViewById(id);
      if (ibData == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textViewLote;
      TextView textViewLote = rootView.findViewById(id);
      if (textViewLote == null) {
        break missingId;
      }

      id = R.id.tvAltura;
      TextView tvAltura = rootView.findViewById(id);
      if (tvAltura == null) {
        break missingId;
      }

      id = R.id.tvLastro;
      TextView tvLastro = rootView.findViewById(id);
      if (tvLastro == null) {
        break missingId;
      }

      id = R.id.tvProduto;
      TextView tvProduto = rootView.findViewById(id);
      if (tvProduto == null) {
        break missingId;
      }

      id = R.id.tvQtd;
      TextView tvQtd = rootView.findViewById(id);
      if (tvQtd == null) {
        break missingId;
      }

      id = R.id.txerrosped;
      TextView txerrosped = rootView.findViewById(id);
      if (txerrosped == null) {
        break missingId;
      }

      id = R.id.txtlabelquantidade;
      TextView txtlabelquantidade = rootView.findViewById(id);
      if (txtlabelquantidade == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast; the arguments follow the constructor's
      // parameter order, and swapping two views of the same type, such as two TextViews, would
      // compile but bind the wrong view to a field.
      return new FragmentBonusConferenciaBinding((ScrollView) rootView, btConferir, ckAvaria,
          clGeral, edtCodigoBarras, edtDataValidade, edtLoteProd, edtQuantidade,
          frmPedidoItemCabecalho3, frmtxtCodprod, ibData, textView55, textView62, textView63,
          textView64, textView65, textView66, textView80, textViewLote, tvAltura, tvLastro,
          tvProduto, tvQtd, txerrosped, txtlabelquantidade);
    }
    // Builds a readable name from id, e.g. a missing tvQtd is reported by its full resource name
    // ending in id/tvQtd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
