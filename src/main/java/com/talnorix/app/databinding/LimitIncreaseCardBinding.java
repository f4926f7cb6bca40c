/*
 * Binds the limit_increase_card layout to typed fields: a ConstraintLayout root with an image, a
 * bold text view and two medium text views. Both inflate overloads funnel into bind. bind looks up
 * the children by id in a fixed order and throws on the first one absent. The public root field
 * and the private rootView refer to the same ConstraintLayout object, so either can be used to
 * reach the card itself.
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
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class LimitIncreaseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RobotoBoldTextView robotoBoldTextView6;

  @NonNull
  public final RobotoMediumTextView robotoMediumTextView4;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RobotoMediumTextView tvViewDetails;

  /**
   * bind is the only caller, so every argument has already been found or cast successfully.
   */
  private LimitIncreaseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView19, @NonNull RobotoBoldTextView robotoBoldTextView6,
      @NonNull RobotoMediumTextView robotoMediumTextView4, @NonNull ConstraintLayout root,
      @NonNull RobotoMediumTextView tvViewDetails) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.robotoBoldTextView6 = robotoBoldTextView6;
    this.robotoMediumTextView4 = robotoMediumTextView4;
    this.root = root;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitIncreaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitIncreaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. The view is added to parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.limit_increase_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitIncreaseCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // A break leaves this block with id set to the lookup that failed, so the message after it
    // names exactly that view. For example, if imageView19 is missing, the three later lookups
    // never run.
    missingId: {
      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.robotoBoldTextView6;
      RobotoBoldTextView robotoBoldTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (robotoBoldTextView6 == null) {
        break missingId;
      }

      id = R.id.robotoMediumTextView4;
      RobotoMediumTextView robotoMediumTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (robotoMediumTextView4 == null) {
        break missingId;
      }

      // The root view itself is exposed as root rather than searched for, so no missing-id check
      // applies to it. The cast throws ClassCastException if the root is some other view type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_view_details;
      RobotoMediumTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      return new LimitIncreaseCardBinding((ConstraintLayout) rootView, imageView19,
          robotoBoldTextView6, robotoMediumTextView4, root, tvViewDetails);
    }
    // The missing id is converted to its full resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
