/*
 * Binds the activity_day_visits layout to six typed fields under a FrameLayout root. inflate
 * builds the tree and passes it to bind, which looks up confirm, km, kmEditText, list, messages
 * and textView17 in that order. bind either throws naming the first missing id or returns an
 * instance holding all of them.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityDayVisitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirm;

  /**
   * km is a RelativeLayout looked up separately from kmEditText, so the layout must contain both
   * ids for bind to succeed.
   */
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

  private ActivityDayVisitsBinding(@NonNull FrameLayout rootView, @NonNull Button confirm,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match the parent; a
    // true attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_day_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayVisitsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With six lookups, a layout missing both list and messages reports list, because it is
    // checked first.
    missingId: {
      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.km;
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

      // The cast to FrameLayout holds only if the layout's top view is one; otherwise
      // ClassCastException is thrown after every lookup has succeeded.
      return new ActivityDayVisitsBinding((FrameLayout) rootView, confirm, km, kmEditText, list,
          messages, textView17);
    }
    // id still holds the failed lookup's id, because each assignment comes before its findViewById
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
