/*
 * Binds the jt_offer_viewholder layout, whose root is itself the only bound view. bind does no
 * child lookups and stores the root CardView both as rootView and as productOfferHolder. Both
 * inflate overloads end in bind, so they share its null check.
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

public final class JtOfferViewholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView productOfferHolder;

  private JtOfferViewholderBinding(@NonNull CardView rootView,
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
  public static JtOfferViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JtOfferViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jt_offer_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JtOfferViewholderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null succeeds. Without this
    // check a null root would produce a binding holding null; with it, a null root throws an NPE
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView productOfferHolder = (CardView) rootView;

    return new JtOfferViewholderBinding((CardView) rootView, productOfferHolder);
  }
}
