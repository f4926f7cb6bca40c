/*
 * Binds the views of the product_quantity_bar_new layout to typed fields, so callers can reach
 * them without doing their own id lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and wraps the btn_add_layout child in
 * its own ItemAddBtnBinding. It builds an instance only when all seventeen children are found; the
 * first missing one ends the lookup with a NullPointerException that names it. Every field is
 * final and set once in the constructor.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductQuantityBarNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * root to ConstraintLayout, so the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the btn_add_layout child, not a plain view, so the inner views of
   * that sub-layout are reached through this field.
   */
  @NonNull
  public final ItemAddBtnBinding btnAddLayout;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final View dummyView;

  @NonNull
  public final RobotoMediumTextView moq;

  /**
   * A ConstraintLayout Group, a helper that changes the visibility of the views it references as
   * one unit rather than being drawn itself; bind still treats it as required like any other
   * child.
   */
  @NonNull
  public final Group moqGroup;

  @NonNull
  public final RobotoMediumTextView moqm;

  @NonNull
  public final RobotoMediumTextView moqmprefix;

  @NonNull
  public final RobotoMediumTextView moqmsuffix;

  @NonNull
  public final RobotoMediumTextView moqtitle;

  @NonNull
  public final RobotoRegularTextView oldPriceSubtitle;

  @NonNull
  public final RobotoBoldTextView priceCutOfferExpiry;

  @NonNull
  public final AppCompatImageView priceCutOfferLogo;

  @NonNull
  public final RobotoRegularTextView priceSubtitle;

  @NonNull
  public final RobotoMediumTextView tvCurrentPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvOldPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvPriceTitle;

  /**
   * A ConstraintLayout Barrier, a positioning helper rather than a visible view; bind fails if the
   * layout lacks it, like every other field here.
   */
  @NonNull
  public final Barrier verticalBarrier;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * public field is ever null.
   */
  private ProductQuantityBarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAddBtnBinding btnAddLayout, @NonNull View dividerPrice,
      @NonNull View dummyView, @NonNull RobotoMediumTextView moq, @NonNull Group moqGroup,
      @NonNull RobotoMediumTextView moqm, @NonNull RobotoMediumTextView moqmprefix,
      @NonNull RobotoMediumTextView moqmsuffix, @NonNull RobotoMediumTextView moqtitle,
      @NonNull RobotoRegularTextView oldPriceSubtitle,
      @NonNull RobotoBoldTextView priceCutOfferExpiry,
      @NonNull AppCompatImageView priceCutOfferLogo,
      @NonNull RobotoRegularTextView priceSubtitle,
      @NonNull RobotoMediumTextView tvCurrentPricePerUnit,
      @NonNull RobotoRegularTextView tvOldPricePerUnit,
      @NonNull RobotoRegularTextView tvPriceTitle, @NonNull Barrier verticalBarrier) {
    this.rootView = rootView;
    this.btnAddLayout = btnAddLayout;
    this.dividerPrice = dividerPrice;
    this.dummyView = dummyView;
    this.moq = moq;
    this.moqGroup = moqGroup;
    this.moqm = moqm;
    this.moqmprefix = moqmprefix;
    this.moqmsuffix = moqmsuffix;
    this.moqtitle = moqtitle;
    this.oldPriceSubtitle = oldPriceSubtitle;
    this.priceCutOfferExpiry = priceCutOfferExpiry;
    this.priceCutOfferLogo = priceCutOfferLogo;
    this.priceSubtitle = priceSubtitle;
    this.tvCurrentPricePerUnit = tvCurrentPricePerUnit;
    this.tvOldPricePerUnit = tvOldPricePerUnit;
    this.tvPriceTitle = tvPriceTitle;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuantityBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductQuantityBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while the attach itself is done by hand below; when attachToParent is true the parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.product_quantity_bar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown when the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ProductQuantityBarNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_add_layout;
      // findChildViewById searches the root's children for the id, not the root view itself, and
      // returns null when nothing matches.
      View btnAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLayout == null) {
        break missingId;
      }
      // The found child goes to ItemAddBtnBinding.bind, which resolves that sub-layout's own
      // views; the constructor takes the resulting binding, not the raw view.
      ItemAddBtnBinding binding_btnAddLayout = ItemAddBtnBinding.bind(btnAddLayout);

      id = R.id.divider_price;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.moq;
      RobotoMediumTextView moq = ViewBindings.findChildViewById(rootView, id);
      if (moq == null) {
        break missingId;
      }

      id = R.id.moq_group;
      // For example, if moq exists but moq_group does not, the block breaks with id set to
      // R.id.moq_group and the message names that id, even when later views such as moqm are
      // missing too.
      Group moqGroup = ViewBindings.findChildViewById(rootView, id);
      if (moqGroup == null) {
        break missingId;
      }

      id = R.id.moqm;
      RobotoMediumTextView moqm = ViewBindings.findChildViewById(rootView, id);
      if (moqm == null) {
        break missingId;
      }

      id = R.id.moqmprefix;
      RobotoMediumTextView moqmprefix = ViewBindings.findChildViewById(rootView, id);
      if (moqmprefix == null) {
        break missingId;
      }

      id = R.id.moqmsuffix;
      RobotoMediumTextView moqmsuffix = ViewBindings.findChildViewById(rootView, id);
      if (moqmsuffix == null) {
        break missingId;
      }

      id = R.id.moqtitle;
      RobotoMediumTextView moqtitle = ViewBindings.findChildViewById(rootView, id);
      if (moqtitle == null) {
        break missingId;
      }

      id = R.id.old_price_subtitle;
      RobotoRegularTextView oldPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceSubtitle == null) {
        break missingId;
      }

      id = R.id.price_cut_offer_expiry;
      RobotoBoldTextView priceCutOfferExpiry = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferExpiry == null) {
        break missingId;
      }

      id = R.id.price_cut_offer_logo;
      AppCompatImageView priceCutOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferLogo == null) {
        break missingId;
      }

      id = R.id.price_subtitle;
      RobotoRegularTextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_current_price_per_unit;
      RobotoMediumTextView tvCurrentPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_old_price_per_unit;
      RobotoRegularTextView tvOldPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      RobotoRegularTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.verticalBarrier;
      Barrier verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was found.
      return new ProductQuantityBarNewBinding((ConstraintLayout) rootView, binding_btnAddLayout,
          dividerPrice, dummyView, moq, moqGroup, moqm, moqmprefix, moqmsuffix, moqtitle,
          oldPriceSubtitle, priceCutOfferExpiry, priceCutOfferLogo, priceSubtitle,
          tvCurrentPricePerUnit, tvOldPricePerUnit, tvPriceTitle, verticalBarrier);
    }
    // Turns the numeric id into its resource name, such as "com.talnorix.app:id/moq", so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the later lookups never ran; other absent
    // views surface one at a time as each earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
