/*
 * Shows every order item placed on one date as a list under a single header row, while
 * OrderDateDetailPresenter owns the data and decides what each tap does. newInstance stores the
 * date in the arguments, and createPresenter reads it back to build the presenter. onViewCreated
 * hands OrderItemAdapter both this fragment, which receives row callbacks, and the presenter,
 * which exposes the row count and row binding. Row taps are forwarded to the presenter by adapter
 * position. The presenter then calls back through OrderDateDetailView to toggle progress, refresh
 * the adapter or open another screen.
 */
package com.talnorix.app.orders.orderdate;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.cancelitem.CancelOrderItemFragment;
import com.talnorix.app.orders.dialogs.cannotcancel.CannotCancelDialog;
import com.talnorix.app.orders.model.EnumDisplayString;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.orders.orderdate.adapter.OrderDateCallback;
import com.talnorix.app.orders.orderdate.adapter.OrderItemAdapter;
import com.talnorix.app.orders.orderitemdetail.OrderItemDetailFragment;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderDateDetailFragment extends MvpFragment<OrderDateDetailPresenter>
        implements OrderDateDetailView, OrderDateCallback {

    /**
     * Argument key under which newInstance stores the order date and createPresenter reads it
     * back.
     */
    private static final String ORDER_DATE = "order_date";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_order_items_list)
    ImpressionRecyclerView rvOrderItemsList;
    private OrderItemAdapter adapter;
    private CannotCancelDialog cannotCancelDialog;

    public OrderDateDetailFragment() {
    }

    /**
     * putLong takes a primitive long, so the boxed orderDate is unboxed here and a null value
     * would throw NullPointerException.
     */
    public static OrderDateDetailFragment newInstance(Long orderDate) {
        Bundle args = new Bundle();
        args.putLong(ORDER_DATE, orderDate);
        OrderDateDetailFragment fragment = new OrderDateDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindViews(View view) {
        // toolbarWrapper is inherited from the base fragment and is tied to the view lifecycle
        // owner, not to the fragment itself.
        toolbarWrapper = new ToolbarWrapper(toolbar, this, -1, getViewLifecycleOwner());
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._order_details));
    }

    @Override
    public void enterProductDetailsFlow(String jpin,
                                        @Nullable String listViewId, ProductSourceInput productSourceInput) {
        SelectProductDetailsVersion.openProductPage(getFragmentController(), jpin, listViewId, productSourceInput);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void notifyDataSetChanged() {
        // adapter is only assigned in onViewCreated, so the presenter must not request a refresh
        // before the view exists.
        adapter.notifyDataSetChanged();
    }

    /**
     * Positions are adapter positions that count the header row; the presenter subtracts one to
     * reach the item.
     */
    @Override
    public void onCancelOrderClicked(int position) {
        presenter.onCancelOrderClicked(position);
    }

    @Override
    public void onOrderAgainClicked(int position) {
        presenter.onOrderAgainClicked(position);
    }

    @Override
    public void onOrderItemClicked(int position) {
        presenter.onOrderItemClicked(position);
    }

    @Override
    public void onSearchTextEntered(String searchText) {
        presenter.onSearchTextEntered(searchText);
    }

    /**
     * Left empty: ratings reach the presenter only through onSubmitRating, not through layout
     * taps.
     */
    @Override
    public void onRatingsLayoutClicked(int position) {
    }

    @Override
    public void onSubmitRating(int position, int rating, String ratingRequestId) {
        presenter.onRatingProvided(position, rating, ratingRequestId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new OrderItemAdapter(this, presenter);
        // Tells RecyclerView that item changes never resize the list view itself, which lets it
        // skip extra layout passes.
        rvOrderItemsList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOrderItemsList.setLayoutManager(layoutManager);
        rvOrderItemsList.setAdapter(adapter);
    }

    @Override
    public void openCancelOrderFragment(OrderItemStatusSummaryResponse order,
                                        List<EnumDisplayString> cancellationReasons) {
        // The reasons are copied into a new ArrayList, so the cancel screen never shares the
        // presenter's list instance.
        CancelOrderItemFragment cancelOrderFragment =
                CancelOrderItemFragment.newInstance(order, new ArrayList<>(cancellationReasons));
        getFragmentController().replaceFragment(cancelOrderFragment);
    }

    @Override
    public void openCannotCancelDialog(String statusDisplayString) {
        // A visible instance is dismissed first, so two of these dialogs are never showing at
        // once.
        if (cannotCancelDialog != null && cannotCancelDialog.isShowing()) {
            cannotCancelDialog.dismiss();
        }
        // Built on each call, because the status text is taken only when the dialog is created.
        cannotCancelDialog = new CannotCancelDialog(getContext(), statusDisplayString);
        cannotCancelDialog.show(getScreenId());
    }

    @Override
    public void openOrderItemDetailFragment(OrderItemStatusSummaryResponse order,
                                            boolean isCustomerEligibleToCancel,
                                            List<EnumDisplayString> cancellationReasons,
                                            Long orderDate) {
        getFragmentController().replaceFragment(OrderItemDetailFragment.newInstance(order,
                isCustomerEligibleToCancel, new ArrayList<>(cancellationReasons), orderDate));
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenId() {
        // The presenter uses this id as the analytics "scrn" value, as the page properties name
        // and for the product source.
        return "order_date_detail_fragment";
    }

    @Override
    public OrderDateDetailPresenter createPresenter() {
        // Without arguments the presenter keeps its default order date of 0.
        if (getArguments() == null) {
            return new OrderDateDetailPresenter();
        }
        // Bundle.getLong returns 0 when the key is absent, so a bundle without the date behaves
        // like the no-argument case.
        Long orderDate = getArguments().getLong(ORDER_DATE);
        return new OrderDateDetailPresenter(orderDate);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order_date_detail;
    }

}
