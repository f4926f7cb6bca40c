/*
 * Lists the calls CancelOrderItemPresenter makes on its screen: rendering the item and reason
 * labels, the count, three separate warnings, the submit button state, an error dialog and
 * navigation to the result.
 */
package com.talnorix.app.orders.cancelitem;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;

import java.util.List;

public interface CancelOrderItemView extends MvpFragmentView {

	void updateViews(OrderItemStatusSummaryResponse response, List<String> reasons);

	void updateCancellationCount(int qty);

	void showQtyRequiredWarning(boolean show);

	void showQtyMismatchWarning(boolean show);

	void showReasonsRequiredWarning(boolean show);

	void updateCancelButton(boolean enable);

	void showErrorDialog();

	void openCancelledItemView(OrderItemStatusSummaryResponse cancelledItem, List<OrderItemStatusSummaryResponse> remainingItems);
}
