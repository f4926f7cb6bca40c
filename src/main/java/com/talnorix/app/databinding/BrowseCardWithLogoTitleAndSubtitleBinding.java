/*
 * Gives typed access to the child views of a card with an image, a header, a sub-header and a
 * button with its label. inflate builds the layout from its resource and hands the root to bind,
 * which resolves six children by ID in a fixed order. bind stops at the first child it cannot find
 * and throws, naming that ID, so a built object always has every field set. getRoot returns the
 * ConstraintLayout the card was inflated into.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class BrowseCardWithLogoTitleAndSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView button;

  @NonNull
  public final RobotoBoldTextView buttonTextView;

  @NonNull
  public final RobotoBoldTextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RobotoMediumTextView subHeader;

  /**
   * Reached only from bind, after every lookup has succeeded, so each field is non-null.
   */
  private BrowseCardWithLogoTitleAndSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView button, @NonNull RobotoBoldTextView buttonTextView,
      @NonNull RobotoBoldTextView header, @NonNull ImageView image,
      @NonNull ConstraintLayout linearLayout, @NonNull RobotoMediumTextView subHeader) {
    this.rootView = rootView;
    this.button = button;
    this.buttonTextView = buttonTextView;
    this.header = header;
    this.image = image;
    this.linearLayout = linearLayout;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardWithLogoTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardWithLogoTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated card itself is returned while the parent still shapes
    // its layout params; the attach flag is honoured separately.
    View root = inflater.inflate(R.layout.browse_card_with_logo_title_and_subtitle, parent, false);
    // A true attachToParent with a null parent fails on the next line, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardWithLogoTitleAndSubtitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing child decides the error; if both header
      // and image are absent, only header is reported.
      id = R.id.button;
      CardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      RobotoBoldTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.header;
      RobotoBoldTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.subHeader;
      RobotoMediumTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root is cast, not checked, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException.
      return new BrowseCardWithLogoTitleAndSubtitleBinding((ConstraintLayout) rootView, button,
          buttonTextView, header, image, linearLayout, subHeader);
    }
    // id holds the last ID tried, which is the missing one, and getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
