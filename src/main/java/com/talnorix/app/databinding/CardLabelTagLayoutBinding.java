/*
 * Binds the card_label_tag_layout layout so callers get its label text view and logo image as
 * typed fields. The root ConstraintLayout is exposed both through getRoot and as cardLabelLayout.
 * Creation runs from inflate to bind to the private constructor, and bind fails with a
 * NullPointerException naming the first absent view.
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

public final class CardLabelTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBoldTextView cardLabel;

  @NonNull
  public final ConstraintLayout cardLabelLayout;

  @NonNull
  public final AppCompatImageView cardLabelLogo;

  private CardLabelTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBoldTextView cardLabel, @NonNull ConstraintLayout cardLabelLayout,
      @NonNull AppCompatImageView cardLabelLogo) {
    this.rootView = rootView;
    this.cardLabel = cardLabel;
    this.cardLabelLayout = cardLabelLayout;
    this.cardLabelLogo = cardLabelLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLabelTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLabelTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_label_tag_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLabelTagLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.card_label;
      RobotoBoldTextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      // The root doubles as cardLabelLayout, so it is cast instead of searched for; a root of
      // another type throws ClassCastException here, before card_label_logo is even checked.
      ConstraintLayout cardLabelLayout = (ConstraintLayout) rootView;

      id = R.id.card_label_logo;
      AppCompatImageView cardLabelLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelLogo == null) {
        break missingId;
      }

      return new CardLabelTagLayoutBinding((ConstraintLayout) rootView, cardLabel, cardLabelLayout,
          cardLabelLogo);
    }
    // Reached only by a break, when id holds the ID of the view that was not found, such as
    // card_label_logo when only the label exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
