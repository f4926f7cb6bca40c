/*
 * Holds typed references to the four child views of the credit_policy_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding, or throws naming the first id
 * it cannot find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnorix.app.R;

public final class CreditPolicyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionExpandIv;

  @NonNull
  public final TextView contentBodyTv;

  @NonNull
  public final TextView contentHeaderTv;

  @NonNull
  public final ShapeableImageView contentVideoThumbnailIv;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private CreditPolicyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionExpandIv, @NonNull TextView contentBodyTv,
      @NonNull TextView contentHeaderTv, @NonNull ShapeableImageView contentVideoThumbnailIv) {
    this.rootView = rootView;
    this.actionExpandIv = actionExpandIv;
    this.contentBodyTv = contentBodyTv;
    this.contentHeaderTv = contentHeaderTv;
    this.contentVideoThumbnailIv = contentVideoThumbnailIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards when asked; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.credit_policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditPolicyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before the lookup, so a break leaves id holding the missing view. For
    // example, if content_header_tv is absent, the block exits after the first two lookups succeed
    // and the message names that id.
    missingId: {
      id = R.id.action_expand_iv;
      ImageView actionExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (actionExpandIv == null) {
        break missingId;
      }

      id = R.id.content_body_tv;
      TextView contentBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (contentBodyTv == null) {
        break missingId;
      }

      id = R.id.content_header_tv;
      TextView contentHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderTv == null) {
        break missingId;
      }

      id = R.id.content_video_thumbnail_iv;
      ShapeableImageView contentVideoThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoThumbnailIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CreditPolicyItemBinding((ConstraintLayout) rootView, actionExpandIv, contentBodyTv,
          contentHeaderTv, contentVideoThumbnailIv);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
