/*
 * Binds the order_item_card_new layout: a CardView root with twelve required children, two of
 * which are included sub-layouts wrapped in their own bindings. inflate creates the detached root,
 * optionally attaches it, and passes it to bind. bind resolves the children one by one in the same
 * order as the fields, builds each nested binding as soon as its view is found, and throws on the
 * first id that is missing. The returned binding therefore always holds every child, and its
 * fields never change afterwards.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class OrderItemCardNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding for the included info bar; the bar's own views are reached through it.
   */
  @NonNull
  public final OrderItemInfoBarNewBinding barOrderItemInfo;

  @NonNull
  public final LinearLayout btOrderAgain;

  /**
   * Another nested binding, built from the view found under delivery_promise_layout.
   */
  @NonNull
  public final DeliveryPromiseLayoutNewBinding deliveryPromiseLayout;

  /**
   * The three dividers are kept as plain View, since nothing beyond their presence is typed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView ivProductCardImage;

  /**
   * A ConstraintLayout Barrier helper, found by id like any other child and kept in the binding.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final LinearLayout offerPlaceholder;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  /**
   * Private; several parameters share types, so the order must match the call in bind: swapping
   * tvCaseSize and tvMrp, both RobotoMediumTextView, would still compile yet bind each field to
   * the other's view.
   */
  private OrderItemCardNewBinding(@NonNull CardView rootView,
      @NonNull OrderItemInfoBarNewBinding barOrderItemInfo, @NonNull LinearLayout btOrderAgain,
      @NonNull DeliveryPromiseLayoutNewBinding deliveryPromiseLayout, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull AppCompatImageView ivProductCardImage,
      @NonNull Barrier labelBarrier, @NonNull LinearLayout offerPlaceholder,
      @NonNull RobotoMediumTextView tvCaseSize, @NonNull RobotoMediumTextView tvMrp,
      @NonNull RobotoRegularTextView tvProductTitle) {
    this.rootView = rootView;
    this.barOrderItemInfo = barOrderItemInfo;
    this.btOrderAgain = btOrderAgain;
    this.deliveryPromiseLayout = deliveryPromiseLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivProductCardImage = ivProductCardImage;
    this.labelBarrier = labelBarrier;
    this.offerPlaceholder = offerPlaceholder;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the CardView root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.order_item_card_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCardNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Twelve lookups run in order from bar_order_item_info to tv_product_title, each reassigning
    // id first, so a break always reports the view that actually failed; for example, a missing
    // divider2 is reported after divider was found, and the eight lookups after it never run.
    missingId: {
      id = R.id.bar_order_item_info;
      View barOrderItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (barOrderItemInfo == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a failure inside the included bar throws
      // from there with the inner id.
      OrderItemInfoBarNewBinding binding_barOrderItemInfo = OrderItemInfoBarNewBinding.bind(barOrderItemInfo);

      id = R.id.bt_order_again;
      LinearLayout btOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (btOrderAgain == null) {
        break missingId;
      }

      id = R.id.delivery_promise_layout;
      // Found as a plain View, because only its nested binding needs the concrete type.
      View deliveryPromiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPromiseLayout == null) {
        break missingId;
      }
      // Built at once; if the delivery layout is incomplete, its bind throws before the dividers
      // are checked.
      DeliveryPromiseLayoutNewBinding binding_deliveryPromiseLayout = DeliveryPromiseLayoutNewBinding.bind(deliveryPromiseLayout);

      id = R.id.divider;
      // Assigned to View, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_product_card_image;
      // From here on, every lookup is assigned straight to its field type.
      AppCompatImageView ivProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCardImage == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      // Barrier lookups go through the same search and null check as any other view.
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.offer_placeholder;
      LinearLayout offerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (offerPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_case_size;
      // tvCaseSize and tvMrp share a type and are told apart only by their ids.
      RobotoMediumTextView tvCaseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSize == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      RobotoMediumTextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      RobotoRegularTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root must be a CardView for the cast.
      return new OrderItemCardNewBinding((CardView) rootView, binding_barOrderItemInfo, btOrderAgain,
          binding_deliveryPromiseLayout, divider, divider2, divider3, ivProductCardImage,
          labelBarrier, offerPlaceholder, tvCaseSize, tvMrp, tvProductTitle);
    }
    // Only ids checked in this method reach this line; failures inside the two nested binds throw
    // from those methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
