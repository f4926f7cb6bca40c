/*
 * Wraps one inflated upcoming-delivery detail row so callers reach its twelve child views through
 * typed final fields instead of repeated lookups. Both inflate overloads pass the inflated root to
 * bind. bind finds every required child under that root and calls the private constructor only
 * when all of them are present. A binding therefore never holds a null field, and none of its
 * fields change after construction.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderDeliveryDetailUpcomingBinding implements ViewBinding {
  /**
   * The top-level view, stored as the LinearLayout that bind casts it to and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView amount;

  @NonNull
  public final RobotoMediumTextView amountTitle;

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

  /**
   * header is a LinearLayout here, while the missing-items binding in this document types its
   * header as a ConstraintLayout, so the two layouts give that id different classes.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView iconGroup;

  @NonNull
  public final LinearLayout productImages;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ViewholderDeliveryDetailUpcomingBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView amount, @NonNull RobotoMediumTextView amountTitle,
      @NonNull RobotoMediumTextView cardTitle, @NonNull CardView cardView,
      @NonNull LinearLayout clickableCard, @NonNull RobotoRegularTextView deliveryDate,
      @NonNull RobotoRegularTextView deliveryTime, @NonNull LinearLayout downloadDocumentSection,
      @NonNull RobotoBoldTextView groupTitle, @NonNull LinearLayout header,
      @NonNull AppCompatImageView iconGroup, @NonNull LinearLayout productImages) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.clickableCard = clickableCard;
    this.deliveryDate = deliveryDate;
    this.deliveryTime = deliveryTime;
    this.downloadDocumentSection = downloadDocumentSection;
    this.groupTitle = groupTitle;
    this.header = header;
    this.iconGroup = iconGroup;
    this.productImages = productImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, and the row is
   * not attached anywhere.
   */
  @NonNull
  public static ViewholderDeliveryDetailUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it returns the row itself rather than the parent. The
   * parent is still passed so the root gets layout parameters. When attachToParent is true, parent
   * must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ViewholderDeliveryDetailUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_delivery_detail_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the constructor call casts it. A root of another
   * class fails with ClassCastException, but only after all twelve lookups succeed.
   */
  @NonNull
  public static ViewholderDeliveryDetailUpcomingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup exits through break, which skips the constructor and lands on the throw
    // with id still holding the last id tried. For example, if amount and amount_title are found
    // but card_title is not, id equals R.id.card_title and the message names it; the later nine
    // views are never searched.
    missingId: {
      id = R.id.amount;
      // The result is cast to the local's declared type, so a view that exists under this id but
      // has another class throws ClassCastException instead of being reported as missing.
      RobotoRegularTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_title;
      RobotoMediumTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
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

      id = R.id.icon_group;
      AppCompatImageView iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.product_images;
      LinearLayout productImages = ViewBindings.findChildViewById(rootView, id);
      if (productImages == null) {
        break missingId;
      }

      return new ViewholderDeliveryDetailUpcomingBinding((LinearLayout) rootView, amount,
          amountTitle, cardTitle, cardView, clickableCard, deliveryDate, deliveryTime,
          downloadDocumentSection, groupTitle, header, iconGroup, productImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
