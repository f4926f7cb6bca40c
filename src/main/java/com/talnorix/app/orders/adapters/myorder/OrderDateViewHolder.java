/*
 * Shows one order card: date, amount, up to three product thumbnails and a count of further
 * products, each set by its own setter. Clicks on the whole card and on the view button go to
 * MyOrderClickListener along with the holder's adapter position. The view fields are filled in by
 * the matching binding class after inflation.
 */
package com.talnorix.app.orders.adapters.myorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoMediumTextView;

import java.math.BigDecimal;

public class OrderDateViewHolder extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener {
    @BindView(R.id.order_date)
    RobotoMediumTextView orderDate;
    @BindView(R.id.order_amount)
    RobotoMediumTextView orderAmount;
    @BindView(R.id.product_image_1)
    AppCompatImageView productImage1;
    @BindView(R.id.product_image_2)
    AppCompatImageView productImage2;
    @BindView(R.id.product_image_3)
    AppCompatImageView productImage3;
    @BindView(R.id.order_date_label)
    RobotoMediumTextView orderDateLabel;
    @BindView(R.id.order_amount_label)
    RobotoMediumTextView orderAmountLabel;
    @BindView(R.id.more_products)
    RobotoMediumTextView moreProducts;

    @BindView(R.id.view_button)
    RobotoMediumTextView viewButton;

    /**
     * Listener shared with the adapter; both click paths report through it.
     */
    private MyOrderClickListener listener;

    private OrderDateViewHolder(View itemView, MyOrderClickListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public static OrderDateViewHolder newInstance(ViewGroup container, MyOrderClickListener listener) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.card_order_date_item, container, false);
        return new OrderDateViewHolder(view, listener);
    }

    @Override
    public void onClick(View v) {
        // The adapter position counts the header row, so the first order card reports 1, while the
        // adapter binds it with index 0. While updates are pending this can be
        // RecyclerView.NO_POSITION, and that value is passed on unchanged.
        int position = getAdapterPosition();
        listener.onOrderCardClicked(position);
    }

    public void setMoreProducts(Integer moreProductsCount) {
        // Null hides the label. A count of 1 uses the singular text; any other value, including 0,
        // uses the count-formatted plural text. Both get a plus prefix, so 4 gives "+" followed by
        // the plural string for 4.
        if (moreProductsCount == null) {
            moreProducts.setVisibility(View.GONE);
        } else {
            moreProducts.setVisibility(View.VISIBLE);
            String moreProductsString = "";
            if (moreProductsCount == 1) {
                moreProductsString = "+" + MessagesManager.getString(R.string._one_prod);
            } else {
                moreProductsString = "+" + MessagesManager.getString(R.string._no_products, moreProductsCount);
            }
            moreProducts.setText(moreProductsString);
        }
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount.setText(Utils.indianPrice(orderAmount));
    }

    public void setOrderDate(Long orderDate) {
        this.orderDate.setText(Utils.getCurrentDateInThFormat(orderDate));
    }

    public void setProductImage1(String url) {
        // INVISIBLE keeps the slot's space so the other thumbnails stay in place. Visibility is
        // set again on every call because holders are reused between rows.
        if (url == null) {
            this.productImage1.setVisibility(View.INVISIBLE);
        } else {
            this.productImage1.setVisibility(View.VISIBLE);
            JtImageLoader.with(productImage1.getContext()).load(url).into(this.productImage1);
        }
    }

    public void setProductImage2(String url) {
        if (url == null) {
            this.productImage2.setVisibility(View.INVISIBLE);
        } else {
            this.productImage2.setVisibility(View.VISIBLE);
            JtImageLoader.with(productImage2.getContext()).load(url).into(this.productImage2);
        }
    }

    public void setProductImage3(String url) {
        if (url == null) {
            this.productImage3.setVisibility(View.INVISIBLE);
        } else {
            this.productImage3.setVisibility(View.VISIBLE);
            JtImageLoader.with(productImage3.getContext()).load(url).into(this.productImage3);
        }
    }

    @OnClick(R.id.view_button)
    public void onViewClicked() {
        // Reached through the debounced listener that the binding class attaches, not through this
        // class's own onClick.
        int position = getAdapterPosition();
        listener.onViewItemsButtonClicked(position);
    }
}
