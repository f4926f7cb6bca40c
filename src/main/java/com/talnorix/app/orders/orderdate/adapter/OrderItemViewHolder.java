/*
 * One ordered product row in the order-date list. Setters fill the title, image, prices, quantity,
 * status badge, delivery line, freebie, case size, cancel button and rating area. Taps on the row,
 * cancel, order again and the rating area go to OrderDateCallback with the adapter position. The
 * binding class supplies views, colors and drawables. showRatings decides whether the rating area
 * appears and, if so, handleRatingBar sets its state and reports new user ratings.
 */
package com.talnorix.app.orders.orderdate.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.databinding.CardCreateRatingLayoutBinding;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.productsv2.rating.CreateRatingLayoutBar;
import com.talnorix.app.productsv2.rating.RatingLayoutBar;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import java.math.BigDecimal;

public class OrderItemViewHolder extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener {
    @BindView(R.id.product_title)
    RobotoMediumTextView productTitle;
    @BindView(R.id.order_item_status)
    RobotoRegularTextView orderItemStatus;
    @BindView(R.id.product_image)
    AppCompatImageView productImage;
    @BindView(R.id.tv_mrp)
    RobotoMediumTextView tvMrp;
    @BindView(R.id.delivery_truck)
    AppCompatImageView deliveryTruck;
    @BindView(R.id.delivery_message)
    RobotoBoldTextView deliveryMessage;
    @BindView(R.id.quantity)
    RobotoMediumTextView quantity;
    @BindView(R.id.sub_total)
    RobotoMediumTextView subTotal;
    @BindView(R.id.price_per_piece)
    RobotoMediumTextView pricePerPiece;
    @BindView(R.id.btn_cancel)
    RobotoMediumTextView btnCancel;
    @BindView(R.id.btn_order_again)
    RobotoMediumTextView btnOrderAgain;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.quantity_label)
    RobotoRegularTextView quantityLabel;
    @BindView(R.id.price_per_piece_label)
    RobotoRegularTextView pricePerPieceLabel;
    @BindView(R.id.sub_total_label)
    RobotoRegularTextView subTotalLabel;
    /**
     * Only divider3 is named here, but the binding class looks up divider2 and divider3 each by
     * its own id.
     */
    @BindView(R.id.divider3)
    View divider2, divider3;
    @BindView(R.id.freebie_product_name)
    TextView freebieProductName;

    @BindView(R.id.tv_case_size)
    TextView tvCaseSize;
    @BindView(R.id.ratingBarLayout)
    ConstraintLayout ratingBarLayout;
    @BindView(R.id.ratingTextIcon)
    AppCompatImageView ratingTextIcon;
    @BindView(R.id.createRatingBar)
    RatingBar ratingBar;

    /**
     * These two colors and two drawables style the cancel button's active and inactive states in
     * setCancelButtonState.
     */
    @BindColor(R.color.pale_red)
    int paleRed;
    @BindColor(R.color.greyish_white)
    int greyishWhite;
    @BindDrawable(R.drawable.rectangle_red_with_corner_radius)
    Drawable redRectangle;
    @BindDrawable(R.drawable.rectangle_grey_with_corner_radius)
    Drawable greyRectangle;

    private OrderDateCallback listener;
    /**
     * Holds the rating last shown or chosen. 0 means not yet rated, and this value decides whether
     * the bar stays editable.
     */
    int currentRating = 0;

    private RatingLayoutBar ratingLayoutBar;

    private OrderItemViewHolder(View itemView, OrderDateCallback listener) {
        super(itemView);
        this.listener = listener;
        // The constructor reads ratingBarLayout here, so the views must already be bound by the
        // time it runs.
        ratingLayoutBar = new CreateRatingLayoutBar(CardCreateRatingLayoutBinding.bind(ratingBarLayout));
        // A tap anywhere on the row reports onOrderItemClicked with the adapter position.
        itemView.setOnClickListener(this);
    }

    public static OrderItemViewHolder newInstance(ViewGroup parent, OrderDateCallback listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_order_item, parent, false);
        return new OrderItemViewHolder(view, listener);
    }

    public void configurePackSize(CaseSizeDetails caseSizeDetails) {
        // Null details or showCaseSize false hide the view with GONE, so it takes no space.
        if (caseSizeDetails != null && caseSizeDetails.showCaseSize()) {
            // A case size text such as "12 pcs" becomes "   |   12 pcs", which puts a separator
            // before it.
            String caseSize = String.format("   |   %s", caseSizeDetails.getCaseSizeText());
            tvCaseSize.setText(caseSize);
            tvCaseSize.setVisibility(View.VISIBLE);
        } else {
            tvCaseSize.setVisibility(View.GONE);
        }
    }

    public void handleRatingBar(int rating, String headerMessage, String orderItemId) {
        this.currentRating = rating;
        ratingLayoutBar.setRating((float) rating);
        ratingBar.setIsIndicator(false);
        ratingLayoutBar.setHeaderText(headerMessage);
        // A rated item (rating above 0) becomes read-only, and an unrated one stays tappable.
        ratingBar.setIsIndicator(currentRating > 0);
        // The thank-you icon is hidden on each bind because a recycled holder may still show it
        // from an earlier row.
        ratingTextIcon.setVisibility(View.GONE);
        // The listener is replaced on every bind, so it captures this row's orderItemId.
        ratingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // The bar locks on the first change while currentRating is still 0, so an unrated item
            // can be rated once.
            if (currentRating == 0) {
                ratingBar.setIsIndicator(true);
            }
            // Only user changes are reported. For example, tapping the fourth star sets
            // currentRating to 4, shows the thank-you text and icon, and calls
            // onSubmitRating(position, 4, orderItemId).
            if (b) {
                currentRating = (int) v;
                ratingLayoutBar.setHeaderText(MessagesManager.getString(R.string._thank_you_for_rating));
                ratingTextIcon.setVisibility(View.VISIBLE);
                listener.onSubmitRating(getAdapterPosition(), currentRating, orderItemId);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is updating,
        // and the callback gets that value unchanged.
        listener.onOrderItemClicked(getAdapterPosition());
    }

    public void setCancelButtonState(boolean state) {
        // true gives red text on the red rectangle, and false gives greyish text on the grey
        // rectangle.
        if (state) {
            btnCancel.setTextColor(paleRed);
            btnCancel.setBackground(redRectangle);
        } else {
            btnCancel.setTextColor(greyishWhite);
            btnCancel.setBackground(greyRectangle);
        }
    }

    public void setDeliveryMessage(String deliveryMessage) {
        this.deliveryMessage.setText(deliveryMessage);
    }

    public void setDeliveryTruck(int truckRes) {
        JtImageLoader
                .with(deliveryTruck.getContext())
                .load(truckRes)
                .into(deliveryTruck);
    }

    public void setFreebieProductName(String freebieProductName) {
        if (TextUtils.isEmpty(freebieProductName)) {
            this.freebieProductName.setVisibility(View.GONE);
        } else {
            this.freebieProductName.setVisibility(View.VISIBLE);
            this.freebieProductName.setText(freebieProductName);
        }
    }

    public void setOrderItemStatus(String orderItemStatus, int color) {
        Context context = this.orderItemStatus.getContext();
        // color is a color resource id, resolved here to an actual color value.
        int orderItemColor = context.getResources().getColor(color);
        // The status background shape is tinted with the resolved color, so each status gets its
        // own color from one drawable resource.
        Drawable wrapped = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.order_item_status_background));
        DrawableCompat.setTint(wrapped, orderItemColor);

        this.orderItemStatus.setText(orderItemStatus);
        this.orderItemStatus.setBackground(wrapped);
    }

    public void setPricePerPiece(BigDecimal pricePerPiece) {
        this.pricePerPiece.setText(Utils.indianPrice(pricePerPiece));
    }

    public void setProductImage(String productImage) {
        JtImageLoader
                .with(this.productImage.getContext())
                .load(productImage)
                .into(this.productImage);
    }

    public void setProductTitle(String productTitle) {
        this.productTitle.setText(productTitle);
    }

    /**
     * (5, 2) shows "5 (+2 FREE)", while (5, 0) or any bonus of 0 or less shows just "5".
     */
    public void setQuantity(int maxQuantity, int bonusQuantity) {
        if (bonusQuantity > 0) {
            quantity.setText(maxQuantity + " (" + "+" + bonusQuantity + " FREE" + ")");
        } else {
            quantity.setText(String.valueOf(maxQuantity));
        }
    }

    public void setSubTotal(BigDecimal subTotal) {
        this.subTotal.setText(Utils.indianPrice(subTotal));
    }

    public void setTvMrp(BigDecimal mrpAmt) {
        // The mrp string resource is formatted with the Indian-format price text.
        String mrp = MainApplication.getContext().getString(R.string.mrp, Utils.indianPrice(mrpAmt));
        this.tvMrp.setText(mrp);
    }

    public void showCancelButton(boolean state) {
        if (state) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space, so the row layout does not shift when cancel is
            // not offered.
            btnCancel.setVisibility(View.INVISIBLE);
        }
    }

    public void showRatings(boolean show, int rating, String headerMessage, String orderItemId) {
        // A negative rating hides the area even when show is true. A rating of 0 shows an empty,
        // editable bar.
        if (show && (rating >= 0)) {
            ratingBarLayout.setVisibility(View.VISIBLE);
            handleRatingBar(rating, headerMessage,orderItemId);
        } else {
            ratingBarLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_order_again, R.id.ratingBarLayout})
    public void onViewClicked(View view) {
        // The three ids match the @OnClick list, so each tap maps to one callback with the adapter
        // position. Any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                listener.onCancelOrderClicked(getAdapterPosition());
                break;
            case R.id.btn_order_again:
                listener.onOrderAgainClicked(getAdapterPosition());
                break;
            case R.id.ratingBarLayout:
                listener.onRatingsLayoutClicked(getAdapterPosition());
                break;
        }
    }
}
