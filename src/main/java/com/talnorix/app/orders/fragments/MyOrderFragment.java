/*
 * Order list screen built on the MVP pattern. In onViewCreated the fragment builds a
 * MyOrderAdapter from the presenter and from itself as click listener. Card taps and "view items"
 * taps come back through the listener methods and go straight on to the presenter. The presenter
 * drives the screen through the MyOrderView callbacks: progress visibility, full list refreshes,
 * the empty-history state, error screens, and navigation to order details or to an order-date
 * screen. When the fragment stops, the adapter's impression set goes to the presenter.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.Constants;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.adapters.myorder.MyOrderAdapter;
import com.talnorix.app.orders.adapters.myorder.MyOrderClickListener;
import com.talnorix.app.orders.orderdate.OrderDateDetailFragment;
import com.talnorix.app.orders.presenters.MyOrderPresenter;
import com.talnorix.app.orders.views.MyOrderView;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment;

public class MyOrderFragment extends VoiceMvpFragment<MyOrderPresenter> implements MyOrderView, MyOrderClickListener {

    public static MyOrderFragment newInstance() {
        return new MyOrderFragment();
    }

    private static final String TAG = MyOrderFragment.class.getSimpleName();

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
     * Stays null until onViewCreated runs, which is why onStop checks it before use.
     */
    private MyOrderAdapter adapter;

    /**
     * The browse-all button lives in the empty-history container and sends the user home through
     * the fragment controller, with no extra data.
     */
    @OnClick(R.id.bt_order_browse_all_button)
    public void onBrowseAllButtonClick() {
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
    public MyOrderPresenter createPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    public void openOrderDetails(String orderId) {
        Logger.d(TAG, "Adding OrderDetailsFragment with orderId = " + orderId);
        // TextUtils.isEmpty treats both null and "" as empty. Such IDs are only logged above and
        // cause no navigation.
        if (!TextUtils.isEmpty(orderId)) {
            getFragmentController().replaceFragment(OrderDetailsFragment.newInstance(orderId));
        }
    }

    @Override
    public void openOrderDateFragment(Long epochTime) {
        // The boxed epoch time is passed on unchanged, so a null value reaches
        // OrderDateDetailFragment as is.
        getFragmentController().replaceFragment(OrderDateDetailFragment.newInstance(epochTime));
    }

    @Override
    public void showErrorScreen(RestFailureObject errorObject) {
        // The fragment's root view is cast to a ViewGroup and used as the error screen's
        // container, with null for the middle argument.
        super.showErrorScreen(errorObject, null, (ViewGroup) getView());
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made each time the view is created, so a recreated view starts with a
        // fresh impression set.
        adapter = new MyOrderAdapter(presenter, this);
        // Tells RecyclerView that changes to the adapter's content do not change the list's own
        // size, which lets it skip relayout of the container.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void notifyDataSetChanged() {
        // Redraws every row rather than only the changed ones.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoHistoryContainer() {
        // The list is hidden and the empty state shown. Nothing in this class switches them back.
        recyclerView.setVisibility(View.GONE);
        noOrderHistoryContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrderCardClicked(int pos) {
        presenter.onOrderCardClicked(pos);
    }

    @Override
    public void onStop() {
        // onStop can run before onViewCreated has made an adapter. The impressions are handed over
        // before super.onStop.
        if (adapter != null)
            presenter.onStop(adapter.getImpressionSet());
        super.onStop();
    }

    @Override
    public void onViewItemsButtonClicked(int pos) {
        presenter.onViewItemsButtonClicked(pos);
    }
}
