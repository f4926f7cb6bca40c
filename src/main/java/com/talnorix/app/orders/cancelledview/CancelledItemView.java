/*
 * Navigation calls CancelledItemPresenter needs: leaving the screen through the back stack and
 * opening a product page.
 */
package com.talnorix.app.orders.cancelledview;

import androidx.annotation.Nullable;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.productsv2.model.ProductSourceInput;

public interface CancelledItemView extends MvpFragmentView {
    void fragmentClosing();

    void enterProductDetailsFlow(String jpin, @Nullable String listViewId,
                                 ProductSourceInput sourceInput);
}
