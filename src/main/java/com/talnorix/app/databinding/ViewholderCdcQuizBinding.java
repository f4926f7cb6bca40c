/*
 * Binds the views of the viewholder_cdc_quiz layout to typed final fields, so callers reach each
 * child without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing view to bind. Both paths end in bind, which looks up every required
 * child id in turn and passes the results to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming that id, so no instance is built with a null field. The
 * root is held as a CardView and returned by getRoot.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot. Instances
 * come only through bind, since the constructor is private and the class is final.
 */
public final class ViewholderCdcQuizBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and reached through getRoot. It is always a CardView
   * because bind casts the root to that type before construction.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind, so it cannot
   * be reassigned after binding. Field names follow the layout ids, with snake_case ids such as
   * progress_bar and correct_answer_animation_view mapped to camelCase names.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final RobotoRegularTextView closeText;

  @NonNull
  public final ConstraintLayout completeQuizLayout;

  @NonNull
  public final ConstraintLayout completedJumboCoinsOwnedLayout;

  @NonNull
  public final RobotoMediumTextView completedJumboCoinsOwnedNumber;

  @NonNull
  public final ConstraintLayout completedQuestionLayout;

  @NonNull
  public final RecyclerView completedQuestionRecyclerView;

  @NonNull
  public final ConstraintLayout completedQuizLayout;

  @NonNull
  public final ConstraintLayout completedTotalJumbocoinsOwnedLayout;

  @NonNull
  public final RobotoMediumTextView completedquizTitle;

  @NonNull
  public final LottieAnimationView correctAnswerAnimationView;

  @NonNull
  public final RobotoMediumTextView dot;

  @NonNull
  public final AppCompatImageView icQuizLogo;

  @NonNull
  public final RobotoMediumTextView jumboCoinsOwnedMessage;

  @NonNull
  public final RobotoRegularTextView nextQuestion;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final RobotoRegularTextView previousQuestion;

  /**
   * Typed as ConstraintLayout, matching the type bind requires for the view with id progress_bar.
   * Code using this field must go by that type.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ConstraintLayout questionAndRewardLayout;

  @NonNull
  public final ConstraintLayout questionIconLayout;

  @NonNull
  public final RobotoMediumTextView questionIndex;

  @NonNull
  public final ConstraintLayout questionNavigationLayout;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final RobotoMediumTextView questionText;

  @NonNull
  public final RobotoMediumTextView quizCompletedText;

  @NonNull
  public final ImageView rewardEarnedIcon;

  @NonNull
  public final ConstraintLayout rewardEarnedLayout;

  @NonNull
  public final RobotoBoldTextView rewardEarnedNumber;

  @NonNull
  public final RobotoRegularTextView rewardEarnedText;

  /**
   * Both roundedLine and roundedLineLayout are CardView children looked up by their own ids below
   * the root.
   */
  @NonNull
  public final CardView roundedLine;

  @NonNull
  public final CardView roundedLineLayout;

  /**
   * Takes the root plus one argument per public field, in declaration order. It only stores
   * references and checks nothing, relying on bind having already rejected every null.
   */
  private ViewholderCdcQuizBinding(@NonNull CardView rootView, @NonNull ConstraintLayout actionLayout,
      @NonNull RobotoRegularTextView closeText, @NonNull ConstraintLayout completeQuizLayout,
      @NonNull ConstraintLayout completedJumboCoinsOwnedLayout,
      @NonNull RobotoMediumTextView completedJumboCoinsOwnedNumber,
      @NonNull ConstraintLayout completedQuestionLayout,
      @NonNull RecyclerView completedQuestionRecyclerView,
      @NonNull ConstraintLayout completedQuizLayout,
      @NonNull ConstraintLayout completedTotalJumbocoinsOwnedLayout,
      @NonNull RobotoMediumTextView completedquizTitle,
      @NonNull LottieAnimationView correctAnswerAnimationView, @NonNull RobotoMediumTextView dot,
      @NonNull AppCompatImageView icQuizLogo, @NonNull RobotoMediumTextView jumboCoinsOwnedMessage,
      @NonNull RobotoRegularTextView nextQuestion, @NonNull RecyclerView optionRecyclerView,
      @NonNull RobotoRegularTextView previousQuestion, @NonNull ConstraintLayout progressBar,
      @NonNull ConstraintLayout questionAndRewardLayout,
      @NonNull ConstraintLayout questionIconLayout, @NonNull RobotoMediumTextView questionIndex,
      @NonNull ConstraintLayout questionNavigationLayout,
      @NonNull RecyclerView questionRecyclerView, @NonNull RobotoMediumTextView questionText,
      @NonNull RobotoMediumTextView quizCompletedText, @NonNull ImageView rewardEarnedIcon,
      @NonNull ConstraintLayout rewardEarnedLayout,
      @NonNull RobotoBoldTextView rewardEarnedNumber,
      @NonNull RobotoRegularTextView rewardEarnedText, @NonNull CardView roundedLine,
      @NonNull CardView roundedLineLayout) {
    // Each argument goes to the field of the same name. A reordered argument list in bind would
    // silently swap views of the same type, such as the ConstraintLayout arguments, because the
    // compiler cannot tell them apart.
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.closeText = closeText;
    this.completeQuizLayout = completeQuizLayout;
    this.completedJumboCoinsOwnedLayout = completedJumboCoinsOwnedLayout;
    this.completedJumboCoinsOwnedNumber = completedJumboCoinsOwnedNumber;
    this.completedQuestionLayout = completedQuestionLayout;
    this.completedQuestionRecyclerView = completedQuestionRecyclerView;
    this.completedQuizLayout = completedQuizLayout;
    this.completedTotalJumbocoinsOwnedLayout = completedTotalJumbocoinsOwnedLayout;
    this.completedquizTitle = completedquizTitle;
    this.correctAnswerAnimationView = correctAnswerAnimationView;
    this.dot = dot;
    this.icQuizLogo = icQuizLogo;
    this.jumboCoinsOwnedMessage = jumboCoinsOwnedMessage;
    this.nextQuestion = nextQuestion;
    this.optionRecyclerView = optionRecyclerView;
    this.previousQuestion = previousQuestion;
    this.progressBar = progressBar;
    this.questionAndRewardLayout = questionAndRewardLayout;
    this.questionIconLayout = questionIconLayout;
    this.questionIndex = questionIndex;
    this.questionNavigationLayout = questionNavigationLayout;
    this.questionRecyclerView = questionRecyclerView;
    this.questionText = questionText;
    this.quizCompletedText = quizCompletedText;
    this.rewardEarnedIcon = rewardEarnedIcon;
    this.rewardEarnedLayout = rewardEarnedLayout;
    this.rewardEarnedNumber = rewardEarnedNumber;
    this.rewardEarnedText = rewardEarnedText;
    this.roundedLine = roundedLine;
    this.roundedLineLayout = roundedLineLayout;
  }

  /**
   * Returns the stored root narrowed to CardView, so callers need no cast. Every call gives the
   * same instance.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters declared on the root in XML are
   * therefore not resolved against any parent at inflate time.
   */
  @NonNull
  public static ViewholderCdcQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCdcQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the inflater returns the new layout root
    // rather than the parent. A parent, when given, still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.viewholder_cdc_quiz, parent, false);
    // Attachment is done by hand after inflation. Passing true needs a non-null parent, because
    // addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish through bind. An inflated layout missing a required id therefore
    // fails here with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Resolves every required child of an already-inflated view and builds the binding. Callers can
   * pass a view inflated elsewhere, provided its root is a CardView holding all the ids below.
   */
  @NonNull
  public static ViewholderCdcQuizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump with break straight to the error code after
    // the block, skipping the remaining lookups and the return. Only a full run of successes
    // reaches the constructor.
    missingId: {
      id = R.id.actionLayout;
      // findChildViewById searches below the given root and yields null when no view carries the
      // id. Its generic result takes the type of the local variable, so a view of another class
      // under this id fails with ClassCastException instead of taking the null path.
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.closeText;
      RobotoRegularTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.completeQuizLayout;
      ConstraintLayout completeQuizLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeQuizLayout == null) {
        break missingId;
      }

      id = R.id.completedJumboCoinsOwnedLayout;
      ConstraintLayout completedJumboCoinsOwnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedJumboCoinsOwnedLayout == null) {
        break missingId;
      }

      id = R.id.completedJumboCoinsOwnedNumber;
      RobotoMediumTextView completedJumboCoinsOwnedNumber = ViewBindings.findChildViewById(rootView, id);
      if (completedJumboCoinsOwnedNumber == null) {
        break missingId;
      }

      id = R.id.completedQuestionLayout;
      ConstraintLayout completedQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedQuestionLayout == null) {
        break missingId;
      }

      id = R.id.completedQuestionRecyclerView;
      RecyclerView completedQuestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (completedQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.completedQuizLayout;
      ConstraintLayout completedQuizLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedQuizLayout == null) {
        break missingId;
      }

      id = R.id.completedTotalJumbocoinsOwnedLayout;
      ConstraintLayout completedTotalJumbocoinsOwnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedTotalJumbocoinsOwnedLayout == null) {
        break missingId;
      }

      id = R.id.completedquizTitle;
      RobotoMediumTextView completedquizTitle = ViewBindings.findChildViewById(rootView, id);
      if (completedquizTitle == null) {
        break missingId;
      }

      // The id is snake_case in the layout while the local and field are camelCase. The id
      // assigned just before each lookup is what the error message reports if that view is absent.
      id = R.id.correct_answer_animation_view;
      LottieAnimationView correctAnswerAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerAnimationView == null) {
        break missingId;
      }

      id = R.id.dot;
      RobotoMediumTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.icQuizLogo;
      AppCompatImageView icQuizLogo = ViewBindings.findChildViewById(rootView, id);
      if (icQuizLogo == null) {
        break missingId;
      }

      id = R.id.jumboCoinsOwnedMessage;
      RobotoMediumTextView jumboCoinsOwnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (jumboCoinsOwnedMessage == null) {
        break missingId;
      }

      id = R.id.nextQuestion;
      RobotoRegularTextView nextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.optionRecyclerView;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.previousQuestion;
      RobotoRegularTextView previousQuestion = ViewBindings.findChildViewById(rootView, id);
      if (previousQuestion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionAndRewardLayout;
      ConstraintLayout questionAndRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionAndRewardLayout == null) {
        break missingId;
      }

      id = R.id.questionIconLayout;
      ConstraintLayout questionIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionIconLayout == null) {
        break missingId;
      }

      id = R.id.questionIndex;
      RobotoMediumTextView questionIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.questionNavigationLayout;
      ConstraintLayout questionNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionNavigationLayout == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionText;
      RobotoMediumTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quizCompletedText;
      RobotoMediumTextView quizCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (quizCompletedText == null) {
        break missingId;
      }

      // Declared as the plain ImageView type, whereas icQuizLogo uses AppCompatImageView. Each
      // variable's type sets the class the found view must be assignable to.
      id = R.id.rewardEarnedIcon;
      ImageView rewardEarnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardEarnedIcon == null) {
        break missingId;
      }

      id = R.id.rewardEarnedLayout;
      ConstraintLayout rewardEarnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardEarnedLayout == null) {
        break missingId;
      }

      id = R.id.rewardEarnedNumber;
      RobotoBoldTextView rewardEarnedNumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardEarnedNumber == null) {
        break missingId;
      }

      id = R.id.rewardEarnedText;
      RobotoRegularTextView rewardEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (rewardEarnedText == null) {
        break missingId;
      }

      id = R.id.roundedLine;
      CardView roundedLine = ViewBindings.findChildViewById(rootView, id);
      if (roundedLine == null) {
        break missingId;
      }

      id = R.id.roundedLineLayout;
      CardView roundedLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundedLineLayout == null) {
        break missingId;
      }

      // Reached only after all thirty-one child lookups returned non-null views. The root is cast
      // to CardView here, so a root of another class passes every lookup and then fails with
      // ClassCastException.
      return new ViewholderCdcQuizBinding((CardView) rootView, actionLayout, closeText,
          completeQuizLayout, completedJumboCoinsOwnedLayout, completedJumboCoinsOwnedNumber,
          completedQuestionLayout, completedQuestionRecyclerView, completedQuizLayout,
          completedTotalJumbocoinsOwnedLayout, completedquizTitle, correctAnswerAnimationView, dot,
          icQuizLogo, jumboCoinsOwnedMessage, nextQuestion, optionRecyclerView, previousQuestion,
          progressBar, questionAndRewardLayout, questionIconLayout, questionIndex,
          questionNavigationLayout, questionRecyclerView, questionText, quizCompletedText,
          rewardEarnedIcon, rewardEarnedLayout, rewardEarnedNumber, rewardEarnedText, roundedLine,
          roundedLineLayout);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // actionLayout and closeText are found but completeQuizLayout is not, id is
    // R.id.completeQuizLayout, and getResourceName turns it into a full name of the form
    // package:id/completeQuizLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended, so
    // callers see which id the layout lacks rather than meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
