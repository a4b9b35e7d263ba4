/*
 * Binds the fragment_lista_itens layout, rooted in a LinearLayout, to six typed view fields so
 * callers need no lookups of their own. The inflate overloads inflate the layout detached, add it
 * to the parent only when asked, and pass the root to bind. bind searches the IDs in field order
 * and returns an instance only when all six resolve; otherwise it throws with the name of the
 * first one missing.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class FragmentListaItensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RelativeLayout km;

  @NonNull
  public final EditText kmEditText;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView messages;

  @NonNull
  public final TextView textView17;

  /**
   * The constructor is private and bind is the only caller, so once an object exists none of its
   * fields is null.
   */
  private FragmentListaItensBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull RelativeLayout km, @NonNull EditText kmEditText, @NonNull ListView list,
      @NonNull TextView messages, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.km = km;
    this.kmEditText = kmEditText;
    this.list = list;
    this.messages = messages;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaItensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaItensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps the layout parameters the parent would give without
    // adding the view yet. The explicit addView below then attaches it when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_lista_itens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaItensBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from confirm to textView17, and the first one not found stops the search. For
    // example, if both km and list are missing, id is still R.id.km at the throw, so the message
    // names km alone.
    missingId: {
      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.km;
      // The result of findViewById is cast to the declared type at assignment. A view with this ID
      // that is not a RelativeLayout therefore throws ClassCastException here rather than taking
      // the missing-view path.
      RelativeLayout km = rootView.findViewById(id);
      if (km == null) {
        break missingId;
      }

      id = R.id.kmEditText;
      EditText kmEditText = rootView.findViewById(id);
      if (kmEditText == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.messages;
      TextView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      return new FragmentListaItensBinding((LinearLayout) rootView, confirm, km, kmEditText, list,
          messages, textView17);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // shows a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
