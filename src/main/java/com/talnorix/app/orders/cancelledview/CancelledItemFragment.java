/*
 * Shows the outcome of a cancellation: a header for the cancelled units, followed by the remaining
 * units of the order, in one list. Both parts travel as Parcelable fragment arguments, are read
 * back in createPresenter and handed to CancelledItemPresenter, which supplies the list rows.
 * Closing through the toolbar or back clears the back stack to the order date detail screen. Of
 * the row callbacks, only order-again is acted on.
 */
package com.talnorix.app.orders.cancelledview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.cancelledview.adapter.CancelledItemAdapter;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.orders.orderdate.OrderDateDetailFragment;
import com.talnorix.app.orders.orderdate.adapter.OrderDateCallback;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;

public class CancelledItemFragment extends MvpFragment<CancelledItemPresenter> implements CancelledItemView, OrderDateCallback {

    public static final String SCREEN_ID = "screen_cancelled_item";
    private static final String CANCELLED_ITEM = "cancelled_item";
    private static final String REMAINING_ITEMS = "remaining_items";
    private CancelledItemAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    ImpressionRecyclerView recyclerView;

    /**
     * Putting the data in arguments rather than fields lets it survive the system recreating the
     * fragment.
     */
    public static CancelledItemFragment newInstance
            (OrderItemStatusSummaryResponse cancelledItem, ArrayList<OrderItemStatusSummaryResponse> remainingItems) {

        CancelledItemFragment fragment = new CancelledItemFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(CANCELLED_ITEM, cancelledItem);
        arguments.putParcelableArrayList(REMAINING_ITEMS, remainingItems);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public CancelledItemPresenter createPresenter() {
        // Without arguments no presenter is built and null is returned.
        if (getArguments() != null) {
            OrderItemStatusSummaryResponse cancelledItem = getArguments().getParcelable(CANCELLED_ITEM);
            ArrayList<OrderItemStatusSummaryResponse> remainingItems =
                    getArguments().getParcelableArrayList(REMAINING_ITEMS);
            return new CancelledItemPresenter(cancelledItem, remainingItems);
        }
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cancelled_item;
    }

    @Override
    public void bindViews(View view) {
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 2
                , getViewLifecycleOwner());
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._cancelled));
    }

    @Override
    public void enterProductDetailsFlow(String jpin, @Nullable String listViewId,
                                        ProductSourceInput sourceInput) {
        SelectProductDetailsVersion.openProductPage(getFragmentController(), jpin, listViewId, sourceInput);
    }

    @Override
    public String getScreenId() {
        return SCREEN_ID;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The adapter receives both the presenter and this fragment; the fragment implements
        // OrderDateCallback, and of that interface only order-again does anything here.
        adapter = new CancelledItemAdapter(presenter, this);
        recyclerView.setLayoutManager(layoutManager);
        // Removing the item animator turns off the default add, remove and change animations for
        // the rows.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSearchTextEntered(String searchText) {

    }

    @Override
    public void fragmentClosing() {
        // Pops back to the back stack entry named by OrderDateDetailFragment's canonical class
        // name.
        getFragmentController().clearFragmentBackStack(OrderDateDetailFragment.class.getCanonicalName(), false);
    }

    @Override
    public void onToolbarCloseIconClick() {
        presenter.onCloseIconClick();
    }

    /**
     * Left empty: this screen reacts to none of these row actions.
     */
    @Override
    public void onRatingsLayoutClicked(int orderItemPos) {}

    @Override
    public void onSubmitRating(int rating, int orderItemListIndex, String title) {}

    @Override
    public void onCancelOrderClicked(int orderItemPos) {}

    /**
     * The position is an adapter position that counts the header row; the presenter subtracts one.
     */
    @Override
    public void onOrderAgainClicked(int orderItemPos) {
        presenter.onOrderAgainClicked(orderItemPos);
    }

    @Override
    public void onOrderItemClicked(int orderItemPos) {}
}
