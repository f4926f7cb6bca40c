/*
 * Shows the details of one ordered item and forwards the cancel and order-again taps to the
 * presenter. The item, the cancel eligibility flag, the cancel reasons and the order date travel
 * in the arguments bundle built by newInstance, and createPresenter reads them back. The presenter
 * then pushes data back through the OrderItemDetailView callbacks. updateView fills the static
 * fields and then runs the status, offer, freebie and pack-size helpers. The bound views and the
 * colour and drawable resources must be in place before any of these helpers run, because they all
 * write straight into them.
 */
package com.talnorix.app.orders.orderitemdetail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.cancelitem.CancelOrderItemFragment;
import com.talnorix.app.orders.dialogs.cannotcancel.CannotCancelDialog;
import com.talnorix.app.orders.model.EnumDisplayString;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderItemDetailFragment extends MvpFragment<OrderItemDetailPresenter> implements OrderItemDetailView {

    @BindView(R.id.product_image)
    AppCompatImageView productImage;

    @BindView(R.id.product_title)
    RobotoMediumTextView productTitle;

    @BindView(R.id.tv_mrp)
    RobotoMediumTextView tvMrp;

    @BindView(R.id.quantity)
    RobotoMediumTextView quantity;

    @BindView(R.id.price_per_piece)
    RobotoMediumTextView pricePerPiece;

    @BindView(R.id.sub_total)
    RobotoMediumTextView subTotal;

    @BindView(R.id.delivery_truck)
    AppCompatImageView deliveryTruck;

    @BindView(R.id.btn_cancel)
    RobotoMediumTextView btnCancel;

    @BindView(R.id.btn_order_again)
    RobotoMediumTextView btnOrderAgain;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.order_date)
    RobotoMediumTextView orderDate;

    @BindView(R.id.offer_placeholder)
    LinearLayout offerPlaceholder;

    @BindView(R.id.delivery_message)
    RobotoMediumTextView deliveryMessage;

    @BindView(R.id.circle_confirmed)
    AppCompatImageView circleConfirmed;

    @BindView(R.id.label_confirmed)
    RobotoMediumTextView labelConfirmed;

    @BindView(R.id.circle_on_the_way)
    AppCompatImageView circleOnTheWay;

    @BindView(R.id.label_on_the_way)
    RobotoMediumTextView labelOnTheWay;

    @BindView(R.id.circle_delivered)
    AppCompatImageView circleDelivered;

    @BindView(R.id.label_delivered)
    RobotoMediumTextView labelDelivered;

    @BindView(R.id.order_item_status_container_1)
    ConstraintLayout orderItemStatusContainer1;

    @BindView(R.id.status_icon)
    AppCompatImageView statusIcon;

    @BindView(R.id.status_icon_background)
    AppCompatImageView statusIconBackground;

    @BindView(R.id.status_message)
    RobotoBoldTextView statusMessage;

    @BindView(R.id.order_item_status_container_2)
    ConstraintLayout orderItemStatusContainer2;

    @BindView(R.id.line_on_the_way)
    View lineOnTheWay;

    @BindView(R.id.line_delivered)
    View lineDelivered;

    @BindView(R.id.freebie_product_name)
    TextView freebieProductName;

    @BindView(R.id.tv_case_size)
    TextView tvCaseSize;

    private CannotCancelDialog cannotCancelDialog;

    @BindColor(R.color.pale_red)
    int paleRed;

    @BindColor(R.color.greyish_white)
    int greyishWhite;

    @BindColor(R.color.grey_text_dark)
    int greyTextDark;

    @BindColor(R.color.light_green)
    int lightGreen;

    @BindDrawable(R.drawable.rectangle_red_with_corner_radius)
    Drawable redRectangle;

    @BindDrawable(R.drawable.rectangle_grey_with_corner_radius)
    Drawable greyRectangle;

    @BindDrawable(R.drawable.circle_light_green)
    Drawable circleLightGreen;

    @BindDrawable(R.drawable.circle_red)
    Drawable circleRed;

    @BindDrawable(R.drawable.circle_orange)
    Drawable circleOrange;

    private static final String ORDER_ITEM = "order_item";
    private static final String ORDER_DATE = "order_date";
    private static final String CUSTOMER_ELIGIBLE_TO_CANCEL = "customer_eligible_to_cancel";
    private static final String CANCEL_REASONS = "cancel_reasons";

    @Override
    public OrderItemDetailPresenter createPresenter() {
        // When the fragment has no arguments, it gets a presenter with no item. Bundle.getBoolean
        // and getLong return false and 0 for missing keys, so a bundle that lacks one of those
        // keys still builds a presenter.
        if (getArguments() == null) {
            return new OrderItemDetailPresenter();
        } else {
            OrderItemStatusSummaryResponse orderItem = getArguments().getParcelable(ORDER_ITEM);
            Boolean eligibleToCancel = getArguments().getBoolean(CUSTOMER_ELIGIBLE_TO_CANCEL);
            ArrayList<EnumDisplayString> cancelReasons = getArguments().getParcelableArrayList(CANCEL_REASONS);
            Long orderDate = getArguments().getLong(ORDER_DATE);
            return new OrderItemDetailPresenter(orderItem, eligibleToCancel, cancelReasons, orderDate);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order_item_detail;
    }

    @Override
    public void bindViews(View contentView) {
        // toolbarWrapper is inherited from the base class. It is tied to the view lifecycle owner
        // so that it follows the view's lifetime rather than the fragment's.
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._item_details));
    }

    @Override
    public String getScreenId() {
        return "order_item_detail";
    }

    @OnClick(value = {R.id.btn_cancel, R.id.btn_order_again})
    public void onViewClicked(View view) {
        // Both buttons share this handler, which picks the presenter action by view id. Any other
        // id falls through and does nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                presenter.onCancelItemClicked();
                break;
            case R.id.btn_order_again:
                presenter.onOrderAgainClicked();
                break;
        }
    }

    public static OrderItemDetailFragment newInstance(OrderItemStatusSummaryResponse orderItem,
                                                      boolean customerEligibleToCancel, ArrayList<EnumDisplayString> cancelReasons,
                                                      Long orderDate) {
        // The keys must match the ones createPresenter reads. orderDate must be non-null: putLong
        // takes a primitive, so unboxing a null Long throws NullPointerException.
        Bundle args = new Bundle();
        args.putParcelable(ORDER_ITEM, orderItem);
        args.putLong(ORDER_DATE, orderDate);
        args.putBoolean(CUSTOMER_ELIGIBLE_TO_CANCEL, customerEligibleToCancel);
        args.putParcelableArrayList(CANCEL_REASONS, cancelReasons);
        OrderItemDetailFragment fragment = new OrderItemDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void updateView(OrderItemStatusSummaryResponse orderItem, Long orderDate) {
        // Fills the plain fields first and then hands off to the helpers that choose visibility
        // and colours from the item's state.
        productTitle.setText(orderItem.getProductTitle());
        JtImageLoader.with(getContext()).load(orderItem.getImageUrl()).into(productImage);

        tvMrp.setText(getContext().getString(R.string.mrp, Utils.indianPrice(orderItem.getMrp())));

        JtImageLoader.with(getContext()).load(orderItem.getDeliveryIconDrawable()).into(deliveryTruck);
        deliveryMessage.setText(orderItem.getPromiseDisplayString());
        // For example, a quantity of 3 with a freebie quantity of 1 shows "3 (+1 FREE)".
        setQuantity(orderItem.getQty(), orderItem.getFreebieQty());
        subTotal.setText(Utils.indianPrice(orderItem.getTotalAmount()));
        pricePerPiece.setText(Utils.indianPrice(orderItem.getPricePerUnit()));
        // The result looks like the localised label, then " : ", then the date formatted by
        // Utils.getCurrentDateInThFormat.
        this.orderDate.setText(MessagesManager.getString(R.string._order_date)
                + " : " + Utils.getCurrentDateInThFormat(orderDate));

        setCancelButtonState(orderItem.isItemCancellable());
        setDeliveryStatus(orderItem.getStatus());
        setStatus(orderItem);
        setOffers(orderItem.getAppliedOffers());
        setFreebieProductName(orderItem.getSeparateFreebieItemName());
        configurePackSize(orderItem.getCaseSizeDetails());
    }

    @Override
    public void openCancelOrderFragment(OrderItemStatusSummaryResponse orderItem,
                                        ArrayList<EnumDisplayString> cancelReasons) {
        // The reasons are copied into a new ArrayList, so the cancel screen gets its own list. A
        // null list would throw in the ArrayList constructor.
        getFragmentController().replaceFragment(CancelOrderItemFragment.
                newInstance(orderItem, new ArrayList<>(cancelReasons)));
    }

    @Override
    public void openCannotCancelDialog(String closureTime) {
        // The dialog is built lazily with the first closure time and reused on later calls. A
        // dialog that is already showing is dismissed first, so it is shown again rather than
        // stacked.
        if (cannotCancelDialog == null) {
            cannotCancelDialog = new CannotCancelDialog(getContext(), closureTime);
        }
        if (cannotCancelDialog.isShowing()) {
            cannotCancelDialog.dismiss();
        }
        cannotCancelDialog.show(getScreenId());
    }

    @Override
    public void showCancelButton(boolean show) {
        // INVISIBLE rather than GONE keeps the button's space, so the surrounding layout does not
        // shift.
        if (show) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This only changes colours. The button stays clickable in both states, and the presenter
     * decides what a tap does.
     */
    private void setCancelButtonState(boolean cancellable) {
        if (cancellable) {
            btnCancel.setTextColor(paleRed);
            btnCancel.setBackground(redRectangle);
        } else {
            btnCancel.setTextColor(greyishWhite);
            btnCancel.setBackground(greyRectangle);
        }
    }

    public void setQuantity(int orderedQty, int freebieQty) {
        // The "(+n FREE)" suffix appears only for a positive freebie quantity; zero or a negative
        // value shows the ordered count alone.
        if (freebieQty > 0) {
            String prompt = orderedQty + " (+" + freebieQty + " FREE)";
            quantity.setText(prompt);
        } else {
            quantity.setText(String.valueOf(orderedQty));
        }
    }

    private void setDeliveryStatus(String status) {
        // Container 1 holds the three-step progress tracker and container 2 holds the single
        // status icon and message. A switch on a null String throws NullPointerException. An
        // unknown status leaves both containers as the layout set them.
        switch (status) {
            case "DELIVERED":
            case "ON_THE_WAY":
            case "CONFIRMED":
                orderItemStatusContainer1.setVisibility(View.VISIBLE);
                orderItemStatusContainer2.setVisibility(View.GONE);
                break;
            case "CANCELLED":
            case "RETURNED":
                orderItemStatusContainer1.setVisibility(View.GONE);
                orderItemStatusContainer2.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    private void setStatus(OrderItemStatusSummaryResponse orderItem) {
        // The progress states build on each other. DELIVERED fills all three circles and both
        // lines, ON_THE_WAY fills two circles and one line, and CONFIRMED fills only the first
        // circle. Only the current step gets an icon and a darkened label. CANCELLED and RETURNED
        // write to the container 2 views only, matching setDeliveryStatus.
        switch (orderItem.getStatus()) {
            case "DELIVERED":
                circleConfirmed.setBackgroundDrawable(circleLightGreen);
                lineOnTheWay.setBackgroundColor(lightGreen);
                circleOnTheWay.setBackgroundDrawable(circleLightGreen);
                lineDelivered.setBackgroundColor(lightGreen);
                circleDelivered.setBackgroundDrawable(circleLightGreen);
                JtImageLoader.with(getContext()).load(R.drawable.ic_truck_completed_delivery_white).into(circleDelivered);
                labelDelivered.setTextColor(greyTextDark);
                break;
            case "CANCELLED":
                statusIconBackground.setBackgroundDrawable(circleRed);
                JtImageLoader.with(getContext()).load(R.drawable.ic_order_cancelled_white).into(statusIcon);
                statusMessage.setText(orderItem.getCancelItemMessage());
                break;
            case "ON_THE_WAY":
                circleConfirmed.setBackgroundDrawable(circleLightGreen);
                lineOnTheWay.setBackgroundColor(lightGreen);
                circleOnTheWay.setBackgroundDrawable(circleLightGreen);
                JtImageLoader.with(getContext()).load(R.drawable.ic_truck_out_for_delivery_white).into(circleOnTheWay);
                labelOnTheWay.setTextColor(greyTextDark);
                break;
            case "RETURNED":
                statusIconBackground.setBackgroundDrawable(circleOrange);
                JtImageLoader.with(getContext()).load(R.drawable.ic_order_returned_white).into(statusIcon);
                statusMessage.setText(orderItem.getReturnReasonMessage());
                break;
            case "CONFIRMED":
                circleConfirmed.setBackgroundDrawable(circleLightGreen);
                JtImageLoader.with(getContext()).load(R.drawable.ic_truck_upcoming_delivery_white).into(circleConfirmed);
                labelConfirmed.setTextColor(greyTextDark);
                break;
            default:
        }
    }

    private void addOfferView(Offer offer, Boolean isApplied) {
        // A null offer is skipped, so no empty card is added.
        if (offer == null) {
            return;
        }
        // The card is inflated with attachToRoot false so it takes the placeholder's layout
        // params. It is then added explicitly at the end of this method.
        ConstraintLayout offerView = (ConstraintLayout) LayoutInflater.from(offerPlaceholder.getContext())
                .inflate(R.layout.card_jt_offer, offerPlaceholder, false);

        AppCompatImageView logoOffer = offerView.findViewById(R.id.offer_logo);
        TextView titleOffer = offerView.findViewById(R.id.offer_title);
        AppCompatImageView appliedOffer = offerView.findViewById(R.id.offer_applied);

        titleOffer.setText(offer.getTitle());
        JtImageLoader.with(logoOffer.getContext()).load(offer.getLogoUrl(isApplied)).into(logoOffer);

        int appliedIcon;
        // isApplied is a Boolean and is unboxed here, so a null would throw. The applied flag
        // picks the logo variant, the title colour and the tick icon.
        if (isApplied) {
            titleOffer.setTextColor(lightGreen);
            appliedIcon = R.drawable.success_round;
        } else {
            titleOffer.setTextColor(greyishWhite);
            appliedIcon = R.drawable.success_round_grey;
        }
        JtImageLoader.with(appliedOffer.getContext()).load(appliedIcon)
                .into(appliedOffer);
        offerPlaceholder.addView(offerView);
    }

    public void setOffers(List<Offer> offers) {
        // Each call appends cards and never removes the existing children of offerPlaceholder. A
        // null list throws on iteration.
        for (Offer offer : offers) {
            addOfferView(offer, true);
        }
    }

    public void setFreebieProductName(String separateFreebieItemName) {
        // TextUtils.isEmpty treats both null and "" as empty, and either one hides the view.
        if (TextUtils.isEmpty(separateFreebieItemName)) {
            freebieProductName.setVisibility(View.GONE);
        } else {
            freebieProductName.setVisibility(View.VISIBLE);
            freebieProductName.setText(separateFreebieItemName);
        }
    }

    @Override
    public void enterProductDetailsFlow(String slugName, String sellerId, ProductSourceInput productSourceInput) {
        SelectProductDetailsVersion.openProductPage(getFragmentController(), slugName, sellerId, productSourceInput);
    }

    public void configurePackSize(CaseSizeDetails caseSizeDetails) {
        // A null details object or showCaseSize() returning false hides the view. Otherwise a text
        // X is shown as "   |   X", with the separator padding putting it beside the neighbouring
        // text.
        if (caseSizeDetails != null && caseSizeDetails.showCaseSize()) {
            tvCaseSize.setText(String.format("   |   %s", caseSizeDetails.getCaseSizeText()));
            tvCaseSize.setVisibility(View.VISIBLE);
        } else {
            tvCaseSize.setVisibility(View.GONE);
        }
    }
}
