/*
 * Declares a product selection bar that is set up from a product group, exposes its root view, can
 * be shown or hidden, and reports picks to a Listener by index.
 */
package com.talnorix.app.productsv2.productselectionbars;

import android.view.View;

import com.talnorix.app.products.model.ProductGroupWrapper;

public interface ProductSelectionBar {

  void initProductBar(ProductGroupWrapper productGroupWrapper, boolean isEnabled);

  View getView();

  void hide();

  void show();

  public interface Listener {
    void onProductSelected(int selectedIndex);
  }
}
