/*
 * Binds the views of question_guiding_layout to final typed fields: a coin area with its icon and
 * count, an answer indicator, an icon inside its own layout, a divider line and a position text.
 * inflate builds the tree and passes it to bind. bind looks up each child by id in the order the
 * fields are declared, throws on the first id that is absent, and otherwise wraps the
 * ConstraintLayout root together with the found views.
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

public final class QuestionGuidingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout JumboCoinsLayout;

  @NonNull
  public final AppCompatImageView answerIndication;

  @NonNull
  public final AppCompatImageView icJumboCoin;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout iconImageLayout;

  @NonNull
  public final RobotoMediumTextView jumboCoinCount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RobotoMediumTextView questionPosition;

  /**
   * Only bind calls this, and only once all eight lookups have returned non-null views.
   */
  private QuestionGuidingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout JumboCoinsLayout, @NonNull AppCompatImageView answerIndication,
      @NonNull AppCompatImageView icJumboCoin, @NonNull AppCompatImageView iconImage,
      @NonNull ConstraintLayout iconImageLayout, @NonNull RobotoMediumTextView jumboCoinCount,
      @NonNull View line, @NonNull RobotoMediumTextView questionPosition) {
    this.rootView = rootView;
    this.JumboCoinsLayout = JumboCoinsLayout;
    this.answerIndication = answerIndication;
    this.icJumboCoin = icJumboCoin;
    this.iconImage = iconImage;
    this.iconImageLayout = iconImageLayout;
    this.jumboCoinCount = jumboCoinCount;
    this.line = line;
    this.questionPosition = questionPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionGuidingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionGuidingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the layout root rather than the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.question_guiding_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionGuidingLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, breaks out with its id.
    int id;
    // Breaking out skips the return and falls through to the throw, with id holding the failed
    // lookup's id.
    missingId: {
      // Each id is assigned before its lookup so that the reported id is exactly the one that was
      // not found; when several views are missing, the first in this order is the one named.
      id = R.id.JumboCoinsLayout;
      ConstraintLayout JumboCoinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (JumboCoinsLayout == null) {
        break missingId;
      }

      id = R.id.answerIndication;
      AppCompatImageView answerIndication = ViewBindings.findChildViewById(rootView, id);
      if (answerIndication == null) {
        break missingId;
      }

      id = R.id.icJumboCoin;
      AppCompatImageView icJumboCoin = ViewBindings.findChildViewById(rootView, id);
      if (icJumboCoin == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconImageLayout;
      ConstraintLayout iconImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconImageLayout == null) {
        break missingId;
      }

      id = R.id.jumboCoinCount;
      RobotoMediumTextView jumboCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (jumboCoinCount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.questionPosition;
      RobotoMediumTextView questionPosition = ViewBindings.findChildViewById(rootView, id);
      if (questionPosition == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout; this happens only after every lookup has succeeded.
      return new QuestionGuidingLayoutBinding((ConstraintLayout) rootView, JumboCoinsLayout,
          answerIndication, icJumboCoin, iconImage, iconImageLayout, jumboCoinCount, line,
          questionPosition);
    }
    // For example, a missing line view leaves id as R.id.line, and the message ends with its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
