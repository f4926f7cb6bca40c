/*
 * Binds the small_card_image_only layout, a CardView root holding one image view with id logo.
 * inflate builds the tree and passes the root to bind, which looks up the logo and then stores the
 * root twice, as rootView and as parentContainer, so callers can reach the card through either
 * field.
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

public final class SmallCardImageOnlyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final CardView parentContainer;

  private SmallCardImageOnlyBinding(@NonNull CardView rootView, @NonNull AppCompatImageView logo,
      @NonNull CardView parentContainer) {
    this.rootView = rootView;
    this.logo = logo;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallCardImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallCardImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_card_image_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallCardImageOnlyBinding bind(@NonNull View rootView) {
    int id;
    // If logo is absent, the break skips to the throw with id still set to R.id.logo, so the
    // message names it.
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No lookup is needed because parentContainer is the root itself; this cast, like the one
      // below, requires the layout's root to be a CardView.
      CardView parentContainer = (CardView) rootView;

      return new SmallCardImageOnlyBinding((CardView) rootView, logo, parentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
