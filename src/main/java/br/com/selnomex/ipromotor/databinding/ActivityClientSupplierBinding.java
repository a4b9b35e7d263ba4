/*
 * Binds the views of the activity_client_supplier layout to typed public fields so calling code
 * can reach them without doing its own lookups. Both inflate methods end in bind. bind looks up
 * every required id in a fixed order and calls the private constructor only when all of them are
 * found. As a result, any instance holds non-null references for every listed view. A layout edit
 * that drops or renames a listed id makes bind throw at runtime rather than return a partial
 * binding.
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

/**
 * The class is final and every field is final, so the set of views is fixed once bind succeeds.
 * Changing that set means changing the layout ids and the lookups in bind together.
 */
public final class ActivityClientSupplierBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton afterWork;

  @NonNull
  public final ImageButton beforeWork;

  @NonNull
  public final EditText boxesOpen;

  @NonNull
  public final Button cancelSupplier;

  @NonNull
  public final EditText crossMerchandising;

  /**
   * The four dividers are typed as plain View, so callers need a cast to use anything more
   * specific.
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
  public final EditText exhibitors;

  @NonNull
  public final EditText extrasPoints;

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
  public final Button saveSupplier;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txapto;

  /**
   * Only bind calls this, after every lookup has returned non-null. Many neighbouring parameters
   * share a type, such as the TextViews, so swapping arguments in bind would still compile and
   * wire fields to the wrong views.
   */
  private ActivityClientSupplierBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton afterWork, @NonNull ImageButton beforeWork, @NonNull EditText boxesOpen,
      @NonNull Button cancelSupplier, @NonNull EditText crossMerchandising, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull EditText exhibitors, @NonNull EditText extrasPoints, @NonNull EditText frontsNumber,
      @NonNull EditText gondola, @NonNull RelativeLayout images, @NonNull EditText metersExposure,
      @NonNull Button notAnswered, @NonNull Button saveSupplier, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView2, @NonNull TextView textView23, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView9, @NonNull TextView txapto) {
    this.rootView = rootView;
    this.afterWork = afterWork;
    this.beforeWork = beforeWork;
    this.boxesOpen = boxesOpen;
    this.cancelSupplier = cancelSupplier;
    this.crossMerchandising = crossMerchandising;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.exhibitors = exhibitors;
    this.extrasPoints = extrasPoints;
    this.frontsNumber = frontsNumber;
    this.gondola = gondola;
    this.images = images;
    this.metersExposure = metersExposure;
    this.notAnswered = notAnswered;
    this.saveSupplier = saveSupplier;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.textView23 = textView23;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.txapto = txapto;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with no attachment means the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityClientSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the inflater
    // never attaches it. For example, inflate(inflater, container, true) inflates the tree, calls
    // container.addView(root), and then binds.
    View root = inflater.inflate(R.layout.activity_client_supplier, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if an id is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Any tree works whose root is a FrameLayout and that contains each id below at any depth, since
   * findViewById also searches descendants. A null rootView fails on the first findViewById call.
   */
  @NonNull
  public static ActivityClientSupplierBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Each failed lookup breaks out of the labeled block, skipping the constructor call and
    // landing on the error code after the block.
    missingId: {
      // The lookup order decides what gets reported. If afterWork and boxesOpen are both absent,
      // only afterWork is named, and fixing it reveals boxesOpen on the next run.
      id = R.id.afterWork;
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

      id = R.id.crossMerchandising;
      EditText crossMerchandising = rootView.findViewById(id);
      if (crossMerchandising == null) {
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

      id = R.id.exhibitors;
      EditText exhibitors = rootView.findViewById(id);
      if (exhibitors == null) {
        break missingId;
      }

      id = R.id.extrasPoints;
      EditText extrasPoints = rootView.findViewById(id);
      if (extrasPoints == null) {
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
      // The generic findViewById result is cast on assignment. If the element with this id is not
      // a RelativeLayout, this line throws ClassCastException instead of taking the missing-id
      // path.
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

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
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

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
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

      id = R.id.txapto;
      TextView txapto = rootView.findViewById(id);
      if (txapto == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, so a tree with a different root passes every lookup
      // and still fails here.
      return new ActivityClientSupplierBinding((FrameLayout) rootView, afterWork, beforeWork,
          boxesOpen, cancelSupplier, crossMerchandising, divider1, divider2, divider3, divider4,
          exhibitors, extrasPoints, frontsNumber, gondola, images, metersExposure, notAnswered,
          saveSupplier, textView, textView10, textView11, textView12, textView14, textView15,
          textView16, textView2, textView23, textView3, textView4, textView9, txapto);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/boxesOpen instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
