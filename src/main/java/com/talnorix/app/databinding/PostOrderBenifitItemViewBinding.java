/*
 * Holds typed references to the benefit item layout: a ConstraintLayout root with one image child
 * and one text child. Callers either inflate, which builds the view tree and passes it to bind, or
 * call bind directly on an existing tree. bind resolves both children before it constructs the
 * object, so a returned binding never holds a null field.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class PostOrderBenifitItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemViewImage;

  @NonNull
  public final RobotoMediumTextView itemViewText;

  private PostOrderBenifitItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemViewImage, @NonNull RobotoMediumTextView itemViewText) {
    this.rootView = rootView;
    this.itemViewImage = itemViewImage;
    this.itemViewText = itemViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOrderBenifitItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOrderBenifitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params; attaching
    // happens below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.post_order_benifit_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOrderBenifitItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.itemViewImage;
      AppCompatImageView itemViewImage = ViewBindings.findChildViewById(rootView, id);
      if (itemViewImage == null) {
        break missingId;
      }

      id = R.id.itemViewText;
      RobotoMediumTextView itemViewText = ViewBindings.findChildViewById(rootView, id);
      if (itemViewText == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PostOrderBenifitItemViewBinding((ConstraintLayout) rootView, itemViewImage,
          itemViewText);
    }
    // id still holds the lookup that failed, for example R.id.itemViewText when the image exists
    // but the text does not. getResourceName turns that int into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
