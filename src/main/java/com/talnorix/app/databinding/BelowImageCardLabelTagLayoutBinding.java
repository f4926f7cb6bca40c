/*
 * Binds the below_image_card_label_tag_layout layout, which has a label text view and a logo image
 * under a ConstraintLayout root. bind finds the two children by id, label first. If one is absent,
 * it throws a NullPointerException naming that id. inflate creates the tree and passes its root to
 * bind. The root is exposed twice: through getRoot and as belowImageCardLayout.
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

public final class BelowImageCardLabelTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBoldTextView belowImageCardLabel;

  @NonNull
  public final AppCompatImageView belowImageCardLabelLogo;

  /**
   * Holds the same object as rootView. bind takes it from the root with a cast rather than a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout belowImageCardLayout;

  private BelowImageCardLabelTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBoldTextView belowImageCardLabel,
      @NonNull AppCompatImageView belowImageCardLabelLogo,
      @NonNull ConstraintLayout belowImageCardLayout) {
    this.rootView = rootView;
    this.belowImageCardLabel = belowImageCardLabel;
    this.belowImageCardLabelLogo = belowImageCardLabelLogo;
    this.belowImageCardLayout = belowImageCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelowImageCardLabelTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelowImageCardLabelTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so inflate returns the new root.
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.below_image_card_label_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelowImageCardLabelTagLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.below_image_card_label;
      RobotoBoldTextView belowImageCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (belowImageCardLabel == null) {
        break missingId;
      }

      id = R.id.below_image_card_label_logo;
      AppCompatImageView belowImageCardLabelLogo = ViewBindings.findChildViewById(rootView, id);
      if (belowImageCardLabelLogo == null) {
        break missingId;
      }

      // The root is this view, so no lookup is needed and nothing can be missing at this step.
      // Only the two children can lead to the error path.
      ConstraintLayout belowImageCardLayout = (ConstraintLayout) rootView;

      return new BelowImageCardLabelTagLayoutBinding((ConstraintLayout) rootView,
          belowImageCardLabel, belowImageCardLabelLogo, belowImageCardLayout);
    }
    // id is the value set last, which is the lookup that returned null. For example, if the label
    // was found but the logo was not, id is R.id.below_image_card_label_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
