/*
 * Holds typed references to the views of the activity_dados_picking_produto layout so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind, which also accepts a tree that was inflated elsewhere. bind
 * looks up thirty views by id in a fixed order. It throws at the first id it cannot find, naming
 * that id; otherwise it hands every view and the root to the private constructor. Every reference
 * is final and set once, so an instance stays tied to the tree it was bound to.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityDadosPickingProdutoBinding implements ViewBinding {
  /**
   * The root is not looked up by id; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is filled from the lookup of the matching id in bind and is never null once
   * the object exists, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageButton afterWork;

  @NonNull
  public final ImageButton beforeWork;

  @NonNull
  public final EditText boxesOpen;

  @NonNull
  public final Button cancelSupplier;

  /**
   * The four dividers are typed only as View, so callers get no widget-specific methods on them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final EditText edtQuantidadeAtual;

  @NonNull
  public final EditText exhibitors;

  @NonNull
  public final EditText frontsNumber;

  @NonNull
  public final EditText gondola;

  @NonNull
  public final RelativeLayout images;

  @NonNull
  public final EditText metersExposure;

  @NonNull
  public final Button notAnswered;

  @NonNull
  public final EditText qtdunitcx;

  @NonNull
  public final Button saveSupplier;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  /**
   * Its field name differs from the id textView10_ it is looked up with in bind.
   */
  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewQuantidadeAtual;

  @NonNull
  public final TextView txapto;

  /**
   * Private, so instances come only from bind, which checks every argument for null first; the
   * constructor itself only stores them.
   */
  private ActivityDadosPickingProdutoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton afterWork, @NonNull ImageButton beforeWork,
      @NonNull EditText boxesOpen, @NonNull Button cancelSupplier, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull EditText edtQuantidadeAtual, @NonNull EditText exhibitors,
      @NonNull EditText frontsNumber, @NonNull EditText gondola, @NonNull RelativeLayout images,
      @NonNull EditText metersExposure, @NonNull Button notAnswered, @NonNull EditText qtdunitcx,
      @NonNull Button saveSupplier, @NonNull TextView textView, @NonNull TextView textView10,
      @NonNull TextView textView101, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView9,
      @NonNull TextView textViewQuantidadeAtual, @NonNull TextView txapto) {
    this.rootView = rootView;
    this.afterWork = afterWork;
    this.beforeWork = beforeWork;
    this.boxesOpen = boxesOpen;
    this.cancelSupplier = cancelSupplier;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.edtQuantidadeAtual = edtQuantidadeAtual;
    this.exhibitors = exhibitors;
    this.frontsNumber = frontsNumber;
    this.gondola = gondola;
    this.images = images;
    this.metersExposure = metersExposure;
    this.notAnswered = notAnswered;
    this.qtdunitcx = qtdunitcx;
    this.saveSupplier = saveSupplier;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView101 = textView101;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.textViewQuantidadeAtual = textViewQuantidadeAtual;
    this.txapto = txapto;
  }

  /**
   * Returns the same root on every call; the public fields point to views found inside this tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityDadosPickingProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDadosPickingProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root gets layout params that
    // fit the parent while attaching stays under this method's control; the returned view is the
    // layout's own top view, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_dados_picking_produto, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose top view is a FrameLayout and which contains each required id;
   * findViewById matches rootView itself as well as all its descendants.
   */
  @NonNull
  public static ActivityDadosPickingProdutoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing, the exception names the first
    // one in this sequence; for example, if only divider3 is absent, the seven lookups before it
    // succeed, id holds R.id.divider3, and the message names that id.
    missingId: {
      id = R.id.afterWork;
      // findViewById returns null rather than throwing when no view has the id, which is what each
      // null check relies on.
      ImageButton afterWork = rootView.findViewById(id);
      if (afterWork == null) {
        break missingId;
      }

      id = R.id.beforeWork;
      ImageButton beforeWork = rootView.findViewById(id);
      if (beforeWork == null) {
        break missingId;
      }

      id = R.id.boxesOpen;
      EditText boxesOpen = rootView.findViewById(id);
      if (boxesOpen == null) {
        break missingId;
      }

      id = R.id.cancelSupplier;
      Button cancelSupplier = rootView.findViewById(id);
      if (cancelSupplier == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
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

      id = R.id.edt_quantidade_atual;
      EditText edtQuantidadeAtual = rootView.findViewById(id);
      if (edtQuantidadeAtual == null) {
        break missingId;
      }

      id = R.id.exhibitors;
      EditText exhibitors = rootView.findViewById(id);
      if (exhibitors == null) {
        break missingId;
      }

      id = R.id.frontsNumber;
      EditText frontsNumber = rootView.findViewById(id);
      if (frontsNumber == null) {
        break missingId;
      }

      id = R.id.gondola;
      EditText gondola = rootView.findViewById(id);
      if (gondola == null) {
        break missingId;
      }

      id = R.id.images;
      RelativeLayout images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.metersExposure;
      EditText metersExposure = rootView.findViewById(id);
      if (metersExposure == null) {
        break missingId;
      }

      id = R.id.notAnswered;
      Button notAnswered = rootView.findViewById(id);
      if (notAnswered == null) {
        break missingId;
      }

      id = R.id.qtdunitcx;
      EditText qtdunitcx = rootView.findViewById(id);
      if (qtdunitcx == null) {
        break missingId;
      }

      id = R.id.saveSupplier;
      Button saveSupplier = rootView.findViewById(id);
      if (saveSupplier == null) {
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

      // The id here is textView10_, stored in the field textView101.
      id = R.id.textView10_;
      TextView textView101 = rootView.findViewById(id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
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

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_quantidade_atual;
      TextView textViewQuantidadeAtual = rootView.findViewById(id);
      if (textViewQuantidadeAtual == null) {
        break missingId;
      }

      id = R.id.txapto;
      TextView txapto = rootView.findViewById(id);
      if (txapto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // view was found.
      return new ActivityDadosPickingProdutoBinding((FrameLayout) rootView, afterWork, beforeWork,
          boxesOpen, cancelSupplier, divider1, divider2, divider3, divider4, edtQuantidadeAtual,
          exhibitors, frontsNumber, gondola, images, metersExposure, notAnswered, qtdunitcx,
          saveSupplier, textView, textView10, textView101, textView11, textView12, textView15,
          textView16, textView2, textView3, textView4, textView9, textViewQuantidadeAtual, txapto);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a missing view at bind time rather than at the first later use of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
