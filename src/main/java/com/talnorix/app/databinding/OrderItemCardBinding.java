/*
 * Binds the order_item_card layout, a CardView root with four required children. Two children are
 * plain LinearLayouts; the other two are included sub-layouts, each wrapped by calling its own
 * binding class's bind on the found view. bind checks the children in order: bar_order_item_info,
 * bt_order_again, delivery_promise_holder, offer_view. It builds each nested binding as soon as
 * its view is found, before moving on, and throws on the first missing id, so a card binding is
 * returned only when every child resolved.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class OrderItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding rather than a view; its getRoot returns the included bar's root.
   */
  @NonNull
  public final OrderItemInfoBarBinding barOrderItemInfo;

  @NonNull
  public final LinearLayout btOrderAgain;

  @NonNull
  public final LinearLayout deliveryPromiseHolder;

  /**
   * Also a nested binding, built from the view found under offer_view.
   */
  @NonNull
  public final JtOffersViewMediumBinding offerView;

  private OrderItemCardBinding(@NonNull CardView rootView,
      @NonNull OrderItemInfoBarBinding barOrderItemInfo, @NonNull LinearLayout btOrderAgain,
      @NonNull LinearLayout deliveryPromiseHolder, @NonNull JtOffersViewMediumBinding offerView) {
    this.rootView = rootView;
    this.barOrderItemInfo = barOrderItemInfo;
    this.btOrderAgain = btOrderAgain;
    this.deliveryPromiseHolder = deliveryPromiseHolder;
    this.offerView = offerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bar_order_item_info;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View barOrderItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (barOrderItemInfo == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included bar throws from
      // OrderItemInfoBarBinding.bind with that inner id, before bt_order_again is even checked.
      OrderItemInfoBarBinding binding_barOrderItemInfo = OrderItemInfoBarBinding.bind(barOrderItemInfo);

      id = R.id.bt_order_again;
      // Searched only after the bar and its nested binding succeeded.
      LinearLayout btOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (btOrderAgain == null) {
        break missingId;
      }

      id = R.id.delivery_promise_holder;
      LinearLayout deliveryPromiseHolder = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPromiseHolder == null) {
        break missingId;
      }

      id = R.id.offer_view;
      // Like the bar, found as a plain View and typed by its own binding.
      View offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }
      // Wrapped immediately, so the included offer view is bound before the card binding exists.
      JtOffersViewMediumBinding binding_offerView = JtOffersViewMediumBinding.bind(offerView);

      // The card's own fields hold the two nested bindings, not the raw included views found
      // above.
      return new OrderItemCardBinding((CardView) rootView, binding_barOrderItemInfo, btOrderAgain,
          deliveryPromiseHolder, binding_offerView);
    }
    // Only ids checked in this method reach here; a failure inside a nested bind throws from that
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
