/*
 * Plain view binding, with no data binding variables, for reward_item_layout_small. It inflates
 * the layout, looks up nine child views by id and keeps them as final fields next to the root
 * ConstraintLayout. Both inflate overloads end in bind. bind checks the ids one by one and stops
 * at the first view it cannot find, throwing a NullPointerException that names that id. Only after
 * all nine lookups succeed does the private constructor run, so every field of a built instance is
 * non-null.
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
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class RewardItemLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBoldTextView detailsStatusLabel;

  @NonNull
  public final RobotoMediumTextView expiryLabel;

  @NonNull
  public final AppCompatImageView infoImageIv;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RobotoRegularTextView infoSubtitleTv;

  @NonNull
  public final RobotoBoldTextView infoTitleTv;

  @NonNull
  public final ConstraintLayout nextActionLayout;

  @NonNull
  public final RobotoRegularTextView nextActionTv;

  @NonNull
  public final AppCompatImageView prefixIcon;

  private RewardItemLayoutSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBoldTextView detailsStatusLabel, @NonNull RobotoMediumTextView expiryLabel,
      @NonNull AppCompatImageView infoImageIv, @NonNull ConstraintLayout infoLayout,
      @NonNull RobotoRegularTextView infoSubtitleTv, @NonNull RobotoBoldTextView infoTitleTv,
      @NonNull ConstraintLayout nextActionLayout, @NonNull RobotoRegularTextView nextActionTv,
      @NonNull AppCompatImageView prefixIcon) {
    this.rootView = rootView;
    this.detailsStatusLabel = detailsStatusLabel;
    this.expiryLabel = expiryLabel;
    this.infoImageIv = infoImageIv;
    this.infoLayout = infoLayout;
    this.infoSubtitleTv = infoSubtitleTv;
    this.infoTitleTv = infoTitleTv;
    this.nextActionLayout = nextActionLayout;
    this.nextActionTv = nextActionTv;
    this.prefixIcon = prefixIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is the view the layout was inflated into.
    return rootView;
  }

  @NonNull
  public static RewardItemLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so bind sees the layout's
    // own root. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.reward_item_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after any attach means a missing id fails only after the view has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static RewardItemLayoutSmallBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while full success returns
    // from inside. For example, if expiry_label is missing, id still holds R.id.expiry_label when
    // the block exits.
    missingId: {
      id = R.id.details_status_label;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id.
      RobotoBoldTextView detailsStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsStatusLabel == null) {
        break missingId;
      }

      id = R.id.expiry_label;
      RobotoMediumTextView expiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabel == null) {
        break missingId;
      }

      id = R.id.info_image_iv;
      AppCompatImageView infoImageIv = ViewBindings.findChildViewById(rootView, id);
      if (infoImageIv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_subtitle_tv;
      RobotoRegularTextView infoSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTv == null) {
        break missingId;
      }

      id = R.id.info_title_tv;
      RobotoBoldTextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.next_action_layout;
      ConstraintLayout nextActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextActionLayout == null) {
        break missingId;
      }

      id = R.id.next_action_tv;
      RobotoRegularTextView nextActionTv = ViewBindings.findChildViewById(rootView, id);
      if (nextActionTv == null) {
        break missingId;
      }

      id = R.id.prefixIcon;
      AppCompatImageView prefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefixIcon == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException even though
      // every lookup succeeded.
      return new RewardItemLayoutSmallBinding((ConstraintLayout) rootView, detailsStatusLabel,
          expiryLabel, infoImageIv, infoLayout, infoSubtitleTv, infoTitleTv, nextActionLayout,
          nextActionTv, prefixIcon);
    }
    // Turns the id of the failed lookup into its full resource name for the message. An id with no
    // resource makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than being left as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
