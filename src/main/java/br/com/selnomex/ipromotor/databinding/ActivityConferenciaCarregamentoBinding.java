/*
 * Binds the views of the activity_conferencia_carregamento layout, rooted in a ConstraintLayout,
 * to typed public fields. Both inflate methods end in bind. bind looks up each required id in a
 * fixed order and builds the instance only when all are found; otherwise it throws, naming the
 * first missing id. The edit fields, image buttons, rvConferidos and text views are handed over as
 * they are. This class sets no listeners, adapters or text on any of them.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityConferenciaCarregamentoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final EditText edtApto;

  @NonNull
  public final EditText edtCodigo;

  @NonNull
  public final EditText edtDeposito;

  @NonNull
  public final EditText edtNivel;

  @NonNull
  public final EditText edtPredio;

  @NonNull
  public final EditText edtRua;

  @NonNull
  public final ImageButton ibCodBarEndereco;

  @NonNull
  public final ImageButton ibCodBarVolume;

  @NonNull
  public final ImageButton ibPesqEndereco;

  @NonNull
  public final ImageButton ibPesqVolume;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout lEndereco;

  /**
   * No adapter is set here, so the list shows no rows until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvConferidos;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvApto;

  @NonNull
  public final TextView tvDeposito;

  @NonNull
  public final TextView tvEndereco;

  @NonNull
  public final TextView tvNivel;

  @NonNull
  public final TextView tvPredio;

  @NonNull
  public final TextView tvRua;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, once every lookup has succeeded. Six EditTexts, four ImageButtons and
   * eight TextViews share types, so reordering the arguments in bind would compile and silently
   * wire fields to the wrong views.
   */
  private ActivityConferenciaCarregamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btVoltar, @NonNull EditText edtApto, @NonNull EditText edtCodigo,
      @NonNull EditText edtDeposito, @NonNull EditText edtNivel, @NonNull EditText edtPredio,
      @NonNull EditText edtRua, @NonNull ImageButton ibCodBarEndereco,
      @NonNull ImageButton ibCodBarVolume, @NonNull ImageButton ibPesqEndereco,
      @NonNull ImageButton ibPesqVolume, @NonNull ImageView imageView6,
      @NonNull LinearLayout lEndereco, @NonNull RecyclerView rvConferidos,
      @NonNull TextView textView33, @NonNull TextView tvApto, @NonNull TextView tvDeposito,
      @NonNull TextView tvEndereco, @NonNull TextView tvNivel, @NonNull TextView tvPredio,
      @NonNull TextView tvRua, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btVoltar = btVoltar;
    this.edtApto = edtApto;
    this.edtCodigo = edtCodigo;
    this.edtDeposito = edtDeposito;
    this.edtNivel = edtNivel;
    this.edtPredio = edtPredio;
    this.edtRua = edtRua;
    this.ibCodBarEndereco = ibCodBarEndereco;
    this.ibCodBarVolume = ibCodBarVolume;
    this.ibPesqEndereco = ibPesqEndereco;
    this.ibPesqVolume = ibPesqVolume;
    this.imageView6 = imageView6;
    this.lEndereco = lEndereco;
    this.rvConferidos = rvConferidos;
    this.textView33 = textView33;
    this.tvApto = tvApto;
    this.tvDeposito = tvDeposito;
    this.tvEndereco = tvEndereco;
    this.tvNivel = tvNivel;
    this.tvPredio = tvPredio;
    this.tvRua = tvRua;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferenciaCarregamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenciaCarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is attached below with addView
    // instead. For that reason, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_conferencia_carregamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Views may sit anywhere under the root, since findViewById searches descendants too. A null
   * rootView fails on the first lookup.
   */
  @NonNull
  public static ActivityConferenciaCarregamentoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // As the first lookup, a missing btVoltar is always the one reported. For example, if
      // btVoltar and tvStatus are both absent, the message names only btVoltar.
      id = R.id.btVoltar;
      Button btVoltar = rootView.findViewById(id);
      if (btVoltar == null) {
        break missingId;
      }

      id = R.id.edtApto;
      EditText edtApto = rootView.findViewById(id);
      if (edtApto == null) {
        break missingId;
      }

      id = R.id.edtCodigo;
      EditText edtCodigo = rootView.findViewById(id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.edtDeposito;
      EditText edtDeposito = rootView.findViewById(id);
      if (edtDeposito == null) {
        break missingId;
      }

      id = R.id.edtNivel;
      EditText edtNivel = rootView.findViewById(id);
      if (edtNivel == null) {
        break missingId;
      }

      id = R.id.edtPredio;
      EditText edtPredio = rootView.findViewById(id);
      if (edtPredio == null) {
        break missingId;
      }

      id = R.id.edtRua;
      EditText edtRua = rootView.findViewById(id);
      if (edtRua == null) {
        break missingId;
      }

      id = R.id.ibCodBarEndereco;
      ImageButton ibCodBarEndereco = rootView.findViewById(id);
      if (ibCodBarEndereco == null) {
        break missingId;
      }

      id = R.id.ibCodBarVolume;
      ImageButton ibCodBarVolume = rootView.findViewById(id);
      if (ibCodBarVolume == null) {
        break missingId;
      }

      id = R.id.ibPesqEndereco;
      ImageButton ibPesqEndereco = rootView.findViewById(id);
      if (ibPesqEndereco == null) {
        break missingId;
      }

      id = R.id.ibPesqVolume;
      ImageButton ibPesqVolume = rootView.findViewById(id);
      if (ibPesqVolume == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lEndereco;
      LinearLayout lEndereco = rootView.findViewById(id);
      if (lEndereco == null) {
        break missingId;
      }

      id = R.id.rvConferidos;
      // The result is cast to RecyclerView on assignment. If the element with this id has another
      // class, this line throws ClassCastException rather than breaking to the missing-id path.
      RecyclerView rvConferidos = rootView.findViewById(id);
      if (rvConferidos == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tvApto;
      TextView tvApto = rootView.findViewById(id);
      if (tvApto == null) {
        break missingId;
      }

      id = R.id.tvDeposito;
      TextView tvDeposito = rootView.findViewById(id);
      if (tvDeposito == null) {
        break missingId;
      }

      id = R.id.tvEndereco;
      TextView tvEndereco = rootView.findViewById(id);
      if (tvEndereco == null) {
        break missingId;
      }

      id = R.id.tvNivel;
      TextView tvNivel = rootView.findViewById(id);
      if (tvNivel == null) {
        break missingId;
      }

      id = R.id.tvPredio;
      TextView tvPredio = rootView.findViewById(id);
      if (tvPredio == null) {
        break missingId;
      }

      id = R.id.tvRua;
      TextView tvRua = rootView.findViewById(id);
      if (tvRua == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Even after all twenty-two lookups succeed, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityConferenciaCarregamentoBinding((ConstraintLayout) rootView, btVoltar,
          edtApto, edtCodigo, edtDeposito, edtNivel, edtPredio, edtRua, ibCodBarEndereco,
          ibCodBarVolume, ibPesqEndereco, ibPesqVolume, imageView6, lEndereco, rvConferidos,
          textView33, tvApto, tvDeposito, tvEndereco, tvNivel, tvPredio, tvRua, tvStatus);
    }
    // getResourceName gives the package:type/entry name, so the message ends in something like
    // id/tvStatus rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
