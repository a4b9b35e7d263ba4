/*
 * Wraps the printer-list layout, exposing a scan button and a paired-devices ListView over a
 * ConstraintLayout root. Both inflate overloads build the layout and delegate to bind. bind looks
 * up the two views by id, returns a binding holding them, or throws naming the first one that is
 * absent.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityPrinterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBluetoothScan;

  @NonNull
  public final ListView lvPairedDevices;

  /**
   * Private, so instances come only from bind, after both views have been confirmed non-null.
   */
  private ActivityPrinterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBluetoothScan, @NonNull ListView lvPairedDevices) {
    this.rootView = rootView;
    this.btBluetoothScan = btBluetoothScan;
    this.lvPairedDevices = lvPairedDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back for binding, and attaches it manually
    // afterwards. Passing true for attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_printer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id at the failing view. For example, if only
    // the list is absent, id ends as R.id.lvPairedDevices.
    missingId: {
      id = R.id.btBluetoothScan;
      Button btBluetoothScan = rootView.findViewById(id);
      if (btBluetoothScan == null) {
        break missingId;
      }

      id = R.id.lvPairedDevices;
      ListView lvPairedDevices = rootView.findViewById(id);
      if (lvPairedDevices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityPrinterListBinding((ConstraintLayout) rootView, btBluetoothScan,
          lvPairedDevices);
    }
    // Reached only through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
