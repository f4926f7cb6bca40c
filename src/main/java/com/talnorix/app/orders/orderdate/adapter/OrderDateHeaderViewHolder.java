/*
 * Header row of the order-date list that shows the order date, product count and total, and
 * reports the search box text to the callback after every edit. The binding class fills the view
 * fields and installs a text watcher that calls onTextChanged. OrderItemAdapter gives this holder
 * to the presenter's bindViewHolder, which fills it through the setters below.
 */
package com.talnorix.app.orders.orderdate.adapter;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import java.math.BigDecimal;

public class OrderDateHeaderViewHolder extends ImpressionRecyclerView.ImpViewHolder {

    @BindView(R.id.order_date)
    RobotoMediumTextView orderDate;
    @BindView(R.id.products_count)
    RobotoRegularTextView productsCount;
    @BindView(R.id.total_amount)
    RobotoMediumTextView totalAmount;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;

    private OrderDateCallback listener;

    /**
     * The constructor is private, so instances come only from newInstance, which inflates
     * card_order_date_header.
     */
    private OrderDateHeaderViewHolder(View itemView, OrderDateCallback listner) {
        super(itemView);
        this.listener = listner;
    }

    public static OrderDateHeaderViewHolder newInstance(ViewGroup parent, OrderDateCallback listener) {
        // Passing false for attachToRoot leaves adding the view to the RecyclerView, which places
        // item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_order_date_header, parent, false);
        return new OrderDateHeaderViewHolder(view, listener);
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChanged(Editable editable) {
        // The watcher also fires for text set in code, so this runs on user typing and on
        // setEtSearch alike.
        listener.onSearchTextEntered(String.valueOf(editable));
    }

    public void setEtSearch(String searchString){
        // Setting the text triggers the watcher, so the listener gets onSearchTextEntered with
        // this same string.
        etSearch.setText(searchString);
    }

    public void setOrderDate(Long date) {
        String order_date = MessagesManager.getString(R.string._order_date);

        // The result reads "<order date label> : <formatted date>".
        order_date += " : ";
        order_date += Utils.getCurrentDateInThFormat(date);

        orderDate.setText(order_date);
    }

    public void setProductsCount(int productsCount) {
        // A count of 3 formats _no_products with 3, and a count of 1 uses _one_prod. For 0 or less
        // neither branch runs, so the view keeps its earlier text.
        if (productsCount > 1)
            this.productsCount.setText(MessagesManager.getString(R.string._no_products, productsCount));
        else if (productsCount == 1)
            this.productsCount.setText(MessagesManager.getString(R.string._one_prod));
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount.setText(Utils.indianPrice(totalAmount));
    }
}
