/*
 * Screen for cancelling one ordered item. It shows the product, lets the user set a cancellation
 * quantity with plus and minus buttons, and lets them pick one or more reasons as tags. Every
 * click and tag change goes straight to CancelOrderItemPresenter. The presenter answers through
 * the CancelOrderItemView methods: filling product details, updating the count, toggling warnings
 * and the cancel button's look, showing an error dialog, or moving on to the cancelled-item
 * screen. The item and the reason list arrive as fragment arguments and are handed to the
 * presenter when it is created.
 */
package com.talnorix.app.orders.cancelitem;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.cancelledview.CancelledItemFragment;
import com.talnorix.app.orders.dialogs.error.ErrorDialog;
import com.talnorix.app.orders.model.EnumDisplayString;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.views.tagsView.BaseTagLayout;
import com.talnorix.app.views.tagsView.TagLayout;
import com.talnorix.app.views.tagsView.TagListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CancelOrderItemFragment extends MvpFragment<CancelOrderItemPresenter>
        implements CancelOrderItemView, TagListener {

    /**
     * Argument keys shared by newInstance and createPresenter; both sides must use the same keys.
     */
    private static final String ORDER_ITEM = "order_item";
    private static final String REASONS_LIST = "reasons_list";
    private static final String TAG = "CancelOrderItemFragment";

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tag_view_layout)
    TagLayout tagLayout;
    @BindView(R.id.product_image)
    AppCompatImageView productImage;
    @BindView(R.id.tv_product_title)
    RobotoRegularTextView productTitle;
    @BindView(R.id.tv_mrp)
    RobotoRegularTextView productMrp;
    @BindView(R.id.pieces)
    RobotoRegularTextView pieces;
    @BindView(R.id.bt_decrease_count)
    AppCompatButton decreaseCountBtn;
    @BindView(R.id.bt_increase_count)
    AppCompatButton increaseCountBtn;
    @BindView(R.id.quantity_tv)
    AppCompatTextView cancellationQtyTv;
    @BindView(R.id.btn_cancel)
    RobotoMediumButton cancelBtn;
    @BindView(R.id.quantity_warning_layout)
    LinearLayout quantityWarningLayout;
    @BindView(R.id.quantity_warning_message)
    RobotoRegularTextView quantityWarningMessage;
    @BindView(R.id.reasons_warning_layout)
    LinearLayout reasonsWarningLayout;
    @BindView(R.id.reasons_warning_message)
    RobotoRegularTextView reasonsWarningMessage;

    @BindView(R.id.tv_case_size)
    TextView tvCaseSize;

    private ErrorDialog errorDialog;

    /**
     * Stores both values as parcelables in the fragment arguments, which the framework keeps
     * across recreation; createPresenter reads them back.
     */
    public static CancelOrderItemFragment newInstance(OrderItemStatusSummaryResponse cancelItem,
                                                      ArrayList<EnumDisplayString> reasons) {
        CancelOrderItemFragment fragment = new CancelOrderItemFragment();
        Bundle args = new Bundle();
        args.putParcelable(ORDER_ITEM, cancelItem);
        args.putParcelableArrayList(REASONS_LIST, reasons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindViews(View view) {
        // Uses the view lifecycle owner, so this must run once the fragment's view exists.
        toolbarWrapper = new ToolbarWrapper(toolbar, this, -1, getViewLifecycleOwner());
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._cancel_order_item));

    }

    public void configurePackSize(CaseSizeDetails caseSizeDetails) {
        // The case size is shown only when details exist and say to show it, and its text is
        // prefixed with a spaced vertical bar separator.
        if (caseSizeDetails != null && caseSizeDetails.showCaseSize()) {
            String title = String.format("   |   %s", caseSizeDetails.getCaseSizeText());
            tvCaseSize.setText(title);
            tvCaseSize.setVisibility(View.VISIBLE);
        } else {
            tvCaseSize.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel() {
        presenter.onCancel();
    }

    @OnClick(R.id.bt_decrease_count)
    public void onDecreaseCount() {
        presenter.onDecCount();
    }

    @OnClick(R.id.bt_increase_count)
    public void onIncreaseCount() {
        presenter.onIncCount();
    }

    @Override
    public void openCancelledItemView(OrderItemStatusSummaryResponse cancelledItem, List<OrderItemStatusSummaryResponse> allAddedItems) {
        // The list is copied into a new ArrayList because the next fragment's factory takes that
        // type.
        getFragmentController().replaceFragment(CancelledItemFragment.newInstance(cancelledItem, new ArrayList<>(allAddedItems)));
    }

    public void setProductImage(String image) {
        // INVISIBLE rather than GONE keeps the layout space when no image URL is given.
        if (image == null) {
            productImage.setVisibility(View.INVISIBLE);
        } else {
            productImage.setVisibility(View.VISIBLE);
            JtImageLoader.with(productImage.getContext()).load(image).into(productImage);
        }
    }

    public void setProductMrp(BigDecimal productMrp) {
        if (productMrp == null) {
            this.productMrp.setVisibility(View.INVISIBLE);
        } else {
            this.productMrp.setVisibility(View.VISIBLE);
            // Formats the price with Utils.indianPrice and inserts it into the mrp resource
            // string. A null price hides the view but keeps its space.
            String mrp = MainApplication.getContext().getString(R.string.mrp,
                    Utils.indianPrice(productMrp));
            this.productMrp.setText(mrp);
        }
    }

    public void setProductQty(int orderedUnits) {
        String orderedUnitsMessage = "";
        // Values up to 1, including 0, use the singular string; for example, 3 selects the plural
        // one.
        if (orderedUnits <= 1) {
            orderedUnitsMessage = MessagesManager.getString(R.string._ordered_unit, orderedUnits);
        } else {
            orderedUnitsMessage = MessagesManager.getString(R.string._ordered_units, orderedUnits);
        }
        pieces.setText(orderedUnitsMessage);
    }

    public void setProductTitle(String productTitle) {
        if (productTitle == null) {
            this.productTitle.setVisibility(View.INVISIBLE);
        } else {
            this.productTitle.setVisibility(View.VISIBLE);
            this.productTitle.setText(productTitle);
        }
    }

    public void setReasons(List<String> reasons) {
        // Rebuilds the tag layout in multi-select mode with the reason labels. Each tag toggle
        // comes back through tagSelected or tagDeSelected with the tag's position in this list.
        TagLayout.Configure confTagLayout = new TagLayout.Configure();
        confTagLayout.tagLayout(tagLayout)
                .selectTransitionMS(250)
                .deselectTransitionMS(250)
                .labelsList(reasons)
                .mode(TagLayout.Mode.MULTI)
                .allCaps(false)
                .gravity(BaseTagLayout.Gravity.LEFT)
                .textSize(getResources().getDimensionPixelSize(R.dimen._14ssp))
                .verticalSpacing(getResources().getDimensionPixelSize(R.dimen._8sdp))
                .minHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen._8sdp))
                .tagTextViewListener(this)
                .build();
    }

    @Override
    public void showErrorDialog() {
        // One dialog is created lazily and reused. If it is already on screen it is dismissed
        // first, so show starts it fresh with this screen's id.
        if (errorDialog == null) {
            errorDialog = new ErrorDialog(getContext());
        }
        if (errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog.show(getScreenId());
    }

    @Override
    public void showQtyMismatchWarning(boolean show) {
        // Both quantity warnings share one layout and one text view. Showing one replaces the
        // other's text, and hiding either one hides both.
        if (show) {
            quantityWarningMessage.setText(MessagesManager.getString(R.string._quantity_mismatch_warning));
            quantityWarningLayout.setVisibility(View.VISIBLE);
        } else {
            quantityWarningLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showQtyRequiredWarning(boolean show) {
        if (show) {
            quantityWarningMessage.setText(MessagesManager.getString(R.string._quantity_required_warning));
            quantityWarningLayout.setVisibility(View.VISIBLE);
        } else {
            quantityWarningLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReasonsRequiredWarning(boolean show) {
        // Reasons have their own warning row, independent of the quantity warning.
        if (show) {
            reasonsWarningMessage.setText(MessagesManager.getString(R.string._reasons_required_warning));
            reasonsWarningLayout.setVisibility(View.VISIBLE);
        } else {
            reasonsWarningLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void tagDeSelected(int position) {
        presenter.reasonTagDeSelected(position);
    }

    @Override
    public void tagSelected(int position) {
        presenter.reasonTagSelected(position);
    }

    @Override
    public void updateCancelButton(boolean enableCancellation) {
        // Only the background changes; the button stays clickable, so onCancel reaches the
        // presenter in both states.
        if (enableCancellation) {
            cancelBtn.setBackground(cancelBtn.getContext().getResources().getDrawable(R.drawable.pale_red_button));
        } else {
            cancelBtn.setBackground(cancelBtn.getContext().getResources().getDrawable(R.drawable.greyish_white_button));
        }
    }

    @Override
    public void updateCancellationCount(int count) {
        // The presenter keeps the count; this method only displays it.
        cancellationQtyTv.setText(String.valueOf(count));
    }

    @Override
    public void updateViews(OrderItemStatusSummaryResponse cancelItem, List<String> reasons) {
        // Fills every product field from the item, then builds the reason tags and the case size
        // line.
        setProductImage(cancelItem.getImageUrl());
        setProductTitle(cancelItem.getProductTitle());
        setProductMrp(cancelItem.getMrp());
        setProductQty(cancelItem.getQty());
        setReasons(reasons);
        configurePackSize(cancelItem.getCaseSizeDetails());
    }

    @Override
    public CancelOrderItemPresenter createPresenter() {
        // The item parcel is read into `reason`. Without arguments no presenter is built and null
        // is returned, which can only happen if the fragment was not created through newInstance.
        OrderItemStatusSummaryResponse reason = null;
        ArrayList<EnumDisplayString> reasons = null;
        if (getArguments() != null) {
            reason = getArguments().getParcelable(ORDER_ITEM);
            reasons = getArguments().getParcelableArrayList(REASONS_LIST);
            return new CancelOrderItemPresenter(reason, reasons);
        }
        return null;
    }

    @Override
    public int getLayoutRes() {
        // The layout inflated for this screen must contain every view bound above, or binding
        // throws.
        return R.layout.fragment_order_cancel_item;
    }

    @Override
    public String getScreenId() {
        // Fixed id, also passed to the error dialog when it is shown.
        return "order_item_cancel_screen";
    }

}
