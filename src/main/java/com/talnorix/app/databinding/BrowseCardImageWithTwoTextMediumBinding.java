/*
 * Binds the medium two-text card: a CardView root with a logo, a title and a subtitle. inflate
 * creates the tree and defers to bind, which resolves the three children by id in a fixed order.
 * No cardView field is kept here, so the root is reachable only through getRoot. bind throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class BrowseCardImageWithTwoTextMediumBinding implements ViewBinding {
  /**
   * The only handle on the card container in this binding; there is no separate cardView field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoRegularTextView subtitle;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageWithTwoTextMediumBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView logo, @NonNull RobotoRegularTextView subtitle,
      @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageWithTwoTextMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageWithTwoTextMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated card is returned instead of parent because attaching is off here; it is
    // attached afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.browse_card_image_with_two_text_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageWithTwoTextMediumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The lookups start without any cast, and the root is cast to CardView only in the return
    // statement after all three children are found. A missing child is therefore reported before a
    // wrong root type would be.
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      RobotoRegularTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrowseCardImageWithTwoTextMediumBinding((CardView) rootView, logo, subtitle, title);
    }
    // With logo present but subtitle absent, the message ends in id/subtitle, and title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
