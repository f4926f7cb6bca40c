/*
 * Holds typed references to the views of the fragment_offer_applied layout. These include a close
 * icon, a Lottie animation view, title and thank-you text, two item rows that each have an image
 * and text, and several ConstraintLayout containers. inflate builds the tree detached and passes
 * it to bind. bind takes the root itself as backgroundLayout, then looks up every other view by id
 * in a fixed order. Only if every lookup succeeds is the private constructor called, so callers
 * never receive a binding with a missing view; the first absent id is reported in a
 * NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentOfferAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the root view passed in.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * This class only stores the animation view; it neither starts nor configures playback.
   */
  @NonNull
  public final LottieAnimationView offerAppliedAnimationView;

  @NonNull
  public final ConstraintLayout offerAppliedConnector;

  @NonNull
  public final RobotoBoldTextView offerAppliedConnectorTv;

  /**
   * Each item row follows one pattern: a ConstraintLayout container plus its own image and text
   * view, each looked up separately by id.
   */
  @NonNull
  public final ConstraintLayout offerAppliedItem1;

  @NonNull
  public final AppCompatImageView offerAppliedItem1Iv;

  @NonNull
  public final RobotoMediumTextView offerAppliedItem1Tv;

  @NonNull
  public final ConstraintLayout offerAppliedItem2;

  @NonNull
  public final AppCompatImageView offerAppliedItem2Iv;

  @NonNull
  public final RobotoMediumTextView offerAppliedItem2Tv;

  /**
   * Container for the item rows, looked up by its own id like every other child.
   */
  @NonNull
  public final ConstraintLayout offerAppliedItems;

  @NonNull
  public final RobotoBoldTextView offerAppliedTitle;

  @NonNull
  public final RobotoBoldTextView onThisItemTv;

  @NonNull
  public final ConstraintLayout thankYouLayout;

  @NonNull
  public final RobotoRegularTextView thankYouTv;

  @NonNull
  public final ConstraintLayout upperLayout;

  private FragmentOfferAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLayout, @NonNull AppCompatImageView closeIv,
      @NonNull LottieAnimationView offerAppliedAnimationView,
      @NonNull ConstraintLayout offerAppliedConnector,
      @NonNull RobotoBoldTextView offerAppliedConnectorTv,
      @NonNull ConstraintLayout offerAppliedItem1, @NonNull AppCompatImageView offerAppliedItem1Iv,
      @NonNull RobotoMediumTextView offerAppliedItem1Tv,
      @NonNull ConstraintLayout offerAppliedItem2, @NonNull AppCompatImageView offerAppliedItem2Iv,
      @NonNull RobotoMediumTextView offerAppliedItem2Tv,
      @NonNull ConstraintLayout offerAppliedItems, @NonNull RobotoBoldTextView offerAppliedTitle,
      @NonNull RobotoBoldTextView onThisItemTv, @NonNull ConstraintLayout thankYouLayout,
      @NonNull RobotoRegularTextView thankYouTv, @NonNull ConstraintLayout upperLayout) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.closeIv = closeIv;
    this.offerAppliedAnimationView = offerAppliedAnimationView;
    this.offerAppliedConnector = offerAppliedConnector;
    this.offerAppliedConnectorTv = offerAppliedConnectorTv;
    this.offerAppliedItem1 = offerAppliedItem1;
    this.offerAppliedItem1Iv = offerAppliedItem1Iv;
    this.offerAppliedItem1Tv = offerAppliedItem1Tv;
    this.offerAppliedItem2 = offerAppliedItem2;
    this.offerAppliedItem2Iv = offerAppliedItem2Iv;
    this.offerAppliedItem2Tv = offerAppliedItem2Tv;
    this.offerAppliedItems = offerAppliedItems;
    this.offerAppliedTitle = offerAppliedTitle;
    this.onThisItemTv = onThisItemTv;
    this.thankYouLayout = thankYouLayout;
    this.thankYouTv = thankYouTv;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_offer_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferAppliedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // No lookup or null check is done here: the root is used directly. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException before any id is tried.
      ConstraintLayout backgroundLayout = (ConstraintLayout) rootView;

      // From here the ids are checked in declaration order, so with several views missing the
      // message names the earliest; id always holds the id just tried.
      id = R.id.close_iv;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.offer_applied_animation_view;
      LottieAnimationView offerAppliedAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedAnimationView == null) {
        break missingId;
      }

      id = R.id.offer_applied_connector;
      ConstraintLayout offerAppliedConnector = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedConnector == null) {
        break missingId;
      }

      id = R.id.offer_applied_connector_tv;
      RobotoBoldTextView offerAppliedConnectorTv = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedConnectorTv == null) {
        break missingId;
      }

      // Each item row is checked container first, then its image and text, so a missing row
      // container is reported before any of its children.
      id = R.id.offer_applied_item_1;
      ConstraintLayout offerAppliedItem1 = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedItem1 == null) {
        break missingId;
      }

      id = R.id.offer_applied_item_1_iv;
      AppCompatImageView offerAppliedItem1Iv = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedItem1Iv == null) {
        break missingId;
      }

      id = R.id.offer_applied_item_1_tv;
      RobotoMediumTextView offerAppliedItem1Tv = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedItem1Tv == null) {
        break missingId;
      }

      id = R.id.offer_applied_item_2;
      ConstraintLayout offerAppliedItem2 = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedItem2 == null) {
        break missingId;
      }

      id = R.id.offer_applied_item_2_iv;
      AppCompatImageView offerAppliedItem2Iv = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedItem2Iv == null) {
        break missingId;
      }

      id = R.id.offer_applied_item_2_tv;
      RobotoMediumTextView offerAppliedItem2Tv = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedItem2Tv == null) {
        break missingId;
      }

      id = R.id.offer_applied_items;
      ConstraintLayout offerAppliedItems = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedItems == null) {
        break missingId;
      }

      id = R.id.offer_applied_title;
      RobotoBoldTextView offerAppliedTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedTitle == null) {
        break missingId;
      }

      id = R.id.on_this_item_tv;
      RobotoBoldTextView onThisItemTv = ViewBindings.findChildViewById(rootView, id);
      if (onThisItemTv == null) {
        break missingId;
      }

      id = R.id.thank_you_layout;
      ConstraintLayout thankYouLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_tv;
      RobotoRegularTextView thankYouTv = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means every earlier id was found.
      id = R.id.upper_layout;
      ConstraintLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      // rootView and backgroundLayout receive the same root view, once as the binding root and
      // once as a public field.
      return new FragmentOfferAppliedBinding((ConstraintLayout) rootView, backgroundLayout, closeIv,
          offerAppliedAnimationView, offerAppliedConnector, offerAppliedConnectorTv,
          offerAppliedItem1, offerAppliedItem1Iv, offerAppliedItem1Tv, offerAppliedItem2,
          offerAppliedItem2Iv, offerAppliedItem2Tv, offerAppliedItems, offerAppliedTitle,
          onThisItemTv, thankYouLayout, thankYouTv, upperLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // and would itself throw if the id were not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
