/*
 * Holds direct references to the views of the viewholder_store_notif layout, so callers can set
 * its image, title, message and time without repeated lookups. Either inflate overload creates the
 * layout and hands its root to bind; a caller can also pass an already inflated root to bind. bind
 * resolves each child by ID and builds the instance through the private constructor. The root
 * CardView doubles as the cardView field, and the other five fields are children found under it.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderStoreNotifBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RobotoRegularTextView message;

  @NonNull
  public final LinearLayout textHolder;

  @NonNull
  public final RobotoRegularTextView time;

  @NonNull
  public final RobotoBoldTextView title;

  private ViewholderStoreNotifBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView image, @NonNull RobotoRegularTextView message,
      @NonNull LinearLayout textHolder, @NonNull RobotoRegularTextView time,
      @NonNull RobotoBoldTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.message = message;
    this.textHolder = textHolder;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderStoreNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStoreNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters.
    // The addView call below does the attaching, which means parent must not be null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_store_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStoreNotifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a CardView throws
      // ClassCastException even when every child ID is present.
      CardView cardView = (CardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      RobotoRegularTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.text_holder;
      LinearLayout textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      id = R.id.time;
      RobotoRegularTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewholderStoreNotifBinding((CardView) rootView, cardView, image, message,
          textHolder, time, title);
    }
    // id still holds the ID whose lookup failed. For example, when the message lookup returns null
    // it is R.id.message, and getResourceName turns it into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
