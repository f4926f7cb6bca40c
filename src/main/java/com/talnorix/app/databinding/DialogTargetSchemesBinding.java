/*
 * Holds references to the target-schemes dialog layout, rooted in a LinearLayout, with a close
 * icon, an offer logo and title, a ScrollView and a viewHolder container. One child, include, is a
 * nested layout, and it gets a binding of its own through GreyHorizontalLineBinding.bind. Both
 * inflate methods end in bind, which resolves the children in order and stops at the first absent
 * id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class DialogTargetSchemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * This field is the nested binding for the included layout, not a plain view, so its own
   * children are reached through this object.
   */
  @NonNull
  public final GreyHorizontalLineBinding include;

  @NonNull
  public final AppCompatImageView offerLogo;

  @NonNull
  public final RobotoMediumTextView offerTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A LinearLayout found by its view_holder id, and a separate object from the root.
   */
  @NonNull
  public final LinearLayout viewHolder;

  private DialogTargetSchemesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull GreyHorizontalLineBinding include,
      @NonNull AppCompatImageView offerLogo, @NonNull RobotoMediumTextView offerTitle,
      @NonNull ScrollView scrollView, @NonNull LinearLayout viewHolder) {
    this.rootView = rootView;
    this.close = close;
    this.include = include;
    this.offerLogo = offerLogo;
    this.offerTitle = offerTitle;
    this.scrollView = scrollView;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTargetSchemesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTargetSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and attached afterwards by addView. A true
    // flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_target_schemes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTargetSchemesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first found as a plain View so a missing one is reported like the other
      // views. Only then is it passed to the nested binding's bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any failure it raises comes from the
      // included layout, before offer_logo is searched.
      GreyHorizontalLineBinding binding_include = GreyHorizontalLineBinding.bind(include);

      id = R.id.offer_logo;
      AppCompatImageView offerLogo = ViewBindings.findChildViewById(rootView, id);
      if (offerLogo == null) {
        break missingId;
      }

      id = R.id.offer_title;
      RobotoMediumTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_holder;
      LinearLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed.
      return new DialogTargetSchemesBinding((LinearLayout) rootView, close, binding_include,
          offerLogo, offerTitle, scrollView, viewHolder);
    }
    // Reached only through a break, with id holding the first missing view. The name comes from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
