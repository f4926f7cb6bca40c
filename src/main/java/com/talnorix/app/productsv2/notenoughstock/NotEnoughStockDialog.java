/*
 * Dialog that tells the user a product has run out of stock or has reached its maximum order
 * quantity. It must be opened through show(product, flag, screenName). That method stores the
 * state onViewAttached reads to pick the texts and load the thumbnail. The OK button hands the
 * product to the presenter, which logs an analytics event and then calls close().
 */
package com.talnorix.app.productsv2.notenoughstock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class NotEnoughStockDialog extends MvpDialog<NotEnoughStockDialogPresenter>
        implements NotEnoughStockDialogView {

    @BindView(R.id.iv_illustration) protected ImageView illustrationImageView;
    @BindView(R.id.tv_title) protected TextView titleTextView;
    @BindView(R.id.tv_description) protected TextView descriptionTextView;

    private ProductGroupWrapper productWrapper;
    private boolean reachedMaxOrderQuantity;

    private String screenName;

    public NotEnoughStockDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_not_enough_stock);
        ButterKnife.bind(this);

        // getWindow() may be null; when present, the dialog is stretched to full width with height
        // fitting its content.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.primary_button)
    public void onOkayButtonClicked() {
        presenter.onOkayButtonClicked(productWrapper);
    }

    /**
     * Reads productWrapper, so show(...) must have set it before the view attaches.
     */
    @Override
    public void onViewAttached() {
        if (reachedMaxOrderQuantity) {
            // The listing's maximum order quantity is formatted into the description text.
            int maxOrderQuantity =
                    productWrapper.getWinListingStore().getListingDetails().getMaxOrderQuantity();

            titleTextView.setText(MessagesManager.getString(R.string._max_ord_qty_reached));
            descriptionTextView.setText(
                    MessagesManager.getString(R.string._max_ord_qty_reached_desc, maxOrderQuantity));
        } else {
            titleTextView.setText(MessagesManager.getString(R.string._not_enough_stock));
            descriptionTextView.setText(MessagesManager.getString(R.string._no_more_stock_msg));
        }

        JtImageLoader.with(getContext())
                .load(productWrapper.getThumbnailUrl())
                .into(illustrationImageView);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public NotEnoughStockDialogPresenter createPresenter() {
        return new NotEnoughStockDialogPresenter();
    }

    @Override
    public String getScreenId() {
        // A null or empty screen name falls back to the fixed dialog id, which the presenter sends
        // as the analytics screen.
        return TextUtils.isEmpty(screenName) ? "not_enough_stock_dialog" : screenName;
    }

    /**
     * Plain show() always throws, so the dialog cannot open without the product and flag that
     * onViewAttached needs.
     */
    @Override
    public void show() {
        throw new IllegalStateException("call show() method with parameters");
    }

    /**
     * The fields are assigned before super.show() because showing the dialog leads to the attach
     * step that reads them.
     */
    public void show(ProductGroupWrapper productWrapper, boolean reachedMaxOrderQuantity,  @Nullable String screenName) {
        this.productWrapper = productWrapper;
        this.reachedMaxOrderQuantity = reachedMaxOrderQuantity;
        this.screenName = screenName;
        super.show();
    }
}
