/*
 * Lets the presenter dismiss the delivery-promise dialog through close().
 */
package com.talnorix.app.products.deliverypromise;

import com.talnorix.app.core.mvp.view.MvpView;

public interface DeliveryPromiseChangedView extends MvpView {
    void close();
}
