/*
 * Wraps the viewholder_channel_cta layout in four final, non-null view references. inflate
 * inflates the layout and hands it to bind. bind looks up cl_cta, iv_cta_arrow, iv_cta_display and
 * tv_cta_label in that order and throws a NullPointerException naming the first id not found among
 * the root's children.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class ViewholderChannelCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCta;

  @NonNull
  public final ImageView ivCtaArrow;

  @NonNull
  public final ImageView ivCtaDisplay;

  @NonNull
  public final RobotoMediumTextView tvCtaLabel;

  private ViewholderChannelCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCta, @NonNull ImageView ivCtaArrow,
      @NonNull ImageView ivCtaDisplay, @NonNull RobotoMediumTextView tvCtaLabel) {
    this.rootView = rootView;
    this.clCta = clCta;
    this.ivCtaArrow = ivCtaArrow;
    this.ivCtaDisplay = ivCtaDisplay;
    this.tvCtaLabel = tvCtaLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.viewholder_channel_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelCtaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check lands on the message code after the block. For example, if only
    // iv_cta_display is missing, id holds R.id.iv_cta_display when control leaves.
    missingId: {
      id = R.id.cl_cta;
      ConstraintLayout clCta = ViewBindings.findChildViewById(rootView, id);
      if (clCta == null) {
        break missingId;
      }

      id = R.id.iv_cta_arrow;
      ImageView ivCtaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaArrow == null) {
        break missingId;
      }

      id = R.id.iv_cta_display;
      ImageView ivCtaDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaDisplay == null) {
        break missingId;
      }

      id = R.id.tv_cta_label;
      RobotoMediumTextView tvCtaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaLabel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ViewholderChannelCtaBinding((ConstraintLayout) rootView, clCta, ivCtaArrow,
          ivCtaDisplay, tvCtaLabel);
    }
    // Converts the last recorded int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
