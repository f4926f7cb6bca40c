/*
 * Defines the calls the order item detail presenter makes on its screen: filling in the item,
 * showing or hiding the cancel button, and navigating to product details, the cancel form or the
 * cannot-cancel dialog.
 */
package com.talnorix.app.orders.orderitemdetail;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.orders.model.EnumDisplayString;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.productsv2.model.ProductSourceInput;

import java.util.ArrayList;

public interface OrderItemDetailView extends MvpFragmentView {
    void updateView(OrderItemStatusSummaryResponse orderItems, Long orderDate);

    void enterProductDetailsFlow(String jpin, String listViewID, ProductSourceInput productSource);

    void showCancelButton(boolean isCustomerEligibleToCancel);

    void openCancelOrderFragment(OrderItemStatusSummaryResponse orderItem, ArrayList<EnumDisplayString> cancellationReasons);

    void openCannotCancelDialog(String itemStatus);
}
