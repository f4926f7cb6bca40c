/*
 * Binds the cashback_card_item layout, a card whose root is a ConstraintLayout, to fifteen typed
 * fields. Both inflate overloads end in bind, which looks up fourteen children by id in a fixed
 * order. It takes the root itself as cardItem. Every view is required: the first id not found
 * stops the search and raises a NullPointerException naming that id. Callers therefore get either
 * a fully populated binding or an exception, never a partial one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class CashbackCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cardItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBoldTextView amountClaimedText;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final RobotoBoldTextView cardHeader;

  /**
   * Not looked up by id: bind sets it to the root view, so it and rootView always refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout cardItem;

  @NonNull
  public final RobotoMediumTextView cardSubheader;

  @NonNull
  public final RobotoBoldButton claimButton;

  @NonNull
  public final AppCompatImageView claimedBadge;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout nowClaimedLayout;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final RobotoBoldTextView rupeeIcon;

  private CashbackCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBoldTextView amountClaimedText, @NonNull LinearLayout amountLayout,
      @NonNull AppCompatImageView badge, @NonNull ConstraintLayout buttonLayout,
      @NonNull RobotoBoldTextView cardHeader, @NonNull ConstraintLayout cardItem,
      @NonNull RobotoMediumTextView cardSubheader, @NonNull RobotoBoldButton claimButton,
      @NonNull AppCompatImageView claimedBadge, @NonNull View dottedLine,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout nowClaimedLayout,
      @NonNull AppCompatImageView productImage, @NonNull ConstraintLayout productLayout,
      @NonNull RobotoBoldTextView rupeeIcon) {
    this.rootView = rootView;
    this.amountClaimedText = amountClaimedText;
    this.amountLayout = amountLayout;
    this.badge = badge;
    this.buttonLayout = buttonLayout;
    this.cardHeader = cardHeader;
    this.cardItem = cardItem;
    this.cardSubheader = cardSubheader;
    this.claimButton = claimButton;
    this.claimedBadge = claimedBadge;
    this.dottedLine = dottedLine;
    this.lottieAnimationView = lottieAnimationView;
    this.nowClaimedLayout = nowClaimedLayout;
    this.productImage = productImage;
    this.productLayout = productLayout;
    this.rupeeIcon = rupeeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, while attachToRoot stays
    // false so the call returns the card root rather than the parent. attaching happens separately
    // below, and then parent must not be null.
    View root = inflater.inflate(R.layout.cashback_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search the root's descendants one id at a time. For example, if only
    // claim_button is absent, the seven lookups before it succeed, id is left at
    // R.id.claim_button, and claimedBadge and the later views are never searched.
    missingId: {
      id = R.id.amountClaimedText;
      RobotoBoldTextView amountClaimedText = ViewBindings.findChildViewById(rootView, id);
      if (amountClaimedText == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      RobotoBoldTextView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, since the descendant search does not
      // include the root itself. A root of another type throws ClassCastException here.
      ConstraintLayout cardItem = (ConstraintLayout) rootView;

      id = R.id.cardSubheader;
      RobotoMediumTextView cardSubheader = ViewBindings.findChildViewById(rootView, id);
      if (cardSubheader == null) {
        break missingId;
      }

      id = R.id.claim_button;
      RobotoBoldButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.claimedBadge;
      AppCompatImageView claimedBadge = ViewBindings.findChildViewById(rootView, id);
      if (claimedBadge == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // Stored with the animation view's own type, so callers can drive the animation without a
      // cast.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.nowClaimedLayout;
      ConstraintLayout nowClaimedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowClaimedLayout == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productLayout;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.rupeeIcon;
      RobotoBoldTextView rupeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rupeeIcon == null) {
        break missingId;
      }

      // The root appears twice in the argument list: once as rootView and once, already cast, as
      // cardItem.
      return new CashbackCardItemBinding((ConstraintLayout) rootView, amountClaimedText,
          amountLayout, badge, buttonLayout, cardHeader, cardItem, cardSubheader, claimButton,
          claimedBadge, dottedLine, lottieAnimationView, nowClaimedLayout, productImage,
          productLayout, rupeeIcon);
    }
    // id still names the failed lookup. getResourceName turns it into a package:id/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
