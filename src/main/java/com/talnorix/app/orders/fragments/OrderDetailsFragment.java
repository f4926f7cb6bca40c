/*
 * Detail screen for a single order. newInstance stores the order ID in the arguments. bindViews
 * reads it into orderId, and createPresenter passes orderId to OrderDetailsPresenter, so the
 * presenter gets the real ID only if bindViews has already run. The presenter then fills the
 * screen through the OrderDetailsView setters (ID, date, status, product count, margin, amount),
 * supplies the item list adapter, and can open a product page. Status text is mapped through
 * OrderState to a label, icon and colour.
 */
package com.talnorix.app.orders.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.OrderState;
import com.talnorix.app.orders.adapters.OrderItemsListAdapter;
import com.talnorix.app.orders.presenters.OrderDetailsPresenter;
import com.talnorix.app.orders.views.OrderDetailsView;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment;

import java.util.Locale;

public class OrderDetailsFragment extends VoiceMvpFragment<OrderDetailsPresenter>
        implements OrderDetailsView {

    private static final String TAG = OrderDetailsFragment.class.getSimpleName();

    @BindView(R.id.tv_order_id)
    TextView orderIdTextView;
    @BindView(R.id.tv_order_date)
    TextView date;
    @BindView(R.id.tv_order_status_text)
    TextView statusText;
    @BindView(R.id.ic_order_status_icon)
    ImageView statusIcon;
    @BindView(R.id.tv_order_total_products_count)
    TextView totalProductsOrdered;
    @BindView(R.id.tv_order_total_margin)
    TextView overallMargin;
    @BindView(R.id.tv_order_total_amount)
    TextView totalOrderAmount;
    @BindView(R.id.rv_order_items_list)
    ImpressionRecyclerView recyclerView;
    @BindView(R.id.br_assistance_call)
    View assistanceCallBar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ct_order_detail_summary)
    View summaryContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Package-private; it is null until bindViews copies it from the arguments.
     */
    String orderId;

    private boolean isCollapsed;
    /**
     * The same key is written in newInstance and read back in bindViews.
     */
    public static final String ARGS_ORDER_ID = "order_id";

    public static OrderDetailsFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString(ARGS_ORDER_ID, orderId);
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenId() {
        return "screen_order_detail";
    }

    @Override
    public void setOrderItemsList(OrderItemsListAdapter adapter) {
        // The adapter comes from the presenter. Every call installs a new layout manager along
        // with it.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Scroll listeners are removed before the view is torn down, so none stay attached to the
        // discarded list.
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void setOrderStatus(String status) {
        setStatusContainer(status);
    }

    @Override
    public void setSubtotalAmount(String amount) {
        // Price formatting is left to Utils.setPriceTextView, which writes into the amount view.
        Utils.setPriceTextView(amount, totalOrderAmount);
    }


    @Override
    public void setTotalProductsCount(int count) {
        totalProductsOrdered.setText(String.valueOf(count));
    }

    @Override
    public void setOverallMargin(String margin) {
        // The margin string comes first, then the percentage string resource. For example, a
        // margin of "12.5" is shown as "12.5" followed by that resource's text.
        overallMargin.setText(String.format(Locale.ENGLISH, "%s%s", margin, getString(R.string.percentage)));
    }


    @Override
    public void setOrderId(String orderId) {
        orderIdTextView.setText(orderId);
    }

    @Override
    public void setOrderDate(String date) {
        this.date.setText(date);
    }

    public void showSummaryContainer() {
        // The call bar and the summary are always shown together.
        assistanceCallBar.setVisibility(View.VISIBLE);
        summaryContainer.setVisibility(View.VISIBLE);
    }

    public void hideSummaryContainer() {
        // INVISIBLE, unlike GONE, keeps the layout space, so the screen does not shift when the
        // summary comes back.
        assistanceCallBar.setVisibility(View.INVISIBLE);
        summaryContainer.setVisibility(View.INVISIBLE);

    }

    @Override
    public void bindViews(View view) {
        // This needs arguments on the fragment, as newInstance provides. A missing key gives a
        // null orderId.
        orderId = getArguments().getString(ARGS_ORDER_ID);
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
        toolbarWrapper.setTitle("Order Summary");
        assistanceCallBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a support call from the host activity.
                Utils.callCustomerSupport(getActivity());
            }
        });
    }

    @Override
    public void impressYourself() {
        // Fake scroll to impress items in viewport
        recyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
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
    public int getLayoutRes() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public OrderDetailsPresenter createPresenter() {
        // orderId is read at this moment, so it is null if bindViews has not yet run.
        return new OrderDetailsPresenter(orderId);
    }

    @Override
    public void enterProductDetailsFlow(String productId, @Nullable String sellerId, ProductSourceInput sourceInput) {
        // sellerId may be null. The choice of product page version is left to
        // SelectProductDetailsVersion.
        SelectProductDetailsVersion.openProductPage(getFragmentController(), productId, sellerId, sourceInput);
    }

    private void setStatusContainer(String status) {
        // fromDescription returns null for statuses it does not know. The early return then leaves
        // the previous label, icon and colour in place.
        OrderState orderState = OrderState.fromDescription(status);
        if (orderState == null)
            return;
        statusText.setText(MessagesManager.getString(orderState.getStringRes()));
        statusIcon.setImageResource(orderState.getIconRes());
        // The colour resource is resolved through the text view's own context.
        statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), orderState.getColorRes()));
    }

    @Override
    public String getListViewTitle() {
        return MessagesManager.getString(R.string._order_details);
    }
}
