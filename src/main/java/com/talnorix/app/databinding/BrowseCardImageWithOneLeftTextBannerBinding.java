/*
 * Binds the browse_card_image_with_one_left_text_banner layout: a CardView root with a background
 * image, a Guideline and a bold title. The inflate overloads inflate the layout and call bind,
 * which resolves the three children by ID in that order and returns a holder only if all exist.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public final class BrowseCardImageWithOneLeftTextBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * Exposed so callers can reach the Guideline itself; bind requires it like the visible views, so
   * a layout without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RobotoBoldTextView title;

  private BrowseCardImageWithOneLeftTextBannerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull Guideline guideline,
      @NonNull RobotoBoldTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageWithOneLeftTextBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageWithOneLeftTextBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to addView below instead of the inflater, so a null parent is only valid
    // when it is false.
    View root = inflater.inflate(R.layout.browse_card_image_with_one_left_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageWithOneLeftTextBannerBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Example: with backgroundImage present and guideline absent, the second break leaves id at
    // R.id.guideline and title is never looked up.
    missingId: {
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise the cast throws ClassCastException.
      return new BrowseCardImageWithOneLeftTextBannerBinding((CardView) rootView, backgroundImage,
          guideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
