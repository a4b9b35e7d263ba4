/*
 * Gives typed access to three EditText inputs inside a layout whose root is a ScrollView. Both
 * inflate overloads build the layout and pass its root to bind. bind finds the three inputs by id
 * in a fixed order and either returns a binding holding them or throws naming the first id it
 * could not find. The references are final, so a fresh inflation needs a fresh binding.
 */
package br.com.selnomex.ipromotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selnomex.ipromotor.R;

public final class ActivitySeparacaoOndaItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the ScrollView type rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText barcodeInput;

  @NonNull
  public final EditText barcodeProductInput;

  @NonNull
  public final EditText locationInput;

  private ActivitySeparacaoOndaItemBinding(@NonNull ScrollView rootView,
      @NonNull EditText barcodeInput, @NonNull EditText barcodeProductInput,
      @NonNull EditText locationInput) {
    this.rootView = rootView;
    this.barcodeInput = barcodeInput;
    this.barcodeProductInput = barcodeProductInput;
    this.locationInput = locationInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeparacaoOndaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeparacaoOndaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns this layout's own root. When attachToParent is true,
    // the view is added after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_separacao_onda_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeparacaoOndaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so on a break id names the input that was absent. Later inputs
    // are not searched.
    missingId: {
      // Lookups use the layout's underscore id names, while the fields use camelCase names.
      // Renaming an id in the layout changes the constant used here, not the field name.
      id = R.id.barcode_input;
      EditText barcodeInput = rootView.findViewById(id);
      if (barcodeInput == null) {
        break missingId;
      }

      id = R.id.barcode_product_input;
      EditText barcodeProductInput = rootView.findViewById(id);
      if (barcodeProductInput == null) {
        break missingId;
      }

      id = R.id.location_input;
      EditText locationInput = rootView.findViewById(id);
      if (locationInput == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the root passed in has another type.
      return new ActivitySeparacaoOndaItemBinding((ScrollView) rootView, barcodeInput,
          barcodeProductInput, locationInput);
    }
    // Only reached via break, when one of the three inputs was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
