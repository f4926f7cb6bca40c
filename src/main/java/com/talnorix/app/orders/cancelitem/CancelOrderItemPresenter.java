/*
 * Drives a screen for cancelling part of one order item: the user steps a quantity up or down,
 * picks one or more reasons, and submits. The presenter keeps the chosen quantity and the chosen
 * reason keys as state. Every change runs through updateCancelButton, which enables submission
 * only when both are set and hides the matching warnings. attachView pushes the item, reason
 * labels and current count to the view. onCancel validates, sends the request through JumboRepo
 * and, on a usable response, hands the cancelled and remaining units to the view.
 */
package com.talnorix.app.orders.cancelitem;

import android.text.TextUtils;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.SessionManager;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.orders.model.CancelOrderItemRequest;
import com.talnorix.app.orders.model.EnumDisplayString;
import com.talnorix.app.orders.model.OrderItemCancellationResponse;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderItemPresenter extends BaseMvpFragmentPresenter<CancelOrderItemView> {

    private OrderItemStatusSummaryResponse orderItemDetail;
    /**
     * Reason options in display order; a position from the view indexes this list directly. Never
     * null after construction.
     */
    private ArrayList<EnumDisplayString> reasons;
    /**
     * Quantity currently chosen for cancellation; 0 means none is chosen and blocks submission.
     */
    private int cancelledQty = 0;

    /**
     * Entity enum keys of the selected reasons, in selection order; these keys, not the display
     * strings, go into the request and the analytics events.
     */
    private List<String> reasonsSelected;

    public CancelOrderItemPresenter(OrderItemStatusSummaryResponse orderItemDetail,
                                    ArrayList<EnumDisplayString> reasons) {
        this.orderItemDetail = orderItemDetail;
        // A null list becomes empty so the loops and lookups below need no null checks.
        if (reasons == null) {
            this.reasons = new ArrayList<>();
        } else {
            this.reasons = reasons;
        }

        reasonsSelected = new ArrayList<>();
    }

    /**
     * Maps each reason to its display string in the same order, so a position the view reports
     * matches an index into reasons.
     */
    private List<String> getCancellationReasons() {
        List<String> cancellationReasons = new ArrayList<>();

        for (EnumDisplayString reason : reasons) {
            cancellationReasons.add(reason.getDisplayString());
        }

        return cancellationReasons;
    }

    /**
     * Only ever hides the two warnings and never shows them; showing happens in onCancel. The
     * button is enabled only with at least one reason and a non-zero quantity, so 2 units with no
     * reason leaves it disabled.
     */
    private void updateCancelButton() {
        if (reasonsSelected.size() != 0) {
            getView().showReasonsRequiredWarning(false);
        }

        if (cancelledQty != 0) {
            getView().showQtyRequiredWarning(false);
        }

        if (reasonsSelected.size() != 0 && cancelledQty != 0) {
            getView().updateCancelButton(true);
        } else {
            getView().updateCancelButton(false);
        }
    }

    /**
     * A value of -1 is taken as no valid new quantity: the stored count and the view stay as they
     * are, and the mismatch warning appears only if showWarning is true, which only the increase
     * path passes.
     */
    private void updateCount(int cancelledQty, boolean showWarning) {
        if (cancelledQty == -1) {
            if (showWarning) {
                getView().showQtyMismatchWarning(true);
            }
            return;
        }

        getView().showQtyMismatchWarning(false);

        this.cancelledQty = cancelledQty;
        getView().updateCancellationCount(cancelledQty);
        updateCancelButton();
    }

    @Override
    public PageProperties getPageProperties() {
        final String mPageName = getView().getScreenId();
        return new PageProperties.Builder(mPageName).build();
    }

    /**
     * Checks run in order: a zero quantity is reported before missing reasons, so with neither
     * chosen only the quantity warning shows. Each failed check logs its own analytics event and
     * returns without sending a request.
     */
    public void onCancel() {
        if (cancelledQty == 0) {
            getView().showQtyRequiredWarning(true);

            AnalyticsEvent.create(Event.ON_LOAD_CANCEL_QTY_WARNING)
                .put("oldqty", orderItemDetail.getQty())
                .put("newqty", cancelledQty)
                .put("entid", orderItemDetail.getBoltOrderItemId())
                .put("grpmetaarr", TextUtils.join(",", reasonsSelected))
                .build().dispatch();

            return;
        } else if (reasonsSelected.size() == 0) {
            getView().showReasonsRequiredWarning(true);

            AnalyticsEvent.create(Event.ON_LOAD_CANCEL_REASON_WARNING)
                .put("oldqty", orderItemDetail.getQty())
                .put("newqty", cancelledQty)
                .put("entid", orderItemDetail.getBoltOrderItemId())
                .put("grpmetaarr", TextUtils.join(",", reasonsSelected))
                .build().dispatch();

            return;
        }

        // The loader blocks input until one of the callbacks dismisses it.
        getView().showBlockingLoader(R.string._loading_msg);
        JumboRepo.getInstance().cancelOrderItem(
                CancelOrderItemRequest.getInstance(orderItemDetail.getBoltOrderItemId(), cancelledQty, reasonsSelected),
                new BaseRestApiCallback<OrderItemCancellationResponse>() {
                    @Override
                    public void onFailure(RestFailureObject failureObject) {
                        // The callback may arrive after the view has detached, so the view is
                        // touched only while attached.
                        if (isViewAttached()) {
                            getView().dismissLoader();
                            getView().showErrorDialog();
                        }
                    }

                    @Override
                    public void onSuccess(OrderItemCancellationResponse response) {
                        if (isViewAttached()) {
                            getView().dismissLoader();

                            // A response without cancelled units is handled like a failure.
                            if (response == null || response.getCancelledUnitsResponse() == null) {
                                getView().showErrorDialog();
                            } else {
                                getView().openCancelledItemView(response.getCancelledUnitsResponse(),
                                        response.getRemainingUnitsResponse());
                                // Raises the shared recently-cancelled flag; compareAndSet leaves
                                // it unchanged if it is already true.
                                SessionManager.getInstance().getOrderedCanceledRecently().compareAndSet(false, true);
                            }
                        }
                    }
                }
        );

        // Dispatched right after the request is started, so it records the submission whatever the
        // outcome.
        AnalyticsEvent.create(Event.ON_SUBMIT_CONFIRM_CANCEL_ITEM)
            .put("oldqty", orderItemDetail.getQty())
            .put("newqty", cancelledQty)
            .put("entid", orderItemDetail.getBoltOrderItemId())
            .put("grpmetaarr", TextUtils.join(",", reasonsSelected))
            .build().dispatch();
    }

    public void onDecCount() {
        if (orderItemDetail == null) {
            return;
        }
        // The item supplies the next lower quantity; unlike the increase path, no warning is shown
        // when it is -1.
        int decQty = orderItemDetail.getPrevCancellableQty();
        updateCount(decQty, false);

        AnalyticsEvent.create(Event.ON_SUBMIT_QUANTITY_DECREASED)
            .put("qty", decQty)
            .put("entid", orderItemDetail.getBoltOrderItemId())
            .build().dispatch();
    }

    public void onIncCount() {
        if (orderItemDetail == null) {
            return;
        }

        int incQty = orderItemDetail.getNextCancellableQty();

        updateCount(incQty, true);

        AnalyticsEvent.create(Event.ON_SUBMIT_QUANTITY_INCREASED)
            .put("qty", incQty)
            .put("entid", orderItemDetail.getBoltOrderItemId())
            .build().dispatch();
    }

    /**
     * Removes only the first selected key equal to this position's reason. reasonTagSelected
     * appends without checking, so a key added twice needs two deselects to clear.
     */
    public void reasonTagDeSelected(int position) {
        for (int i=0; i<reasonsSelected.size(); i++) {
            if (reasons.get(position).getEntityEnum().equals(reasonsSelected.get(i))) {
                reasonsSelected.remove(i);
                break;
            }
        }

        updateCancelButton();

        AnalyticsEvent.create(Event.ON_REASON_DESELECTED)
            .put("grpmetaarr", reasons.get(position).getEntityEnum())
            .put("entid", orderItemDetail.getBoltOrderItemId())
            .build().dispatch();
    }

    public void reasonTagSelected(int position) {
        reasonsSelected.add(reasons.get(position).getEntityEnum());

        updateCancelButton();

        AnalyticsEvent.create(Event.ON_REASON_SELECTED)
            .put("grpmetaarr", reasons.get(position).getEntityEnum())
            .put("entid", orderItemDetail.getBoltOrderItemId())
            .build().dispatch();
    }

    @Override
    public void attachView(CancelOrderItemView view) {
        super.attachView(view);

        // Pushes the full current state, including the count kept by the presenter, so a
        // re-attached view shows the same quantity and button state.
        getView().updateViews(orderItemDetail, getCancellationReasons());
        getView().updateCancellationCount(cancelledQty);
        updateCancelButton();

        // Here grpmetaarr joins the reason objects by their toString form, unlike the other
        // events, which join the selected keys.
        AnalyticsEvent.create(Event.ON_LOAD_CANCEL_ITEM)
            .put("pid", orderItemDetail.getJpin())
            .put("lid", orderItemDetail.getListingId())
            .put("mrp", orderItemDetail.getMrp())
            .put("qty", orderItemDetail.getQty())
            .put("grpmetaarr", TextUtils.join(",", reasons))
            .put("entid", orderItemDetail.getBoltOrderItemId())
            .build().dispatch();
    }
}
