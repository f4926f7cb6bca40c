/*
 * Cart status bar with a nudge panel above it, driven by NudgeCartStatusBarPresenter. It inflates
 * its layout, adds itself to the parent, and hands showing and hiding to the quick-return
 * behaviour on the parent's coordinator layout params; the behaviour reports back through
 * onShowQuickReturn and onHideQuickReturn, which keep isShowing. The make-active and make-inactive
 * calls also record the cart view's visibility on the app-level handler. The nudge panel is
 * filled, slid in or animated away according to the NudgeDetails it receives, and root visibility
 * changes go to the presenter's onShow and onHide.
 */
package com.talnorix.app.cart.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.ui.CartStatusBarQuickReturnBehaviour;
import com.talnorix.app.cart.ui.NudgeCartStatusBarPresenter;
import com.talnorix.app.core.FooterQuickReturnBehaviour;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.view.BaseMvpView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferBO;
import com.talnorix.app.productsv2.offerdialog.cartitemoffer.CartItemOfferDialog;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.CartStatusBarView;
import com.talnorix.app.views.RobotoBoldTextView;

public class CartStatusBarWithNudge extends BaseMvpView<NudgeCartStatusBarPresenter> implements NudgeCartStatusBar, CartStatusBarView.VisibilityChangeListener, FooterQuickReturnBehaviour.Listener {

    private static final String TAG = "CartStatusBarWithNudge";
    /**
     * Passed to presenter.goToCart to tell a tap on the bar from a tap on the go-to-cart button.
     */
    public static final int ON_BAR_CLICK = 0;
    public static final int ON_BUTTON_CLICK = 1;

    @BindView(R.id.tv_cart_status_items_added)
    TextView activeItemCount;

    @BindView(R.id.tv_cart_status_order_amount)
    TextView orderAmount;

    @BindView(R.id.tv_cart_status_plus_delivery_charges)
    TextView plusDeliveryCharges;

    @BindView(R.id.iv_cart_status_sync_loader)
    ImageView cartSyncLoaderView;

    @BindView(R.id.nudge_details)
    ConstraintLayout nudgeDetailsLayout;

    @BindView(R.id.close_layout)
    ConstraintLayout nudgeCloseLayout;

    @BindView(R.id.nudge_targeted_image)
    AppCompatImageView nudgeImage;

    @BindView(R.id.target_message_tv)
    RobotoBoldTextView nudgeMessageTv;

    @BindView(R.id.bt_go_to_cart)
    LinearLayout cartInfoLayout;

    @BindView(R.id.above_cart_status_bar_view)
    View aboveCartStatusBarView;

    /**
     * Height of the nudge panel read after layout, used as the slide-in offset when the cart is
     * inactive.
     */
    private Integer mNudgeDetailsLayoutHeight;

    private CartStatusBarQuickReturnBehaviour behaviour;
    private ViewGroup parentHolder;
    private CartBarCallback cartBarCallback;
    protected String listViewId;
    /**
     * Set only by the behaviour's show/hide callbacks, not by the view's visibility.
     */
    private boolean isShowing;
    protected String parentScreenId;
    /**
     * The offer dialog currently open, kept so a new one replaces it rather than stacking on it.
     */
    private CartItemOfferDialog cartItemOfferDialog;

    private CartStatusBarView statusBarView;

    public CartStatusBarWithNudge(@NonNull ViewGroup parent,
                                  String parentScreenId,
                                  CartBarCallback cartBarCallback
    ) {
        super(parent, false);
        this.parentScreenId = parentScreenId;
        this.cartBarCallback = cartBarCallback;
        // Requires the parent's layout params to be CoordinatorLayout params carrying a
        // CartStatusBarQuickReturnBehaviour; otherwise the casts throw.
        behaviour = (CartStatusBarQuickReturnBehaviour) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
        behaviour.setShowHideListener(this);
        // createView inflates without attaching, so the view is added to the parent here.
        parent.addView(baseView);
        parentHolder = parent;

    }

    /**
     * Static form of setNudgeDetailsGone, used from the hide animation's end listener.
     */
    public static void collapseNudgeDetails(CartStatusBarWithNudge cartStatusBarWithNudge) {
        cartStatusBarWithNudge.setNudgeDetailsGone();
    }

