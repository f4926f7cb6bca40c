/*
 * Binds the views of quiz_disabled_layout, whose root is a CardView, to final typed fields: title
 * and heading texts, a coin image with a reward value, a close text and the nested layouts that
 * hold them. inflate builds the tree and passes it to bind. bind looks each child up by id in
 * declaration order, throws on the first one that is absent, and otherwise constructs the binding.
 * midLayout and roundedLineLayout are also CardViews, but they are descendants found by id and are
 * distinct objects from the root.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class QuizDisabledLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as CardView, the root type of this layout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoRegularTextView closeText;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final RobotoBoldTextView defaultHeading;

  @NonNull
  public final RobotoMediumTextView defaultSubHeading;

  @NonNull
  public final RobotoBoldTextView defaultTitle;

  /**
   * Found by id among the root's descendants, so it is a separate card from the root, even though
   * both are CardViews.
   */
  @NonNull
  public final CardView midLayout;

  @NonNull
  public final RobotoBoldTextView rewardValue;

  @NonNull
  public final CardView roundedLineLayout;

  @NonNull
  public final ConstraintLayout topLayoutQuiz;

  /**
   * Private, so the only way to get an instance is bind, which passes this constructor only
   * non-null views.
   */
  private QuizDisabledLayoutBinding(@NonNull CardView rootView,
      @NonNull RobotoRegularTextView closeText, @NonNull ImageView coinImage,
      @NonNull RobotoBoldTextView defaultHeading, @NonNull RobotoMediumTextView defaultSubHeading,
      @NonNull RobotoBoldTextView defaultTitle, @NonNull CardView midLayout,
      @NonNull RobotoBoldTextView rewardValue, @NonNull CardView roundedLineLayout,
      @NonNull ConstraintLayout topLayoutQuiz) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.coinImage = coinImage;
    this.defaultHeading = defaultHeading;
    this.defaultSubHeading = defaultSubHeading;
    this.defaultTitle = defaultTitle;
    this.midLayout = midLayout;
    this.rewardValue = rewardValue;
    this.roundedLineLayout = roundedLineLayout;
    this.topLayoutQuiz = topLayoutQuiz;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root CardView
    // rather than the parent, which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.quiz_disabled_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizDisabledLayoutBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, breaks out with its id.
    int id;
    // The block's only normal exit is the return at its end; any break falls through to the throw,
    // with id naming the view that was not found.
    missingId: {
      // Setting id before each lookup ties the error to that lookup. Checks run in field order, so
      // closeText is reported first if several views are absent.
      id = R.id.closeText;
      RobotoRegularTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.coinImage;
      // A view with this id but a different type fails here with ClassCastException, not with the
      // missing-view error.
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.defaultHeading;
      RobotoBoldTextView defaultHeading = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeading == null) {
        break missingId;
      }

      id = R.id.defaultSubHeading;
      RobotoMediumTextView defaultSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (defaultSubHeading == null) {
        break missingId;
      }

      id = R.id.defaultTitle;
      RobotoBoldTextView defaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultTitle == null) {
        break missingId;
      }

      id = R.id.midLayout;
      CardView midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.rewardValue;
      RobotoBoldTextView rewardValue = ViewBindings.findChildViewById(rootView, id);
      if (rewardValue == null) {
        break missingId;
      }

      id = R.id.roundedLineLayout;
      CardView roundedLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundedLineLayout == null) {
        break missingId;
      }

      id = R.id.topLayoutQuiz;
      ConstraintLayout topLayoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutQuiz == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView; this is
      // reached only when all nine lookups succeeded.
      return new QuizDisabledLayoutBinding((CardView) rootView, closeText, coinImage, defaultHeading,
          defaultSubHeading, defaultTitle, midLayout, rewardValue, roundedLineLayout,
          topLayoutQuiz);
    }
    // Example: if rewardValue is the first absent view, id is R.id.rewardValue, and its
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
