/*
 * Binds the views of R.layout.activity_activate_device to typed fields. Either inflate overload
 * builds the tree and calls bind, which finds six views under the root, checks each in turn and
 * only then calls the private constructor. A missing view ends in a NullPointerException naming
 * its id, and the RelativeLayout root is what getRoot returns.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivityActivateDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activate;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView imei;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvNetworkname;

  private ActivityActivateDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activate, @NonNull ImageView imageView8, @NonNull TextView imei,
      @NonNull TextView mac, @NonNull TextView message, @NonNull TextView tvNetworkname) {
    this.rootView = rootView;
    this.activate = activate;
    this.imageView8 = imageView8;
    this.imei = imei;
    this.mac = mac;
    this.message = message;
    this.tvNetworkname = tvNetworkname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_activate_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is checked in this order; the first that finds nothing breaks out with id set to
      // it.
      id = R.id.activate;
      Button activate = rootView.findViewById(id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = rootView.findViewById(id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = rootView.findViewById(id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Field tvNetworkname comes from id tv_networkname; the error text uses the id spelling.
      id = R.id.tv_networkname;
      TextView tvNetworkname = rootView.findViewById(id);
      if (tvNetworkname == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityActivateDeviceBinding((RelativeLayout) rootView, activate, imageView8,
          imei, mac, message, tvNetworkname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, for example one ending in id/mac
    // when the mac view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
