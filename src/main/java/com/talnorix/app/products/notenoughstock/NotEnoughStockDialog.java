/*
 * Shows a modal that tells the user either that the product's maximum order quantity is reached or
 * that no more stock is left, with the product thumbnail. Callers must use the three-argument
 * show, which stores the product, the mode flag and an optional screen name before the dialog
 * appears. onCreate inflates and binds the layout, and onViewAttached fills the texts from the
 * stored state. The Okay button passes the product to the presenter, which logs an analytics event
 * and then calls close to dismiss the dialog.
 */
package com.talnorix.app.products.notenoughstock;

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
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class NotEnoughStockDialog extends MvpDialog<NotEnoughStockDialogPresenter> implements NotEnoughStockDialogView {

    @BindView(R.id.iv_illustration)
    protected ImageView illustrationImageView;

    @BindView(R.id.tv_title)
    protected TextView titleTextView;

    @BindView(R.id.tv_description)
    protected TextView descriptionTextView;

    private ProductWrapper productWrapper;
    /**
     * Selects the text pair in onViewAttached: true gives the max-quantity title and description,
     * false gives the out-of-stock pair.
     */
    private boolean reachedMaxOrderQuantity;
    /**
     * May be null; getScreenId falls back to a fixed id when this is null or empty, so show(p,
     * false, null) reports "not_enough_stock_dialog".
     */
    private String screenName;

    public NotEnoughStockDialog(Context context) {
        super(context);
    }

    @Override
    public NotEnoughStockDialogPresenter createPresenter() {
        return new NotEnoughStockDialogPresenter();
    }

    @Override
    public String getScreenId() {
        return TextUtils.isEmpty(screenName) ? "not_enough_stock_dialog" : screenName;
    }

    @Override
    public void show() {
        // The plain show is blocked because onViewAttached and the Okay handler dereference
        // productWrapper, which only the parameterised show sets.
        throw new IllegalStateException("call show() method with parameters");
    }

    public void show(ProductWrapper productWrapper, boolean reachedMaxOrderQuantity, @Nullable  String screenName) {
        this.productWrapper = productWrapper;
        this.reachedMaxOrderQuantity = reachedMaxOrderQuantity;
        this.screenName = screenName;
        // The fields are assigned before super.show so the view callbacks see this call's values
        // and not an earlier call's.
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_not_enough_stock);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            // Width stretches to the screen and height follows the content; the null check covers
            // a dialog that has no window.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.primary_button)
    public void onOkayButtonClicked() {
        presenter.onOkayButtonClicked(productWrapper);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void onViewAttached() {
        if (reachedMaxOrderQuantity) {
            // Read only in this branch, and formatted into the description as the quantity limit.
            int maxQuantityCanProduct = productWrapper.getWinListingStore().getListingDetails().getMaxOrderQuantity();
            titleTextView.setText(MessagesManager.getString(R.string._max_ord_qty_reached));
            descriptionTextView.setText(MessagesManager.getString(R.string._max_ord_qty_reached_desc, maxQuantityCanProduct));
        } else {
            titleTextView.setText(MessagesManager.getString(R.string._not_enough_stock));
            descriptionTextView.setText(MessagesManager.getString(R.string._no_more_stock_msg));
        }
        JtImageLoader.with(getContext()).load(productWrapper.getThumbnailUrl()).into(illustrationImageView);
    }
}