    /**
     * Below method is used to create animation/sliding effect for nudge details, from top to down layout
     */
    private void hideNudgeDetailsWithAnimation() {
        // Slides the nudge panel down by its own current height over 500 ms; a 120 px panel ends
        // 120 px below its place.
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(nudgeDetailsLayout, "translationY", 0f, nudgeDetailsLayout.getHeight());
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once off screen the panel is set GONE, then its translation reset so a later
                // show starts from its normal place, and the presenter is told the nudge is
                // hidden.
                collapseNudgeDetails(CartStatusBarWithNudge.this);
                nudgeDetailsLayout.setTranslationY(0f);
                presenter.sendOnNudgeHidden();
            }
        });
        animator.start();
    }

    /**
     * Fills image and message for a nudge not yet applied; the panel's own visibility is left to
     * the caller.
     */
    private void setNotAppliedNudgeDetails(NudgeDetails nudgeDetails) {
        nudgeImage.setVisibility(View.VISIBLE);
        showProductImage(nudgeDetails);
        nudgeMessageTv.setText(nudgeDetails.getMessage());
    }

    private void setNudgeDetails(NudgeDetails nudgeDetails) {
        // An applied nudge is not shown again, so the panel is animated away instead of filled.
        if (nudgeDetails.isApplied()) {
            hideNudgeDetailsWithAnimation();
        } else {
            setNotAppliedNudgeDetails(nudgeDetails);
        }
    }

    private void setNudgeDetailsGone() {
        nudgeDetailsLayout.setVisibility(View.GONE);
        presenter.settingNudgeDetailsLayoutInVisible();
    }

    /**
     * Unlike setNudgeDetailsGone, INVISIBLE keeps the panel's space in the layout; the presenter
     * gets the same invisible call either way.
     */
    private void setNudgeDetailsInvisible() {
        nudgeDetailsLayout.setVisibility(View.INVISIBLE);
        presenter.settingNudgeDetailsLayoutInVisible();
    }

    private void setNudgeDetailsVisible() {
        nudgeDetailsLayout.setVisibility(View.VISIBLE);
        presenter.settingNudgeDetailsLayoutVisible();
    }

    private void showCartItemOfferDialog(ProductGroupDetailsResponse productGroupDetailsResponse) {
        // Nothing is shown when there are no product details to build the offer from.
        if (productGroupDetailsResponse == null || productGroupDetailsResponse.getProductDetailResponse() == null) {
            return;
        }
        // Dismisses any open offer dialog first so only one is on screen.
        if (cartItemOfferDialog != null) {
            cartItemOfferDialog.dismiss();
        }
        cartItemOfferDialog =
                new CartItemOfferDialog(
                        getContext(), CartItemOfferBO.fromProductDetailsV2(productGroupDetailsResponse.getProductDetailResponse())
                );
        cartItemOfferDialog.show();
    }

    private void showNudgeUpAnimation(Integer height) {
        // Starts the panel twice its height below its place and slides it up over 1000 ms; height
        // 120 starts at 240 px.
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(nudgeDetailsLayout, "translationY", height + height, 0f);
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility is set only if the presenter still reports the nudge bar should be
                // visible when the slide ends.
                if (presenter.nudgeBarShouldBeVisible()) {
                    nudgeDetailsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void showProductImage(NudgeDetails nudgeDetails) {
        JtImageLoader.with(nudgeImage.getContext())
                .load(nudgeDetails.getImageUrl())
                .placeholder(R.drawable.product_image_placeholder).into(nudgeImage);
    }

    @Override
    public void bindViews() {
        // The bar starts GONE and appears once made active.
        baseView.setVisibility(View.GONE);
        statusBarView = (CartStatusBarView) baseView;
        // baseView must be a CartStatusBarView; its listener routes visibility changes to
        // onVisibilityChanged.
        statusBarView.setVisibilityChangeListener(this);
    }

    @Override
    public View createView(@NonNull ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cart_status_bar_with_nudge, parent, false);
    }

    @Nullable
    @Override
    public String getListViewId() {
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
    public void hideDeliverySubtotal() {
        // INVISIBLE keeps the label's space in the layout.
        plusDeliveryCharges.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideNudgeDetails() {
        setNudgeDetailsInvisible();
    }

    @Override
    public void hideSycLoader() {
        cartSyncLoaderView.setVisibility(View.INVISIBLE);
        DisplayUtils.hideImageViewAndStopAnimation(cartSyncLoaderView);
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void makeActive() {
        // Records the cart view as visible, shows the cart info row, and slides the bar up unless
        // the behaviour already shows it.
        MainApplication.getInstance().appDataLevelHandler.setCartViewVisible();
        getView().setVisibility(View.VISIBLE);
        showCartInfoLayout(true);
        slideUpToShow();
    }

    @Override
    public void makeActiveButHideCartView() {
        // Shows the bar with the cart info row GONE while the app-level handler records the cart
        // view as hidden.
        MainApplication.getInstance().appDataLevelHandler.setCartViewHidden();
        getView().setVisibility(View.VISIBLE);
        showCartInfoLayout(false);
        slideUpToShow();
    }

    @Override
    public void makeInactive() {
        MainApplication.getInstance().appDataLevelHandler.setCartViewHidden();
        // A GONE bar is already hidden, so the behaviour is asked to hide only a bar still in the
        // layout; onHideQuickReturn finishes the hide.
        if (getView().getVisibility() != View.GONE) {
            behaviour.hide(parentHolder);
        }
    }

    @OnClick(R.id.bt_go_to_cart)
    public void onCartStatusBarClick() {
        presenter.goToCart(ON_BAR_CLICK);
    }

    @OnClick(R.id.cart_status_bar_go_to_cart_button)
    public void onGoToCartButtonClick() {
        presenter.goToCart(ON_BUTTON_CLICK);
    }

    /**
     * Called by the behaviour once the bar is hidden. If the cart is no longer active, the bar is
     * set GONE, so the reload's makeInactive does not hide it again, and the presenter reloads the
     * views.
     */
    @Override
    public void onHideQuickReturn() {
        isShowing = false;
        if (!CartManager.getInstance().isCartActive()) {
            getView().setVisibility(View.GONE);
            presenter.loadAllViews();
        }
    }

    @OnClick(R.id.close_layout)
    public void onNudgeCloseLayout() {
        presenter.closeNudgeLayout();
    }

    @OnClick(R.id.nudge_details)
    public void onNudgeDetailsClick() {
        // The dialog is opened before the presenter hears of the click; with no product details
        // only the presenter call happens.
        showCartItemOfferDialog(PpvManager.getProductGroupDetails());
        presenter.onNudgeDetailsClick();
    }

    @Override
    public void onShowQuickReturn() {
        isShowing = true;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // Any value other than VISIBLE, INVISIBLE or GONE alike, counts as hidden.
        if (visibility == View.VISIBLE) {
            presenter.onShow();
        } else {
            presenter.onHide();
        }
    }

    @Override
    public void openCartPage() {

        // With no callback supplied, the request to open the cart is ignored.
        if (cartBarCallback != null) {
            cartBarCallback.openCart();
        }
    }

    @Override
    public void setActiveItemCount(int activeItemCount) {
        this.activeItemCount.setText(String.valueOf(activeItemCount));
    }

    @Override
    public void setDeliverySubtotal(String deliverySubTotal) {
        String plusDeliveryString = MessagesManager.getString(R.string._plus_delivery_charges, deliverySubTotal);
        plusDeliveryCharges.setText(plusDeliveryString);
    }

    @Override
    public void setListViewId(String listViewId) {
        this.listViewId = listViewId;
    }

    @Override
    public void setOrderAmount(String orderAmount) {
        this.orderAmount.setText(getContext().getString(R.string.rupee_symbol_prefixed_amount, orderAmount));
    }

    public void showCartInfoLayout(boolean showCartInfo) {
        if (showCartInfo) {
            cartInfoLayout.setVisibility(View.VISIBLE);
        } else {
            cartInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeliverySubtotal() {
        plusDeliveryCharges.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNudgeDetails(NudgeDetails nudgeDetails, boolean isNecessary) {
        // A null nudge hides the panel as INVISIBLE, keeping its space.
        if (nudgeDetails == null) {
            hideNudgeDetails();
            return;
        }
        setNudgeDetails(nudgeDetails);
        // setNudgeDetails has already started the hide animation for an applied nudge, so nothing
        // is shown and no shown event is sent.
        if (nudgeDetails.isApplied()) {
            return;
        }
        // isNecessary selects an animated entrance; otherwise the panel just becomes visible.
        if (isNecessary) {
            // With an active cart the panel slides up from one of its current heights below over
            // 1000 ms.
            if (CartManager.getInstance().isCartActive()) {
                nudgeDetailsLayout.setVisibility(View.VISIBLE);
                ObjectAnimator animator =
                        ObjectAnimator.ofFloat(nudgeDetailsLayout, "translationY", nudgeDetailsLayout.getHeight(), 0f);
                animator.setDuration(1000);
                animator.start();
            } else {
                nudgeDetailsLayout.setVisibility(View.VISIBLE);
                // With an inactive cart the height is read in a posted runnable, after the now
                // VISIBLE panel is laid out, and the slide starts from twice that height.
                nudgeDetailsLayout.post(() -> {
                    mNudgeDetailsLayoutHeight = nudgeDetailsLayout.getHeight();
                    showNudgeUpAnimation(mNudgeDetailsLayoutHeight);
                });
            }
        } else {
            setNudgeDetailsVisible();
        }
        // Sent for each non-null nudge not yet applied, whichever branch showed it.
        presenter.sendOnNudgeShown();
    }

    @Override
    public void showSycLoader() {
        DisplayUtils.showImageViewAndStartAnimation(cartSyncLoaderView);
        cartSyncLoaderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void slideUpToShow() {
        // Skips asking the behaviour to show when its last callback was a show.
        if (isShowing) {
            return;
        }
        behaviour.show(parentHolder);

    }

    @Override
    public NudgeCartStatusBarPresenter createPresenter() {
        return new NudgeCartStatusBarPresenter();
    }
}
