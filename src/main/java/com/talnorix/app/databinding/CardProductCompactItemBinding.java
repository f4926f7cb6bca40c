/*
 * Connects the compact product card layout to typed view references. `inflate` builds the view
 * tree from `card_product_compact_item` and hands its root to `bind`. `bind` looks up four
 * required child views by ID and stores them, with the root, in final fields. Callers can inflate
 * a new card or bind a view that already exists. In both paths a missing child ends in a
 * NullPointerException that names its ID, so any instance that is returned has every field set.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.productsv2.details.ClickThroughRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardProductCompactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickThroughRecyclerView optionsItemRv;

  @NonNull
  public final RobotoRegularTextView optionsLabel;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final RobotoBoldTextView productTitle;

  private CardProductCompactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickThroughRecyclerView optionsItemRv, @NonNull RobotoRegularTextView optionsLabel,
      @NonNull AppCompatImageView productImage, @NonNull RobotoBoldTextView productTitle) {
    this.rootView = rootView;
    this.optionsItemRv = optionsItemRv;
    this.optionsLabel = optionsLabel;
    this.productImage = productImage;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProductCompactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductCompactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, before `bind` runs.
    View root = inflater.inflate(R.layout.card_product_compact_item, parent, false);
    // A true `attachToParent` needs a non-null parent; with null, `addView` throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProductCompactItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared exit. Each step stores its ID in `id` before searching, so a
    // break leaves `id` naming the first missing view, checked in the order `options_item_rv`,
    // `options_label`, `product_image`, `product_title`.
    missingId: {
      id = R.id.options_item_rv;
      ClickThroughRecyclerView optionsItemRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsItemRv == null) {
        break missingId;
      }

      id = R.id.options_label;
      RobotoRegularTextView optionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionsLabel == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      RobotoBoldTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CardProductCompactItemBinding((ConstraintLayout) rootView, optionsItemRv,
          optionsLabel, productImage, productTitle);
    }
    // For example, if `options_label` is absent, `id` holds `R.id.options_label` and the message
    // ends with the full resource name whose entry part is `options_label`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
