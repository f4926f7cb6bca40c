/*
 * Order history list screen on the plain MvpFragment base. Unlike MyOrderFragment, it does not
 * build its own adapter: OrderHistoryPresenter hands one in through setAdapterData. The presenter
 * also drives progress, the empty-history state, error screens and navigation to order details
 * through OrderHistoryView. The fragment passes on the presenter's list properties and gives a
 * localized list title.
 */
package com.talnorix.app.orders.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.adapters.OrderSummaryItemsListAdapter;
import com.talnorix.app.orders.presenters.OrderHistoryPresenter;
import com.talnorix.app.orders.views.OrderHistoryView;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.views.ImpressionRecyclerView;

public class OrderHistoryFragment extends MvpFragment<OrderHistoryPresenter>
        implements OrderHistoryView {

    private static final String TAG = OrderHistoryFragment.class.getSimpleName();

    @BindView(R.id.rv_order_history_items_list)
    ImpressionRecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ct_order_no_history)
    View noOrderHistoryContainer;
    @BindView(R.id.bt_order_browse_all_button)
    View broseAllButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Replaced with a new instance on every setAdapterData call.
     */
    private LinearLayoutManager layoutManager;

    public static OrderHistoryFragment newInstance() {
        // An empty bundle is attached so getArguments() returns a non-null bundle.
        Bundle args = new Bundle();
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.bt_order_browse_all_button)
    public void onBrowseAllButtonClick() {
        // Sends the user home through the fragment controller, with no extra data.
        getFragmentController().performOperation(Constants.OPERATION_GO_TO_HOME, null);
    }

    @Override
    public String getScreenId() {
        return "order_history_screen";
    }

    @Override
    public void bindViews(View view) {
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._my_order));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order_history;
    }

    @Override
    public OrderHistoryPresenter createPresenter() {
        return new OrderHistoryPresenter();
    }

    @Override
    public void onDestroyView() {
        // Listeners are cleared before the base class destroys the view, so none stay on the old
        // list.
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }

    @Override
    public void showErrorScreen(RestFailureObject errorObject) {
        // The root view is cast to a ViewGroup and used as the error screen's container.
        super.showErrorScreen(errorObject, null, (ViewGroup) getView());
    }

    @Override
    public void openOrderDetails(String orderId) {
        Logger.d(TAG, "Adding OrderDetailsFragment with orderId = " + orderId);
        // Null or empty IDs are only logged, with no navigation.
        if (!TextUtils.isEmpty(orderId)) {
            getFragmentController().replaceFragment(OrderDetailsFragment.newInstance(orderId));
        }
    }

    @Override
    public void setAdapterData(OrderSummaryItemsListAdapter adapter) {
        // Each call resets the fixed-size flag and the layout manager before the presenter's
        // adapter is attached.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void impressYourself() {
        // Fake scroll to impress items in viewport
        recyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void showNoHistoryContainer() {
        // The list is hidden for the empty state. Nothing in this class makes it visible again.
        recyclerView.setVisibility(View.GONE);
        noOrderHistoryContainer.setVisibility(View.VISIBLE);
    }

    @Nullable
    public ListProperties getListProperties() {
        // May return null. The value comes straight from the presenter.
        return presenter.getListProperties();
    }

    @Override
    public String getListTitle() {
        return MessagesManager.getString(R.string._my_order);
    }
}
