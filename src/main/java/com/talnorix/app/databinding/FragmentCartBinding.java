/*
 * Holds typed references to the views of the cart screen layout, created from
 * R.layout.fragment_cart. The inflate methods inflate the layout without attaching it, add it to
 * the parent only on request, and then hand the root to bind. bind looks up each child by id,
 * wraps each included sub-layout in its own binding, and throws with the resource name of the
 * first required id it cannot find. The loading view is the one optional child and is stored as
 * null when absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CartAppBarLayoutViewBinding cartAppBarLayoutView;

  @NonNull
  public final CoordinatorLayout cartDetailsRootContainer;

  @NonNull
  public final CartEmptyContainerViewBinding cartEmptyContainerView;

  @Nullable
  public final CartLoadingViewBinding cartLoadingView;

  @NonNull
  public final CartMainViewBinding cartMainView;

  @NonNull
  public final CartShortSummaryViewBinding cartShortSummaryView;

  @NonNull
  public final ButtonPlaceOrderBinding placeOrderButton;

  @NonNull
  public final IcVoiceFabButtonBinding voiceBtnPpv;

  private FragmentCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CartAppBarLayoutViewBinding cartAppBarLayoutView,
      @NonNull CoordinatorLayout cartDetailsRootContainer,
      @NonNull CartEmptyContainerViewBinding cartEmptyContainerView,
      @Nullable CartLoadingViewBinding cartLoadingView, @NonNull CartMainViewBinding cartMainView,
      @NonNull CartShortSummaryViewBinding cartShortSummaryView,
      @NonNull ButtonPlaceOrderBinding placeOrderButton,
      @NonNull IcVoiceFabButtonBinding voiceBtnPpv) {
    this.rootView = rootView;
    this.cartAppBarLayoutView = cartAppBarLayoutView;
    this.cartDetailsRootContainer = cartDetailsRootContainer;
    this.cartEmptyContainerView = cartEmptyContainerView;
    this.cartLoadingView = cartLoadingView;
    this.cartMainView = cartMainView;
    this.cartShortSummaryView = cartShortSummaryView;
    this.placeOrderButton = placeOrderButton;
    this.voiceBtnPpv = voiceBtnPpv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent supply layout params, and
    // attaching is left to the separate step below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each required lookup assigns id before searching, so on a break id still names the view that
    // failed; the optional lookup passes its id directly and never overwrites it.
    missingId: {
      id = R.id.cart_app_bar_layout_view;
      View cartAppBarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (cartAppBarLayoutView == null) {
        break missingId;
      }
      CartAppBarLayoutViewBinding binding_cartAppBarLayoutView = CartAppBarLayoutViewBinding.bind(cartAppBarLayoutView);

      // Throws ClassCastException if the root is not a CoordinatorLayout, before any later child
      // lookups run.
      CoordinatorLayout cartDetailsRootContainer = (CoordinatorLayout) rootView;

      id = R.id.cart_empty_container_view;
      View cartEmptyContainerView = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyContainerView == null) {
        break missingId;
      }
      CartEmptyContainerViewBinding binding_cartEmptyContainerView = CartEmptyContainerViewBinding.bind(cartEmptyContainerView);

      // No break here: a missing loading view is allowed and only leaves its binding null.
      View cartLoadingView = ViewBindings.findChildViewById(rootView, R.id.cart_loading_view);
      CartLoadingViewBinding binding_cartLoadingView;
      if (cartLoadingView == null) {
        binding_cartLoadingView = null;
      } else {
        binding_cartLoadingView = CartLoadingViewBinding.bind(cartLoadingView);
      }

      id = R.id.cart_main_view;
      View cartMainView = ViewBindings.findChildViewById(rootView, id);
      if (cartMainView == null) {
        break missingId;
      }
      CartMainViewBinding binding_cartMainView = CartMainViewBinding.bind(cartMainView);

      id = R.id.cart_short_summary_view;
      View cartShortSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (cartShortSummaryView == null) {
        break missingId;
      }
      CartShortSummaryViewBinding binding_cartShortSummaryView = CartShortSummaryViewBinding.bind(cartShortSummaryView);

      id = R.id.place_order_button;
      View placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }
      ButtonPlaceOrderBinding binding_placeOrderButton = ButtonPlaceOrderBinding.bind(placeOrderButton);

      id = R.id.voice_btn_ppv;
      View voiceBtnPpv = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtnPpv == null) {
        break missingId;
      }
      IcVoiceFabButtonBinding binding_voiceBtnPpv = IcVoiceFabButtonBinding.bind(voiceBtnPpv);

      // Reached only when all six required children were found, for example app bar, empty
      // container, main view, summary, place-order button and voice button.
      return new FragmentCartBinding((CoordinatorLayout) rootView, binding_cartAppBarLayoutView,
          cartDetailsRootContainer, binding_cartEmptyContainerView, binding_cartLoadingView,
          binding_cartMainView, binding_cartShortSummaryView, binding_placeOrderButton,
          binding_voiceBtnPpv);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // com.talnorix.app:id/cart_main_view, which makes the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
