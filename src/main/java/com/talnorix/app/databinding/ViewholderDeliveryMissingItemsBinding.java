/*
 * Binds a missing-items delivery row: a LinearLayout root with seven required children, including
 * a ConstraintLayout header and a productImages container. The inflate overloads inflate the
 * layout, optionally add it to a parent, and delegate to bind. bind returns a binding only when
 * every child is found, and otherwise throws naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public final class ViewholderDeliveryMissingItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clickableCard;

  @NonNull
  public final LinearLayout downloadDocumentSection;

  @NonNull
  public final RobotoBoldTextView groupTitle;

  /**
   * Unlike the upcoming-detail binding, this header is a ConstraintLayout. A LinearLayout under
   * this id would fail bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView iconGroup;

  @NonNull
  public final LinearLayout productImages;

  private ViewholderDeliveryMissingItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout clickableCard,
      @NonNull LinearLayout downloadDocumentSection, @NonNull RobotoBoldTextView groupTitle,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView iconGroup,
      @NonNull LinearLayout productImages) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clickableCard = clickableCard;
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

  @NonNull
  public static ViewholderDeliveryMissingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDeliveryMissingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row. Attachment happens only through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_delivery_missing_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDeliveryMissingItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If card_view and clickable_card are found but download_document_section is absent, the break
    // leaves id set to R.id.download_document_section. The remaining four lookups are skipped, and
    // that id's name goes into the exception.
    missingId: {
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
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root to LinearLayout here means a layout with another root class fails only
      // after all seven lookups pass.
      return new ViewholderDeliveryMissingItemsBinding((LinearLayout) rootView, cardView,
          clickableCard, downloadDocumentSection, groupTitle, header, iconGroup, productImages);
    }
    // Converts the numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
