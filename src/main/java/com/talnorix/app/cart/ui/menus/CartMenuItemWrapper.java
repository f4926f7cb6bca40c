/*
 * Replaces a toolbar menu item's default rendering with a custom cart layout holding an icon and
 * an item-count badge. Taps on that layout are forwarded to the supplied toolbar listener as a
 * click on the wrapped item. updateCount reads the CartManager singleton to show or hide the count
 * and to move the icon.
 */
package com.talnorix.app.cart.ui.menus;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;

public class CartMenuItemWrapper implements View.OnClickListener {

    private Toolbar.OnMenuItemClickListener menuItemClickListener;
    private MenuItem menuItem;
    private ImageView cartIcon;
    private TextView itemsAddedInCart;
    private RelativeLayout.LayoutParams layoutParams;
    private RelativeLayout actionView;

    public CartMenuItemWrapper(MenuItem menuItem, Toolbar.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
        this.menuItem = menuItem;
        // The inflated layout's root must be a RelativeLayout, or the cast on the next line fails.
        this.menuItem.setActionView(R.layout.cart_box);
        actionView = (RelativeLayout) this.menuItem.getActionView();
        actionView.setOnClickListener(this);

        itemsAddedInCart = (TextView) actionView.findViewById(R.id.tv_cart_item_count);
        cartIcon = (ImageView) actionView.findViewById(R.id.iv_cart_checkout_box_grey);

        // Held and changed in place by updateCount. It is reapplied with setLayoutParams after
        // each change so the new rule takes effect.
        layoutParams = (RelativeLayout.LayoutParams) cartIcon.getLayoutParams();
    }

    public ViewGroup getActionView() {
        return actionView;
    }

    @Override
    public void onClick(View v) {
        // The listener receives the wrapped item, so a tap on the custom view looks the same to it
        // as a normal menu selection.
        menuItemClickListener.onMenuItemClick(menuItem);
    }

    public void updateCount() {
        if (CartManager.getInstance().isCartActive()) {
            itemsAddedInCart.setText(String.valueOf(CartManager.getInstance().getItemAddedCount()));
            itemsAddedInCart.setVisibility(View.VISIBLE);
            // With the badge visible, the icon is pinned to the parent's bottom edge.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            cartIcon.setLayoutParams(layoutParams);
        } else {
            itemsAddedInCart.setVisibility(View.GONE);
            // A rule value of 0 removes the bottom alignment that the active branch added.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            cartIcon.setLayoutParams(layoutParams);
        }
    }
}
