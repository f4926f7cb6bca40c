/*
 * Draws one delivery item row, choosing quantity, amount and labels by the delivery group status
 * string and reporting reorder clicks to a listener by row position. bind reads the item for its
 * own adapter position from the list it is given, then sets text, the product image and the two
 * optional freebie lines. Views are reused, so the image and freebie views are reset on each bind.
 */
package com.talnorix.app.deliveries.one.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.deliveries.model.DeliveryItem;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.math.BigDecimal;
import java.util.List;

class DeliveryItemViewHolder extends ImpressionRecyclerView.ImpViewHolder{

    private OrderItemListener listener;

    @BindView(R.id.product_title)
    TextView productTitle;

    @BindView(R.id.quantity)
    TextView quantityTextView;

    @BindView(R.id.amount)
    TextView amountTextView;

    @BindView(R.id.image)
    ImageView imageView;

    @BindView(R.id.amount_title)
    TextView amountTitle;

    @BindView(R.id.units_title)
    TextView unitsTitle;

    @BindView(R.id.btn_order_again)
    TextView btnOrderAgain;

    @BindView(R.id.freebie_quantity)
    TextView freebieQuantity;

    @BindView(R.id.freebie_product_name)
    TextView freebieProductName;

    private DeliveryItemViewHolder(View itemView, OrderItemListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public static DeliveryItemViewHolder newInstance(ViewGroup parent, OrderItemListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_delivery_item, parent, false);
        return new DeliveryItemViewHolder(view, listener);
    }

    @OnClick(R.id.btn_order_again)
    public void onOrderAgainClicked() {
        // Passes the row's position, which is also the item's index in the adapter's list.
        listener.onOrderAgainClicked(getAdapterPosition());
    }

    public void bind(List<DeliveryItem> items, String deliveryGroupStatus) {
        // Looks up the item by this holder's adapter position, so bind is meant to be called while
        // the holder sits at a valid position.
        DeliveryItem item = items.get(getAdapterPosition());
        productTitle.setText(item.getTitle());
        // Defaults for statuses with no case below: a zero amount and empty quantity text;
        // "Missing" also keeps the zero amount but hides the amount views.
        BigDecimal amount = BigDecimal.ZERO;
        String quantity = "";

        // Matching is exact on the string; "Upcoming" and "OutForDelivery" show the ordered
        // quantity and expected amount, while "Completed" shows delivered quantity and actual
        // amount, for example 5 delivered with the paid label.
        switch (deliveryGroupStatus) {
            case "Upcoming":
                quantity = String.valueOf(item.getOrderedQuantity());
                amount = item.getExpectedAmount();
                amountTitle.setText(MessagesManager.getString(R.string._to_be_paid));
                unitsTitle.setText(MessagesManager.getString(R.string._to_be_deliv));
                break;

            case "OutForDelivery":
                quantity = String.valueOf(item.getOrderedQuantity());
                amount = item.getExpectedAmount();
                amountTitle.setText(MessagesManager.getString(R.string._to_be_paid));
                unitsTitle.setText(MessagesManager.getString(R.string._to_be_deliv));
                break;

            case "Completed":
                quantity = String.valueOf(item.getDeliveredQuantity());
                amount = item.getActualAmount();
                amountTitle.setText(MessagesManager.getString(R.string._paid));
                unitsTitle.setText(MessagesManager.getString(R.string._delivered));
                break;

            case "Missing":
                amountTitle.setVisibility(View.GONE);
                amountTextView.setVisibility(View.GONE);
                unitsTitle.setVisibility(View.GONE);
                // Only the "Missing" case makes the reorder button visible, and it shows the
                // missing quantity.
                btnOrderAgain.setVisibility(View.VISIBLE);
                quantity = String.valueOf(item.getMissingQuantity());
                break;
        }

        quantityTextView.setText(quantity);
        // The amount is formatted and set even when its view has been hidden.
        amountTextView.setText(Utils.indianPrice(amount));

        String mainImageUrl = item.getMainImageUrl();
        // Clearing first stops a reused row from keeping the previous item's image; with no URL
        // the image stays empty.
        JtImageLoader.clear(imageView);
        if (!TextUtils.isEmpty(mainImageUrl)) {
            JtImageLoader.with(getContext()).load(mainImageUrl).into(imageView);
        }

        // Each freebie view is shown or hidden on every bind so a reused row does not keep stale
        // freebie text.
        String freebieQuantityString = item.getFreebieQuantityString();
        if (freebieQuantityString != null) {
            freebieQuantity.setVisibility(View.VISIBLE);
            freebieQuantity.setText(freebieQuantityString);
        } else {
            freebieQuantity.setVisibility(View.GONE);
        }

        String separateFreebieName = item.getSeparateFreebieName();
        if (separateFreebieName != null) {
            freebieProductName.setVisibility(View.VISIBLE);
            freebieProductName.setText(separateFreebieName);
        } else {
            freebieProductName.setVisibility(View.GONE);
        }
    }
}
