/*
 * Binds the jt_offer_viewholder_new layout, whose root CardView is the single exposed view. It is
 * kept twice, as the private root returned by getRoot and as the public productOfferHolder field,
 * and both refer to the same object. Both inflate overloads inflate without attaching and then
 * delegate to bind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class JtOfferViewholderNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView productOfferHolder;

  private JtOfferViewholderNewBinding(@NonNull CardView rootView,
      @NonNull CardView productOfferHolder) {
    this.rootView = rootView;
    this.productOfferHolder = productOfferHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JtOfferViewholderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JtOfferViewholderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jt_offer_viewholder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JtOfferViewholderNewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and a
    // binding with null fields would be returned; the annotations alone do not stop that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView productOfferHolder = (CardView) rootView;

    return new JtOfferViewholderNewBinding((CardView) rootView, productOfferHolder);
  }
}
