/*
 * Binds cart_item_card to a holder with a CardView root, two plain child layouts and four child
 * bindings for included layouts. bind looks up each child in a fixed order. When it finds an
 * included layout, it hands that view straight to the layout's own bind, so the holder exposes
 * nested bindings instead of raw views. The first lookup that comes back empty stops the chain,
 * and the missing view is reported by its resource name. The nested bind calls can also throw on
 * their own.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class CartItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CartItemRemoveButtonBinding btCartRemoveItemOnOverlay;

  @NonNull
  public final RelativeLayout cartItemTranslucentOverlay;

  @NonNull
  public final ProductSubTotalBarBinding greenSubtotalBar;

  @NonNull
  public final JtOffersViewMediumBinding offer;

  @NonNull
  public final LinearLayout productCardMainContainer;

  @NonNull
  public final ProductSelectQuantityBarNewBinding productSelectQuantityBar;

  private CartItemCardBinding(@NonNull CardView rootView,
      @NonNull CartItemRemoveButtonBinding btCartRemoveItemOnOverlay,
      @NonNull RelativeLayout cartItemTranslucentOverlay,
      @NonNull ProductSubTotalBarBinding greenSubtotalBar, @NonNull JtOffersViewMediumBinding offer,
      @NonNull LinearLayout productCardMainContainer,
      @NonNull ProductSelectQuantityBarNewBinding productSelectQuantityBar) {
    this.rootView = rootView;
    this.btCartRemoveItemOnOverlay = btCartRemoveItemOnOverlay;
    this.cartItemTranslucentOverlay = cartItemTranslucentOverlay;
    this.greenSubtotalBar = greenSubtotalBar;
    this.offer = offer;
    this.productCardMainContainer = productCardMainContainer;
    this.productSelectQuantityBar = productSelectQuantityBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and addView below attaches it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break id still names the view that was
      // not found. For example, if green_subtotal_bar is absent, the message names it and not
      // cart_item_translucent_overlay.
      id = R.id.bt_cart_remove_item_on_overlay;
      View btCartRemoveItemOnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btCartRemoveItemOnOverlay == null) {
        break missingId;
      }
      // The included layout is bound at once, so any exception from its own bind escapes before
      // the later ids are checked.
      CartItemRemoveButtonBinding binding_btCartRemoveItemOnOverlay = CartItemRemoveButtonBinding.bind(btCartRemoveItemOnOverlay);

      id = R.id.cart_item_translucent_overlay;
      // The result type is inferred from the variable. A view with this id that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view message.
      RelativeLayout cartItemTranslucentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cartItemTranslucentOverlay == null) {
        break missingId;
      }

      id = R.id.green_subtotal_bar;
      View greenSubtotalBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSubtotalBar == null) {
        break missingId;
      }
      ProductSubTotalBarBinding binding_greenSubtotalBar = ProductSubTotalBarBinding.bind(greenSubtotalBar);

      id = R.id.offer;
      View offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }
      JtOffersViewMediumBinding binding_offer = JtOffersViewMediumBinding.bind(offer);

      id = R.id.product_card_main_container;
      LinearLayout productCardMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (productCardMainContainer == null) {
        break missingId;
      }

      id = R.id.product_select_quantity_bar;
      View productSelectQuantityBar = ViewBindings.findChildViewById(rootView, id);
      if (productSelectQuantityBar == null) {
        break missingId;
      }
      ProductSelectQuantityBarNewBinding binding_productSelectQuantityBar = ProductSelectQuantityBarNewBinding.bind(productSelectQuantityBar);

      // The root cast assumes the layout's top element is a CardView; the constructor only stores
      // the references.
      return new CartItemCardBinding((CardView) rootView, binding_btCartRemoveItemOnOverlay,
          cartItemTranslucentOverlay, binding_greenSubtotalBar, binding_offer,
          productCardMainContainer, binding_productSelectQuantityBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
