/*
 * Gives field access to the views of the activity_visit layout, whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind. bind resolves fourteen required ids in a
 * fixed order and stops at the first absent one with a NullPointerException naming it. Otherwise
 * bind passes every view to the private constructor, so a returned binding never holds a null
 * field.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityVisitBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed LinearLayout because bind casts to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText clientAddress;

  @NonNull
  public final EditText clientId;

  @NonNull
  public final EditText clientName;

  /**
   * Typed ScrollView, so the view under R.id.content must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText lastPurchase;

  /**
   * Typed ListView, with the same requirement on the view under R.id.suppliers.
   */
  @NonNull
  public final ListView suppliers;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txnivel;

  @NonNull
  public final TextView txnumero;

  @NonNull
  public final TextView txrua;

  /**
   * Argument order in bind must match this parameter list, because several parameters share the
   * types EditText and TextView and a swap would still compile.
   */
  private ActivityVisitBinding(@NonNull LinearLayout rootView, @NonNull EditText clientAddress,
      @NonNull EditText clientId, @NonNull EditText clientName, @NonNull ScrollView content,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText lastPurchase,
      @NonNull ListView suppliers, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView txnivel, @NonNull TextView txnumero,
      @NonNull TextView txrua) {
    this.rootView = rootView;
    this.clientAddress = clientAddress;
    this.clientId = clientId;
    this.clientName = clientName;
    this.content = content;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.lastPurchase = lastPurchase;
    this.suppliers = suppliers;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txnivel = txnivel;
    this.txnumero = txnumero;
    this.txrua = txrua;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the inflated root rather than parent; parent,
    // when given, is used only for layout parameters, and attachment follows by hand.
    View root = inflater.inflate(R.layout.activity_visit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id holding the missing view's id. Only the first miss in
    // this order is reported.
    missingId: {
      id = R.id.clientAddress;
      EditText clientAddress = rootView.findViewById(id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.clientId;
      EditText clientId = rootView.findViewById(id);
      if (clientId == null) {
        break missingId;
      }

      id = R.id.clientName;
      EditText clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.lastPurchase;
      EditText lastPurchase = rootView.findViewById(id);
      if (lastPurchase == null) {
        break missingId;
      }

      id = R.id.suppliers;
      ListView suppliers = rootView.findViewById(id);
      if (suppliers == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      id = R.id.txnivel;
      TextView txnivel = rootView.findViewById(id);
      if (txnivel == null) {
        break missingId;
      }

      id = R.id.txnumero;
      TextView txnumero = rootView.findViewById(id);
      if (txnumero == null) {
        break missingId;
      }

      id = R.id.txrua;
      TextView txrua = rootView.findViewById(id);
      if (txrua == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVisitBinding((LinearLayout) rootView, clientAddress, clientId, clientName,
          content, divider1, divider2, lastPurchase, suppliers, textView, textView3, textView4,
          txnivel, txnumero, txrua);
    }
    // getResourceName gives the package:type/entry form, for example
    // br.com.selnomex.ipromotor:id/suppliers when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
