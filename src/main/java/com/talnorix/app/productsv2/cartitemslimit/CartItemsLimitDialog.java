/*
 * A dialog that tells the user the cart has reached its item limit and offers cancel and
 * go-to-cart buttons. Button clicks are forwarded to a presenter, which calls back close or
 * openCart. Callers must use show(product, screenId): the no-argument show throws, and the
 * two-argument form stores the product and screen id that createPresenter passes on.
 * onViewAttached fills in the limit and message from the presenter.
 */
package com.talnorix.app.productsv2.cartitemslimit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.ProductGroupWrapper;

public class CartItemsLimitDialog extends MvpDialog<CartItemsLimitPresenter> implements CartItemsLimitView
{
    @BindView(R.id.tv_cart_items_limit)
    TextView             tvCartItemsLimit;
    @BindView(R.id.tv_message)
    TextView             tvMessage;

    private CartItemsLimitListener listener;
    private ProductGroupWrapper    product;
    /**
     * This is the caller's screen id, which is passed to the presenter for analytics; it is
     * separate from the fixed id returned by getScreenId.
     */
    private String                 screenId;

    public CartItemsLimitDialog(Context context, CartItemsLimitListener listener)
    {
        super(context);
        this.listener = listener;
    }

    @Override
    public void close()
    {
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClicked(View view)
    {
        presenter.onCancelClicked();
    }

    @OnClick(R.id.btn_cart)
    public void onCartClicked(View view)
    {
        presenter.onCartClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cart_items_limit);
        ButterKnife.bind(this);
        // The layout is only set when a window exists. It makes the dialog full width, with its
        // height fitted to its content.
        if (getWindow() != null)
        {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached()
    {
        int maxCartItemsLimit = presenter.getMaxCartItemsLimit();
        tvCartItemsLimit.setText(String.valueOf(maxCartItemsLimit));
        // With a limit of 50, the counter shows "50" and the same number is formatted into the
        // message string.
        tvMessage.setText(MessagesManager.getString(R.string._cart_items_limit_message, maxCartItemsLimit));
    }

    @Override
    public void openCart()
    {
        // The dialog is dismissed before the listener runs; with a null listener it simply closes.
        dismiss();
        if (listener != null)
        {
            listener.goToCart();
        }
    }

    @Override
    public void show()
    {
        // Blocked so that product and screenId are never left unset when the dialog shows.
        throw new IllegalStateException("call show() method with parameters");
    }

    @Override
    public CartItemsLimitPresenter createPresenter()
    {
        return new CartItemsLimitPresenter(product, screenId);
    }

    /**
     * The fields are stored before super.show so they are already set when the presenter is built
     * from them.
     */
    public void show(ProductGroupWrapper product, String screenId)
    {
        this.product = product;
        this.screenId = screenId;
        super.show();
    }

    /**
     * This id stays the same whatever screenId was passed to show.
     */
    @Override
    public String getScreenId()
    {
        return "cart_items_limit_dialog";
    }
}
