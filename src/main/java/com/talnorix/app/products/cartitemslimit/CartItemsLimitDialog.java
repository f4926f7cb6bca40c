/*
 * Dialog that tells the user the cart has reached its item limit, shows that limit from its
 * presenter, and offers to go to the cart or cancel. Callers must use show(product, screenId),
 * which stores both values before showing; the plain show() throws. createPresenter builds the
 * presenter from those stored fields. Button taps go to the presenter, which logs analytics and
 * then calls back openCart or close.
 */
package com.talnorix.app.products.cartitemslimit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.ProductWrapper;

public class CartItemsLimitDialog extends MvpDialog<CartItemsLimitPresenter> implements CartItemsLimitView {
    @BindView(R.id.tv_cart_items_limit)
    TextView tvCartItemsLimit;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    private CartItemsLimitListener listener;

    private ProductWrapper product;
    private String screenId;

    public CartItemsLimitDialog(Context context, CartItemsLimitListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cart_items_limit);
        // Views are bound right after the layout is set, because the ids live in that layout.
        ButterKnife.bind(this);
        if(getWindow() != null) {
            // The window is sized to full width and content height. With no window, the default
            // size stays.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached() {
        // For example, a limit of 50 sets the count view to "50" and formats the message string
        // with 50.
        int maxCartItemsLimit = presenter.getMaxCartItemsLimit();
        tvCartItemsLimit.setText(String.valueOf(maxCartItemsLimit));
        tvMessage.setText(MessagesManager.getString(R.string._cart_items_limit_message, maxCartItemsLimit));
    }

    @Override
    public String getScreenId() {
        return "cart_items_limit_dialog";
    }

    @Override
    public void openCart() {
        // The dialog is dismissed before the listener runs. With no listener, it simply closes.
        dismiss();
        if(listener != null) {
            listener.goToCart();
        }
    }

    @Override
    public void close() {
        dismiss();
    }

    @OnClick(R.id.btn_cart)
    public void onCartClicked(View v) {
        presenter.onCartClicked();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClicked(View v) {
        presenter.onCancelClicked();
    }

    @Override
    public CartItemsLimitPresenter createPresenter() {
        // This reads the fields set by show(product, screenId), so both are null if it runs before
        // that call.
        return new CartItemsLimitPresenter(product, screenId);
    }

    public void show(ProductWrapper product, String screenId) {
        this.product = product;
        this.screenId = screenId;
        super.show();
    }

    @Override
    public void show() {
        // Blocks the no-argument show, so the dialog is shown only through show(product,
        // screenId).
        throw new IllegalStateException("call show() method with parameters");
    }
}
