/*
 * Exposes typed references to a FrameLayout-rooted layout holding a photo ImageButton, two
 * Buttons, an EditText, a divider View and three TextViews. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up all eight children by id in declaration order.
 * On the first null, it abandons the search and throws a NullPointerException naming that id.
 * Otherwise it returns a binding whose final fields stay tied to that single view tree.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityStartVisitBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton addPhoto;

  @NonNull
  public final Button cancelVisit;

  @NonNull
  public final EditText currentKm;

  /**
   * Typed only as View, so a widget of any class under this id satisfies the lookup and the
   * assignment.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final Button startVisit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances exist only after bind has confirmed that all eight children are present.
   */
  private ActivityStartVisitBinding(@NonNull FrameLayout rootView, @NonNull ImageButton addPhoto,
      @NonNull Button cancelVisit, @NonNull EditText currentKm, @NonNull View divider1,
      @NonNull Button startVisit, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.cancelVisit = cancelVisit;
    this.currentKm = currentKm;
    this.divider1 = divider1;
    this.startVisit = startVisit;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns this layout's root rather than the parent. Passing the
    // parent still lets the root's layout parameters be generated for it.
    View root = inflater.inflate(R.layout.activity_start_visit, parent, false);
    // Manual attach: a caller passing true must pass a non-null parent, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartVisitBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw below, and success returns from inside.
    // Each step sets id before searching, so on a break id names the absent view. For example, if
    // only textView2 is missing, id ends as R.id.textView2 and textView3 is never looked up.
    missingId: {
      id = R.id.addPhoto;
      ImageButton addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.cancelVisit;
      Button cancelVisit = rootView.findViewById(id);
      if (cancelVisit == null) {
        break missingId;
      }

      id = R.id.currentKm;
      EditText currentKm = rootView.findViewById(id);
      if (currentKm == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.startVisit;
      Button startVisit = rootView.findViewById(id);
      if (startVisit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      // The cast to FrameLayout throws ClassCastException if bind receives another root type. This
      // can happen when bind is called directly on a view that was not inflated from this layout.
      return new ActivityStartVisitBinding((FrameLayout) rootView, addPhoto, cancelVisit, currentKm,
          divider1, startVisit, textView, textView2, textView3);
    }
    // The resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
