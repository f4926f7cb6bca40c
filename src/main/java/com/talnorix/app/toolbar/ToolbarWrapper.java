/*
 * Configures an app toolbar for one of several layouts and forwards its clicks to a
 * ToolbarListener. The constructor picks a menu resource by type and wires navigation and logo
 * listeners for every type except CLOSE. It also attaches click handlers to action views and wraps
 * the cart and gold items when the inflated menu contains them. Plain menu item clicks arrive
 * through onMenuItemClick and action view clicks through onClick, and both map view ids to
 * listener calls. Later calls can toggle the notification and help dots, refresh the cart count,
 * or swap in an empty menu.
 */
package com.talnorix.app.toolbar;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.talnorix.app.R;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.applaunch.SubscriptionStateHolder;
import com.talnorix.app.cart.ui.menus.CartMenuItemWrapper;
import com.talnorix.app.messages.MessagesManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class ToolbarWrapper implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    /**
     * The type selects the menu in the constructor; NONE and any other unmatched value fall to the
     * default branch, which inflates the empty menu and still wires the navigation and logo
     * listeners.
     */
    @IntDef({Type.NONE, Type.DEFAULT, Type.HOME, Type.CLOSE, Type.HELP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int NONE = -1;
        int DEFAULT = 0;
        int HOME = 1;
        int CLOSE = 2;
        int HELP = 3;
    }

    private Toolbar toolbar;
    private ToolbarListener toolbarListener;
    /**
     * Assigned only in the HOME branch; for every other type it stays null and
     * changeNotificationDotVisibility returns early.
     */
    @Nullable
    private View notificationDot;
    /**
     * Assigned only in the HOME branch; for every other type it stays null and helpDotVisibility
     * returns early.
     */
    @Nullable
    private View helpDot;
    /**
     * Stays null when the inflated menu has no cart item; updateCartIcon checks for that.
     */
    private CartMenuItemWrapper cartMenuItemWrapper;
    private final SubscriptionStateHolder subscriptionStateHolder;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Created only for HOME, and only if that menu contains the gold item.
     */
    private GoldMembershipMenuItemWrapper goldMembershipMenuItemWrapper;
    private final Function0<Unit> onGoldAnimationUpdateCallback;

    public ToolbarWrapper(Toolbar toolbar, ToolbarListener toolbarListener, @Type int toolbarType, LifecycleOwner lifecycleOwner) {
        // The default callback does nothing and returns Unit.
        this(toolbar, toolbarListener, toolbarType, lifecycleOwner, () -> Unit.INSTANCE);
    }

    public ToolbarWrapper(Toolbar toolbar, ToolbarListener toolbarListener, @Type int toolbarType, LifecycleOwner lifecycleOwner, Function0<Unit> onGoldAnimationUpdateCallback) {
        this.toolbar = toolbar;
        this.toolbarListener = toolbarListener;
        // The holder, owner and callback are assigned before the switch because initGoldIcon,
        // called in the HOME branch, passes all three to the gold wrapper.
        subscriptionStateHolder = AppLaunchHelper.getSubscriptionStateHolder();
        this.lifecycleOwner = lifecycleOwner;
        // A null callback is replaced by a no-op, so the gold wrapper never receives null.
        this.onGoldAnimationUpdateCallback = onGoldAnimationUpdateCallback != null ? onGoldAnimationUpdateCallback : () -> Unit.INSTANCE;
        // The app name is the starting title; setTitle can replace it later.
        toolbar.setTitle(MessagesManager.getString(R.string._app_name));
        switch (toolbarType) {
            case Type.DEFAULT:
                toolbar.inflateMenu(R.menu.default_menu);
                setupLogoAndNavListeners();
                break;
            case Type.HOME:
                toolbar.inflateMenu(R.menu.home_menu);
                // Clicks on the action view go to its own listener, so this wrapper is registered
                // there and onClick maps the action view's id to the listener call.
                View notifActionView = toolbar.getMenu().findItem(R.id.notif).getActionView();
                notifActionView.setOnClickListener(this);
                // Both action views contain a view with the id dot, so each lookup is scoped to
                // its own action view to get the right one.
                notificationDot = notifActionView.findViewById(R.id.dot);

                View helpActionView = toolbar.getMenu().findItem(R.id.help_videos).getActionView();
                helpActionView.setOnClickListener(this);
                helpDot = helpActionView.findViewById(R.id.dot);
                initGoldIcon();
                setupLogoAndNavListeners();
                break;
            // CLOSE inflates its menu only, with no navigation or logo listeners.
            case Type.CLOSE:
                toolbar.inflateMenu(R.menu.close_menu);
                break;
            case Type.HELP:
                toolbar.inflateMenu(R.menu.help_menu);
                // This action view is routed through onClick too, which forwards it only if its id
                // is notif_action_view.
                toolbar.getMenu().findItem(R.id.notif).getActionView().setOnClickListener(this);
                setupLogoAndNavListeners();
                break;
            default:
                toolbar.inflateMenu(R.menu.empty_menu);
                setupLogoAndNavListeners();
                break;
        }
        // Runs for every type; a cart wrapper is created only if the menu just inflated has the
        // cart item.
        initCartIcon();
        // This listener stays in place after hideMenus swaps the menu.
        toolbar.setOnMenuItemClickListener(this);
    }


    private void initCartIcon() {
        MenuItem cartMenuItem = toolbar.getMenu()
                .findItem(R.id.go_to_cart);
        if (cartMenuItem == null) {
            return;
        }
        cartMenuItemWrapper = new CartMenuItemWrapper(cartMenuItem, this);
    }

    private void initGoldIcon() {
        MenuItem goldMenuItem = toolbar.getMenu()
                .findItem(R.id.gold_animation);
        if (goldMenuItem == null) {
            return;
        }
        goldMembershipMenuItemWrapper = new GoldMembershipMenuItemWrapper(goldMenuItem, this, subscriptionStateHolder, lifecycleOwner, onGoldAnimationUpdateCallback);
    }

    private void setupLogoAndNavListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolbarListener.onToolbarNavigationClick();
            }
        });


        // Takes the toolbar's second child as the view that triggers the home callback, so changes
        // to the toolbar's title, logo or navigation setup can change which view sits at index 1.
        toolbar.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolbarListener.onToolbarHomeIconClick();
            }
        });
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    /**
     * Has no effect unless the HOME layout supplied a dot; false uses GONE, so the hidden dot
     * takes up no space.
     */
    public void changeNotificationDotVisibility(boolean isVisible) {
        if (notificationDot == null) {
            return;
        }

        if (isVisible) {
            notificationDot.setVisibility(View.VISIBLE);
        } else {
            notificationDot.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the notification dot: only the HOME layout sets helpDot, and false hides it
     * with GONE.
     */
    public void helpDotVisibility(boolean isVisible) {
        if (helpDot == null) {
            return;
        }

        if (isVisible) {
            helpDot.setVisibility(View.VISIBLE);
        } else {
            helpDot.setVisibility(View.GONE);
        }
    }


    /**
     * Returning true marks the click as handled; unmatched ids return false so the toolbar can
     * treat them as unhandled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                toolbarListener.onToolbarSearchIconClick();
                break;
            case R.id.gold_animation:
                toolbarListener.onToolbarGoldIconClicked();
                break;
            case R.id.go_to_cart:
                toolbarListener.onToolbarCartIconClick();
                break;
            case R.id.notif:
                toolbarListener.onToolbarNotifIconClick();
                break;
            case R.id.close:
                toolbarListener.onToolbarCloseIconClick();
                break;
            case R.id.help_videos:
                toolbarListener.onToolbarHelpIconClick();
                break;
            case R.id.voice_search:
                toolbarListener.onToolbarVoiceSearchIconClick();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Only the two action view ids are mapped; a click on any other view is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notif_action_view:
                toolbarListener.onToolbarNotifIconClick();
                break;
            case R.id.help_videos_action_view:
                toolbarListener.onToolbarHelpIconClick();
                break;
        }
    }

    public void setSubTitle(String title) {
        toolbar.setSubtitle(title);
    }

    /**
     * Does nothing when the menu had no cart item at construction.
     */
    public void updateCartIcon() {
        if (cartMenuItemWrapper == null) {
            return;
        }
        cartMenuItemWrapper.updateCount();
    }

    /**
     * Only the menu is replaced; fields set up at construction, such as the cart wrapper and dot
     * views, are not cleared here.
     */
    public void hideMenus() {
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.empty_menu);
    }
}
