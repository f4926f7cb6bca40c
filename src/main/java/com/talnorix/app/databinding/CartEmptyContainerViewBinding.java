/*
 * Binds the empty cart container layout, whose one required child is itself wrapped by
 * BrowseAllButtonBinding, so callers reach that button's views through a nested binding. bind
 * finds the child by id, hands it to BrowseAllButtonBinding.bind, then casts the root and builds
 * the wrapper. A missing child id ends in a NullPointerException that names it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class CartEmptyContainerViewBinding implements ViewBinding {
  /**
   * Same LinearLayout as cartEmptyContainer, since bind passes the one root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; its root is the view found at
   * bt_empty_cart_browse_all.
   */
  @NonNull
  public final BrowseAllButtonBinding btEmptyCartBrowseAll;

  @NonNull
  public final LinearLayout cartEmptyContainer;

  private CartEmptyContainerViewBinding(@NonNull LinearLayout rootView,
      @NonNull BrowseAllButtonBinding btEmptyCartBrowseAll,
      @NonNull LinearLayout cartEmptyContainer) {
    this.rootView = rootView;
    this.btEmptyCartBrowseAll = btEmptyCartBrowseAll;
    this.cartEmptyContainer = cartEmptyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEmptyContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEmptyContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.cart_empty_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEmptyContainerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_empty_cart_browse_all;
      // Looked up as a plain View, because only BrowseAllButtonBinding needs its concrete type.
      View btEmptyCartBrowseAll = ViewBindings.findChildViewById(rootView, id);
      if (btEmptyCartBrowseAll == null) {
        break missingId;
      }
      // Runs before the root cast below, so anything thrown while binding the child surfaces ahead
      // of a wrong root type.
      BrowseAllButtonBinding binding_btEmptyCartBrowseAll = BrowseAllButtonBinding.bind(btEmptyCartBrowseAll);

      // Cast after the child is bound; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout cartEmptyContainer = (LinearLayout) rootView;

      return new CartEmptyContainerViewBinding((LinearLayout) rootView, binding_btEmptyCartBrowseAll,
          cartEmptyContainer);
    }
    // Reached only when the browse-all child is absent, so id always names
    // bt_empty_cart_browse_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
