/*
 * Binds the completed-delivery detail layout, whose root is a LinearLayout. inflate creates it and
 * bind finds eighteen required children: amount, date and time text, the card and its header, a
 * rating section with bar, barrier and title, a feedback button, document and product image
 * containers, and an included horizontal line. The included line is stored as a
 * GreyHorizontalLineBinding, not as a plain view. Binding stops at the first missing id and
 * throws, so a returned instance has every field set.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderDeliveryDetailCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView amount;

  @NonNull
  public final RobotoMediumTextView amountTitle;

  /**
   * Barrier is a ConstraintLayout helper view. It is looked up and required like the visible
   * children, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierRating;

  @NonNull
  public final RobotoRegularButton btnFeedback;

  @NonNull
  public final RobotoMediumTextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clickableCard;

  @NonNull
  public final RobotoRegularTextView deliveryDate;

  @NonNull
  public final RobotoRegularTextView deliveryTime;

  @NonNull
  public final LinearLayout downloadDocumentSection;

  @NonNull
  public final RobotoBoldTextView groupTitle;

  @NonNull
  public final LinearLayout header;

  /**
   * Holds the binding of the included line layout rather than the View itself; that binding is
   * built from the view found under R.id.horizontal_line_1.
   */
  @NonNull
  public final GreyHorizontalLineBinding horizontalLine1;

  @NonNull
  public final AppCompatImageView iconGroup;

  @NonNull
  public final ConstraintLayout layoutRating;

  @NonNull
  public final LinearLayout productImages;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RobotoMediumTextView tvRatingTitle;

  private ViewholderDeliveryDetailCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView amount, @NonNull RobotoMediumTextView amountTitle,
      @NonNull Barrier barrierRating, @NonNull RobotoRegularButton btnFeedback,
      @NonNull RobotoMediumTextView cardTitle, @NonNull CardView cardView,
      @NonNull LinearLayout clickableCard, @NonNull RobotoRegularTextView deliveryDate,
      @NonNull RobotoRegularTextView deliveryTime, @NonNull LinearLayout downloadDocumentSection,
      @NonNull RobotoBoldTextView groupTitle, @NonNull LinearLayout header,
      @NonNull GreyHorizontalLineBinding horizontalLine1, @NonNull AppCompatImageView iconGroup,
      @NonNull ConstraintLayout layoutRating, @NonNull LinearLayout productImages,
      @NonNull RatingBar ratingBar, @NonNull RobotoMediumTextView tvRatingTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.barrierRating = barrierRating;
    this.btnFeedback = btnFeedback;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.clickableCard = clickableCard;
    this.deliveryDate = deliveryDate;
    this.deliveryTime = deliveryTime;
    this.downloadDocumentSection = downloadDocumentSection;
    this.groupTitle = groupTitle;
    this.header = header;
    this.horizontalLine1 = horizontalLine1;
    this.iconGroup = iconGroup;
    this.layoutRating = layoutRating;
    this.productImages = productImages;
    this.ratingBar = ratingBar;
    this.tvRatingTitle = tvRatingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDeliveryDetailCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDeliveryDetailCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false takes layout params from parent, and adding
    // the root stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.viewholder_delivery_detail_completed, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDeliveryDetailCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The eighteen lookups follow the constructor's parameter order, and the first null breaks out
    // with id still set to that lookup's id. For example, if only delivery_time is missing, the
    // checks for amount through delivery_date pass and the message names delivery_time.
    missingId: {
      id = R.id.amount;
      // amount is a RobotoRegularTextView here, while the out-for-delivery binding uses
      // RobotoMediumTextView for the same id, so code handling both cannot use one concrete type
      // for amount.
      RobotoRegularTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_title;
      RobotoMediumTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.barrier_rating;
      Barrier barrierRating = ViewBindings.findChildViewById(rootView, id);
      if (barrierRating == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      // btn_feedback must be a RobotoRegularButton; a view of another class with this id fails the
      // implicit cast at this assignment with ClassCastException.
      RobotoRegularButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.card_title;
      RobotoMediumTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clickable_card;
      LinearLayout clickableCard = ViewBindings.findChildViewById(rootView, id);
      if (clickableCard == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      RobotoRegularTextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      RobotoRegularTextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.download_document_section;
      LinearLayout downloadDocumentSection = ViewBindings.findChildViewById(rootView, id);
      if (downloadDocumentSection == null) {
        break missingId;
      }

      id = R.id.group_title;
      RobotoBoldTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontal_line_1;
      // Found as a plain View, then passed to GreyHorizontalLineBinding.bind; the constructor
      // receives that result, not this view.
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }
      // This nested bind runs before icon_group is checked. Any exception it throws leaves this
      // method directly, without reaching the missing-id path below.
      GreyHorizontalLineBinding binding_horizontalLine1 = GreyHorizontalLineBinding.bind(horizontalLine1);

      id = R.id.icon_group;
      AppCompatImageView iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      ConstraintLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.product_images;
      LinearLayout productImages = ViewBindings.findChildViewById(rootView, id);
      if (productImages == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // rating_bar is the platform RatingBar, so its rating is read and set as a float.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      RobotoMediumTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; the root cast requires rootView to be a
      // LinearLayout.
      return new ViewholderDeliveryDetailCompletedBinding((LinearLayout) rootView, amount,
          amountTitle, barrierRating, btnFeedback, cardTitle, cardView, clickableCard, deliveryDate,
          deliveryTime, downloadDocumentSection, groupTitle, header, binding_horizontalLine1,
          iconGroup, layoutRating, productImages, ratingBar, tvRatingTitle);
    }
    // getResourceName expands the failing integer id into its full resource name, ending in id/
    // plus the entry name, such as delivery_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
