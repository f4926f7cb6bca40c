/*
 * Looks up each view of the order item row by id, stores it in the holder's fields, and resolves
 * the two colors and two drawables the holder uses for the cancel button. Cancel, order again and
 * the rating layout get debouncing click listeners that all call the holder's onViewClicked, which
 * tells them apart by view id. unbind clears every field and detaches those three listeners. It
 * works only once, because the target is cleared on the first call.
 */
package com.talnorix.app.orders.orderdate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public class OrderItemViewHolder_ViewBinding implements Unbinder {
    private OrderItemViewHolder target;

    /**
     * The three clickable views are kept here so unbind can still reach them after it has nulled
     * the holder's fields.
     */
    private View btnCancelView;

    private View btnOrderAgainView;

    private View ratingBarLayoutView;

    @UiThread
    public OrderItemViewHolder_ViewBinding(final OrderItemViewHolder target,
                                           View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so
        // card_order_item must contain every id looked up here.
        target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", RobotoMediumTextView.class);
        target.orderItemStatus = Utils.findRequiredViewAsType(source, R.id.order_item_status, "field 'orderItemStatus'", RobotoRegularTextView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", AppCompatImageView.class);
        target.tvMrp = Utils.findRequiredViewAsType(source, R.id.tv_mrp, "field 'tvMrp'", RobotoMediumTextView.class);
        target.deliveryTruck = Utils.findRequiredViewAsType(source, R.id.delivery_truck, "field 'deliveryTruck'", AppCompatImageView.class);
        target.deliveryMessage = Utils.findRequiredViewAsType(source, R.id.delivery_message, "field 'deliveryMessage'", RobotoBoldTextView.class);
        target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", RobotoMediumTextView.class);
        target.subTotal = Utils.findRequiredViewAsType(source, R.id.sub_total, "field 'subTotal'", RobotoMediumTextView.class);
        target.pricePerPiece = Utils.findRequiredViewAsType(source, R.id.price_per_piece, "field 'pricePerPiece'", RobotoMediumTextView.class);
        // One lookup serves both the field and the click listener, and the message names both in
        // case the lookup fails.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", RobotoMediumTextView.class);
        btnCancelView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not report
        // cancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_again, "field 'btnOrderAgain' and method 'onViewClicked'");
        target.btnOrderAgain = Utils.castView(view, R.id.btn_order_again, "field 'btnOrderAgain'", RobotoMediumTextView.class);
        btnOrderAgainView = view;
        // Order again is wired the same way and reaches the same onViewClicked, which picks the
        // callback by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.quantity_label, "field 'quantityLabel'", RobotoRegularTextView.class);
        target.pricePerPieceLabel = Utils.findRequiredViewAsType(source, R.id.price_per_piece_label, "field 'pricePerPieceLabel'", RobotoRegularTextView.class);
        target.subTotalLabel = Utils.findRequiredViewAsType(source, R.id.sub_total_label, "field 'subTotalLabel'", RobotoRegularTextView.class);
        // Each divider field gets its own id, even though the holder shares one annotation between
        // them.
        target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
        target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
        target.freebieProductName = Utils.findRequiredViewAsType(source, R.id.freebie_product_name, "field 'freebieProductName'", TextView.class);
        target.tvCaseSize = Utils.findRequiredViewAsType(source, R.id.tv_case_size, "field 'tvCaseSize'", TextView.class);
        // The rating layout is both a field and a click source, and its taps end up as
        // onRatingsLayoutClicked.
        view = Utils.findRequiredView(source, R.id.ratingBarLayout, "field 'ratingBarLayout' and method 'onViewClicked'");
        target.ratingBarLayout = Utils.castView(view, R.id.ratingBarLayout, "field 'ratingBarLayout'", ConstraintLayout.class);
        ratingBarLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ratingTextIcon = Utils.findRequiredViewAsType(source, R.id.ratingTextIcon, "field 'ratingTextIcon'", AppCompatImageView.class);
        // The ratingBar field is bound to the createRatingBar view inside the rating layout.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.createRatingBar, "field 'ratingBar'", RatingBar.class);

        // Colors and drawables are resolved from the row's own context once per holder and read
        // later by setCancelButtonState.
        Context context = source.getContext();
        target.paleRed = ContextCompat.getColor(context, R.color.pale_red);
        target.greyishWhite = ContextCompat.getColor(context, R.color.greyish_white);
        target.redRectangle = ContextCompat.getDrawable(context, R.drawable.rectangle_red_with_corner_radius);
        target.greyRectangle = ContextCompat.getDrawable(context, R.drawable.rectangle_grey_with_corner_radius);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderItemViewHolder target = this.target;
        // A null target means the binding is already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so this binding no longer holds the holder.
        this.target = null;

        target.productTitle = null;
        target.orderItemStatus = null;
        target.productImage = null;
        target.tvMrp = null;
        target.deliveryTruck = null;
        target.deliveryMessage = null;
        target.quantity = null;
        target.subTotal = null;
        target.pricePerPiece = null;
        target.btnCancel = null;
        target.btnOrderAgain = null;
        target.divider = null;
        target.quantityLabel = null;
        target.pricePerPieceLabel = null;
        target.subTotalLabel = null;
        target.divider2 = null;
        target.divider3 = null;
        target.freebieProductName = null;
        target.tvCaseSize = null;
        target.ratingBarLayout = null;
        target.ratingTextIcon = null;
        target.ratingBar = null;

        // Listeners are removed through the saved views because the holder's fields were nulled
        // above.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnOrderAgainView.setOnClickListener(null);
        btnOrderAgainView = null;
        ratingBarLayoutView.setOnClickListener(null);
        ratingBarLayoutView = null;
    }
}
