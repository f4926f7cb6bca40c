/*
 * Binds the card_label_tag_curved_layout layout to typed fields so the label text, its logo and a
 * background layout can be styled. Its root ConstraintLayout is also the view exposed as
 * cardLabelLayout. The inflate overloads build the tree and hand the root to bind. bind resolves
 * three child views by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class CardLabelTagCurvedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBoldTextView cardLabel;

  @NonNull
  public final ConstraintLayout cardLabelLayout;

  @NonNull
  public final ConstraintLayout cardLabelLayoutBg;

  @NonNull
  public final AppCompatImageView cardLabelLogo;

  private CardLabelTagCurvedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBoldTextView cardLabel, @NonNull ConstraintLayout cardLabelLayout,
      @NonNull ConstraintLayout cardLabelLayoutBg, @NonNull AppCompatImageView cardLabelLogo) {
    this.rootView = rootView;
    this.cardLabel = cardLabel;
    this.cardLabelLayout = cardLabelLayout;
    this.cardLabelLayoutBg = cardLabelLayoutBg;
    this.cardLabelLogo = cardLabelLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLabelTagCurvedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLabelTagCurvedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view the layout root, which
    // bind requires.
    View root = inflater.inflate(R.layout.card_label_tag_curved_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLabelTagCurvedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.card_label;
      RobotoBoldTextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      // cardLabelLayout is not looked up: the root view itself plays that part, so id is left
      // unchanged and no missing-view case can arise for it; this field and rootView refer to the
      // same object.
      ConstraintLayout cardLabelLayout = (ConstraintLayout) rootView;

      // card_label_layout_bg is checked after card_label, so when both are missing only card_label
      // appears in the error.
      id = R.id.card_label_layout_bg;
      ConstraintLayout cardLabelLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelLayoutBg == null) {
        break missingId;
      }

      id = R.id.card_label_logo;
      AppCompatImageView cardLabelLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelLogo == null) {
        break missingId;
      }

      return new CardLabelTagCurvedLayoutBinding((ConstraintLayout) rootView, cardLabel,
          cardLabelLayout, cardLabelLayoutBg, cardLabelLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
