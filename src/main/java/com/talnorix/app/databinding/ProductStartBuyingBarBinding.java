/*
 * Binds a small bar whose RelativeLayout root holds one image view. bind looks up that image and
 * reuses the root itself as the second field. Both inflate overloads feed the inflated root into
 * bind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ProductStartBuyingBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivShowAll;

  /**
   * The same object as rootView, not a separate child, so changes through either reference act on
   * one view.
   */
  @NonNull
  public final RelativeLayout showAllPrices;

  private ProductStartBuyingBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivShowAll, @NonNull RelativeLayout showAllPrices) {
    this.rootView = rootView;
    this.ivShowAll = ivShowAll;
    this.showAllPrices = showAllPrices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStartBuyingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStartBuyingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.product_start_buying_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStartBuyingBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_show_all;
      AppCompatImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      // Needs no lookup because the root is this view itself; findChildViewById could not return
      // it anyway, since it searches only descendants.
      RelativeLayout showAllPrices = (RelativeLayout) rootView;

      return new ProductStartBuyingBarBinding((RelativeLayout) rootView, ivShowAll, showAllPrices);
    }
    // Reached only when iv_show_all is absent, the sole id that bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
