/*
 * Lets the presenter dismiss the delivery-promise-changed dialog through close.
 */
package com.talnorix.app.productsv2.deliverypromise;

import com.talnorix.app.core.mvp.view.MvpView;

public interface DeliveryPromiseChangedView extends MvpView {
    void close();
}
