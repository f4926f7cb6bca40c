/*
 * Binds the nudge card: a CardView root holding a button, a logo image, an inner ConstraintLayout,
 * a header, a LinearLayout and a sub-header. inflate creates the tree and passes its root to bind.
 * bind resolves the six children by their camelCase ids in a fixed order and throws a
 * NullPointerException at the first one missing. The root is cast to CardView last.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class BrowseCardNudgeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A RobotoMediumTextView, not a Button widget; the lookup matches only the id, and the
   * assignment casts to this type.
   */
  @NonNull
  public final RobotoMediumTextView button;

  @NonNull
  public final ImageView cardLogo;

  /**
   * This is the ConstraintLayout found under the cardView id inside the root, not the root
   * CardView itself, which is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView subHeader;

  private BrowseCardNudgeBinding(@NonNull CardView rootView, @NonNull RobotoMediumTextView button,
      @NonNull ImageView cardLogo, @NonNull ConstraintLayout cardView, @NonNull TextView header,
      @NonNull LinearLayout linearLayout, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.button = button;
    this.cardLogo = cardLogo;
    this.cardView = cardView;
    this.header = header;
    this.linearLayout = linearLayout;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that bind receives the card root and not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.browse_card_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardNudgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The six lookups run as button, cardLogo, cardView, header, linearLayout, subHeader, and the
    // first one that returns null ends the block.
    missingId: {
      id = R.id.button;
      RobotoMediumTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found, so a missing child is reported
      // before a root that is not a CardView.
      return new BrowseCardNudgeBinding((CardView) rootView, button, cardLogo, cardView, header,
          linearLayout, subHeader);
    }
    // The ids are camelCase here, so a missing sub-header gives a message ending in id/subHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
