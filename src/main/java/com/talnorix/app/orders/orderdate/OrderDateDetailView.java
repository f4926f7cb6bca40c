/*
 * Operations that OrderDateDetailPresenter calls on its screen: toggling progress, refreshing the
 * list, and opening the cancel, cannot-cancel, item detail and product detail screens.
 * OrderDateDetailFragment implements these operations; the presenter passes model objects and the
 * fragment builds the screens.
 */
package com.talnorix.app.orders.orderdate;

import androidx.annotation.Nullable;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.orders.model.EnumDisplayString;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.productsv2.model.ProductSourceInput;

import java.util.List;

public interface OrderDateDetailView extends MvpFragmentView {

    void hideProgress();

    /**
     * The cancellation reasons come from the loaded summary response, not from the item.
     */
    void openCancelOrderFragment(OrderItemStatusSummaryResponse order,
                                 List<EnumDisplayString> cancellationReasons);

    void openCannotCancelDialog(String statusDisplayString);

    /**
     * isCustomerEligibleToCancel and orderDate come from the summary response, not from the order
     * item.
     */
    void openOrderItemDetailFragment(OrderItemStatusSummaryResponse order,
                                     boolean isCustomerEligibleToCancel,
                                     List<EnumDisplayString> cancellationReasons,
                                     Long orderDate);

    void showProgress();

    /**
     * Called after filteredList changes, so that the rows are read again from the presenter.
     */
    void notifyDataSetChanged();

    /**
     * listViewId is nullable; the presenter always passes a newly generated id.
     */
    void enterProductDetailsFlow(String jpin, @Nullable String listViewId,
                                 ProductSourceInput productSourceInput);

}
