/*
 * Binds the out-for-delivery detail layout, whose root is a LinearLayout: inflate builds it and
 * bind resolves thirteen required children into final fields. Compared with the completed-delivery
 * binding, it has an otp text view and no rating section, feedback button or included line, and
 * its amount, date and time views are RobotoMediumTextView. The first missing id stops binding
 * with a NullPointerException naming it, so a returned instance never holds a null field.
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

public final class ViewholderDeliveryDetailOfdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoMediumTextView amount;

  @NonNull
  public final RobotoMediumTextView amountTitle;

  @NonNull
  public final RobotoMediumTextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clickableCard;

  @NonNull
  public final RobotoMediumTextView deliveryDate;

  @NonNull
  public final RobotoMediumTextView deliveryTime;

  @NonNull
  public final LinearLayout downloadDocumentSection;

  @NonNull
  public final RobotoBoldTextView groupTitle;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView iconGroup;

  /**
   * otp is found under R.id.otp and, like every field, must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final RobotoBoldTextView otp;

  @NonNull
  public final LinearLayout productImages;

  private ViewholderDeliveryDetailOfdBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoMediumTextView amount, @NonNull RobotoMediumTextView amountTitle,
      @NonNull RobotoMediumTextView cardTitle, @NonNull CardView cardView,
      @NonNull LinearLayout clickableCard, @NonNull RobotoMediumTextView deliveryDate,
      @NonNull RobotoMediumTextView deliveryTime, @NonNull LinearLayout downloadDocumentSection,
      @NonNull RobotoBoldTextView groupTitle, @NonNull LinearLayout header,
      @NonNull AppCompatImageView iconGroup, @NonNull RobotoBoldTextView otp,
      @NonNull LinearLayout productImages) {
    // rootView is private and reached only through getRoot, which returns it typed as a
    // LinearLayout rather than a View.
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
    this.otp = otp;
    this.productImages = productImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDeliveryDetailOfdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDeliveryDetailOfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, while false leaves adding it to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.viewholder_delivery_detail_ofd, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDeliveryDetailOfdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Thirteen lookups run in constructor order, and id is set before each, so on break it names
    // the view that failed. For example, if header is missing, amount through group_title are
    // found first and the message names header, even if otp is also missing.
    missingId: {
      id = R.id.amount;
      RobotoMediumTextView amount = ViewBindings.findChildViewById(rootView, id);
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
      RobotoMediumTextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      RobotoMediumTextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.otp;
      // otp must be a RobotoBoldTextView; a view of another class with this id throws
      // ClassCastException at this assignment, not the missing-view NullPointerException.
      RobotoBoldTextView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.product_images;
      LinearLayout productImages = ViewBindings.findChildViewById(rootView, id);
      if (productImages == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast needs the root to be a
      // LinearLayout.
      return new ViewholderDeliveryDetailOfdBinding((LinearLayout) rootView, amount, amountTitle,
          cardTitle, cardView, clickableCard, deliveryDate, deliveryTime, downloadDocumentSection,
          groupTitle, header, iconGroup, otp, productImages);
    }
    // The integer id of the failed lookup becomes its full resource name, so the message shows an
    // entry such as otp rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
