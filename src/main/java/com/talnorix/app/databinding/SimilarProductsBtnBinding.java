/*
 * Binds the similar_products_btn layout: inflate builds the view tree from the resource and hands
 * its root to bind, which finds an image view and a Roboto medium text view under that root and
 * wraps all three in an immutable holder. Callers then reach the children through the public final
 * fields instead of repeated lookups, and getRoot returns the outer ConstraintLayout.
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
import com.talnorix.app.views.RobotoMediumTextView;

public final class SimilarProductsBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSimilarProducts;

  @NonNull
  public final RobotoMediumTextView tvSimilarProducts;

  private SimilarProductsBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSimilarProducts,
      @NonNull RobotoMediumTextView tvSimilarProducts) {
    this.rootView = rootView;
    this.ivSimilarProducts = ivSimilarProducts;
    this.tvSimilarProducts = tvSimilarProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarProductsBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarProductsBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.similar_products_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarProductsBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view not found; a missing text view with the image present yields
    // tv_similar_products.
    missingId: {
      id = R.id.iv_similar_products;
      AppCompatImageView ivSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarProducts == null) {
        break missingId;
      }

      id = R.id.tv_similar_products;
      RobotoMediumTextView tvSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarProducts == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new SimilarProductsBtnBinding((ConstraintLayout) rootView, ivSimilarProducts,
          tvSimilarProducts);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
