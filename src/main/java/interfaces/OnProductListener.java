/*
 * Callback contract with three notifications: two pass a ProductModel, and cancel passes nothing.
 */
package interfaces;

import model.ProductModel;

public interface OnProductListener {

    public void barcodeCapture(ProductModel product);
    public void beforeCreate(ProductModel product);
    public void cancel();

}
