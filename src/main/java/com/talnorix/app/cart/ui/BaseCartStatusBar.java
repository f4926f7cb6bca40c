/*
 * Implements the cart status bar view. It inflates the bar layout, keeps it hidden until shown,
 * and implements the CartStatusBar setters for item count, amounts and the sync loader. The
 * inflated root is a CartStatusBarView whose visibility listener is this object, so making the bar
 * visible calls presenter.onShow and any other visibility calls presenter.onHide. Both tap targets
 * go to presenter.goToCart with an event code, and the presenter comes back through openCartPage
 * to the CartBarCallback given at construction. The screen id and list view id are only stored so
 * they can be read back.
 */
package com.talnorix.app.cart.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.cart.ui.presenters.CartStatusBarPresenter;
import com.talnorix.app.cart.ui.views.CartStatusBar;
import com.talnorix.app.core.mvp.view.BaseMvpView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.views.CartStatusBarView;

public abstract class BaseCartStatusBar extends BaseMvpView<CartStatusBarPresenter>
        implements CartStatusBar, CartStatusBarView.VisibilityChangeListener {

    protected String parentScreenId;
    protected String listViewId;
    private CartBarCallback cartBarCallback;
    /**
     * Event codes passed to presenter.goToCart: 0 marks a tap on the whole bar and 1 a tap on the
     * go-to-cart button.
     */
    public static final int ON_BAR_CLICK = 0;
    public static final int ON_BUTTON_CLICK = 1;
    private static final String TAG = "CartStatusBarImpl";

    @BindView(R.id.tv_cart_status_items_added)
    TextView activeItemCount;

    @BindView(R.id.tv_cart_status_order_amount)
    TextView orderAmount;

    @BindView(R.id.tv_cart_status_plus_delivery_charges)
    TextView plusDeliveryCharges;

    @BindView(R.id.iv_cart_status_sync_loader)
    ImageView cartSyncLoaderView;

    private CartStatusBarView statusBarView;

    public interface CartBarCallback {
        void openCart();
    }

    /**
     * The parent and attach flag go to the base view; the screen id and callback are only stored
     * here and are read later by getScreenId and openCartPage.
     */
    public BaseCartStatusBar(ViewGroup parent, boolean attachToParent, String parentScreenId, CartBarCallback cartBarCallback) {
        super(parent, attachToParent);
        this.parentScreenId = parentScreenId;
        this.cartBarCallback = cartBarCallback;
    }

    public BaseCartStatusBar(View view, String parentScreenId, CartBarCallback cartBarCallback) {
        super(view);
        this.parentScreenId = parentScreenId;
        this.cartBarCallback = cartBarCallback;
    }

    @Override
    public void bindViews() {
        Logger.d(TAG, "bindViews");
        // The bar starts GONE, and the listener is set only afterwards, so this first hide never
        // reaches the presenter.
        baseView.setVisibility(View.GONE);
        // The cast requires the root of the inflated layout to be a CartStatusBarView; any other
        // root throws ClassCastException here.
        statusBarView = (CartStatusBarView) baseView;
        statusBarView.setVisibilityChangeListener(this);
    }

    @Override
    public View createView(ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without being attached, whatever attachToParent says; viewGroup
        // only supplies the context and layout params.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cart_status_bar, viewGroup, false);
    }

    @Override
    public CartStatusBarPresenter createPresenter() {
        return new CartStatusBarPresenter();
    }

    @Override
    public void hideDeliverySubtotal() {
        // INVISIBLE rather than GONE keeps the subtotal's space in the layout, so the space stays
        // when the sync loader replaces it.
        plusDeliveryCharges.setVisibility(View.INVISIBLE);
    }

    @Nullable
    @Override
    public String  getListViewId() {
        return listViewId;
    }

    @Override
    public String getScreenId() {
        return parentScreenId;
    }

    @Override
    public View getView() {
        return baseView;
    }

    @Override
    public void hideSycLoader() {
        // Sets the visibility first and then lets the helper stop the loader animation.
        cartSyncLoaderView.setVisibility(View.INVISIBLE);
        DisplayUtils.hideImageViewAndStopAnimation(cartSyncLoaderView);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // GONE and INVISIBLE both count as hidden.
        if (visibility == View.VISIBLE) {
            //被外界设置可见时
            presenter.onShow();
        } else {
            //不可见时
            presenter.onHide();
        }
    }

    @Override
    public void openCartPage() {
        // With a null callback a tap opens nothing.
        if (cartBarCallback != null) {
            cartBarCallback.openCart();
        }
    }

    @Override
    public void setActiveItemCount(int itemCount) {
        activeItemCount.setText(String.valueOf(itemCount));
    }

    @Override
    public void setDeliverySubtotal(String deliveryCharges) {
        // deliveryCharges should already be a formatted price; it is only placed into the
        // localized plus-delivery-charges message.
        String formatted = MessagesManager.getString(R.string._plus_delivery_charges, deliveryCharges);
        plusDeliveryCharges.setText(formatted);
    }

    @Override
    public void setListViewId(String viewId) {
        listViewId = viewId;
    }

    @Override
    public void setOrderAmount(String orderAmountValue) {
        // Unlike the subtotal, this message is read from the view's Context and uses the
        // rupee-prefixed amount format.
        orderAmount.setText(getContext().getString(R.string.rupee_symbol_prefixed_amount, orderAmountValue));
    }

    @Override
    public void showDeliverySubtotal() {
        plusDeliveryCharges.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSycLoader() {
        // The helper starts the animation before the view is made visible, the reverse of the
        // order in hideSycLoader.
        DisplayUtils.showImageViewAndStartAnimation(cartSyncLoaderView);
        cartSyncLoaderView.setVisibility(View.VISIBLE);
    }

    /**
     * The bt_go_to_cart view counts as a tap on the whole bar, not as a tap on the button.
     */
    @OnClick(R.id.bt_go_to_cart)
    public void onCartStatusBarClick() {
        presenter.goToCart(ON_BAR_CLICK);
    }

    @OnClick(R.id.cart_status_bar_go_to_cart_button)
    public void onGoToCartButtonClick() {
        presenter.goToCart(ON_BUTTON_CLICK);
    }
}
