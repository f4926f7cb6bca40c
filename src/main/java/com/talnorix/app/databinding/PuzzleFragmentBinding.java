/*
 * Binds the views of the puzzle_fragment layout to typed, final fields, so callers can reach its
 * toolbar, grid, hint card, timer, navigation icons, solve animation and loading bar without
 * repeated id lookups. Callers get an instance from an inflate method, which builds the view tree
 * and passes it to bind, or they call bind directly on a tree already inflated from this layout.
 * bind looks up each required child by id in a fixed order and throws on the first one that is
 * absent. The private constructor runs only after every lookup has succeeded, so each field is
 * non-null for the life of the binding.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.CopyDuckTextView;

public final class PuzzleFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not looked up by id: bind casts the root view into this field, so container and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout gameNavigationLayout;

  @NonNull
  public final ConstraintLayout gamePrimaryButton;

  @NonNull
  public final CopyDuckTextView gameText;

  @NonNull
  public final CopyDuckTextView gameTimer;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final AppCompatImageView hintButton;

  @NonNull
  public final AppCompatImageView hintImage;

  @NonNull
  public final CardView hintImageLayout;

  @NonNull
  public final CopyDuckTextView hintImageText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatImageView nextGameIcon;

  @NonNull
  public final AppCompatImageView previousGameIcon;

  @NonNull
  public final CopyDuckTextView primaryButtonText;

  @NonNull
  public final AppCompatImageView puzzleHeaderIcon;

  @NonNull
  public final ConstraintLayout puzzleHeaderLayout;

  @NonNull
  public final CopyDuckTextView puzzleHeaderText;

  @NonNull
  public final LottieAnimationView puzzleSolveAnimation;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final CopyDuckTextView secondaryLayoutHeader;

  @NonNull
  public final CopyDuckTextView secondaryLayoutSubHeader;

  @NonNull
  public final Toolbar toolbar;

  private PuzzleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout gameNavigationLayout, @NonNull ConstraintLayout gamePrimaryButton,
      @NonNull CopyDuckTextView gameText, @NonNull CopyDuckTextView gameTimer,
      @NonNull GridLayout gridLayout, @NonNull AppCompatImageView hintButton,
      @NonNull AppCompatImageView hintImage, @NonNull CardView hintImageLayout,
      @NonNull CopyDuckTextView hintImageText, @NonNull ProgressBar loadingBar,
      @NonNull AppCompatImageView nextGameIcon, @NonNull AppCompatImageView previousGameIcon,
      @NonNull CopyDuckTextView primaryButtonText, @NonNull AppCompatImageView puzzleHeaderIcon,
      @NonNull ConstraintLayout puzzleHeaderLayout, @NonNull CopyDuckTextView puzzleHeaderText,
      @NonNull LottieAnimationView puzzleSolveAnimation, @NonNull ConstraintLayout secondaryLayout,
      @NonNull CopyDuckTextView secondaryLayoutHeader,
      @NonNull CopyDuckTextView secondaryLayoutSubHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.gameNavigationLayout = gameNavigationLayout;
    this.gamePrimaryButton = gamePrimaryButton;
    this.gameText = gameText;
    this.gameTimer = gameTimer;
    this.gridLayout = gridLayout;
    this.hintButton = hintButton;
    this.hintImage = hintImage;
    this.hintImageLayout = hintImageLayout;
    this.hintImageText = hintImageText;
    this.loadingBar = loadingBar;
    this.nextGameIcon = nextGameIcon;
    this.previousGameIcon = previousGameIcon;
    this.primaryButtonText = primaryButtonText;
    this.puzzleHeaderIcon = puzzleHeaderIcon;
    this.puzzleHeaderLayout = puzzleHeaderLayout;
    this.puzzleHeaderText = puzzleHeaderText;
    this.puzzleSolveAnimation = puzzleSolveAnimation;
    this.secondaryLayout = secondaryLayout;
    this.secondaryLayoutHeader = secondaryLayoutHeader;
    this.secondaryLayoutSubHeader = secondaryLayoutSubHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every public field except container is a descendant of this view; container is this view
    // itself.
    return rootView;
  }

  @NonNull
  public static PuzzleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached;
    // the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // returns the parent instead of the layout root when it attaches. The parent here only
    // supplies layout params, and attaching is done separately below so that bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.puzzle_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PuzzleFragmentBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, breaks out with its id.
    int id;
    // A break skips the return at the end of the block and falls through to the throw below, with
    // id still holding the id of the lookup that failed. The normal exit is the return inside the
    // block.
    missingId: {
      // id is set before each lookup so that a break reports that exact id. Because checks run in
      // this order, only the first missing view is named; for example, if both appBarLayout and
      // toolbar are absent, the message names appBarLayout.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing matches. A view that has this id but a different type fails at this assignment
      // with ClassCastException instead of reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Runs after the appBarLayout check, so a root that is not a ConstraintLayout throws
      // ClassCastException only once appBarLayout has been found, and before any later lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gameNavigationLayout;
      ConstraintLayout gameNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNavigationLayout == null) {
        break missingId;
      }

      id = R.id.gamePrimaryButton;
      ConstraintLayout gamePrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (gamePrimaryButton == null) {
        break missingId;
      }

      id = R.id.gameText;
      CopyDuckTextView gameText = ViewBindings.findChildViewById(rootView, id);
      if (gameText == null) {
        break missingId;
      }

      id = R.id.gameTimer;
      CopyDuckTextView gameTimer = ViewBindings.findChildViewById(rootView, id);
      if (gameTimer == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.hintButton;
      AppCompatImageView hintButton = ViewBindings.findChildViewById(rootView, id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.hintImage;
      AppCompatImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.hintImageLayout;
      CardView hintImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintImageLayout == null) {
        break missingId;
      }

      id = R.id.hintImageText;
      CopyDuckTextView hintImageText = ViewBindings.findChildViewById(rootView, id);
      if (hintImageText == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.nextGameIcon;
      AppCompatImageView nextGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextGameIcon == null) {
        break missingId;
      }

      id = R.id.previousGameIcon;
      AppCompatImageView previousGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousGameIcon == null) {
        break missingId;
      }

      id = R.id.primaryButtonText;
      CopyDuckTextView primaryButtonText = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonText == null) {
        break missingId;
      }

      id = R.id.puzzleHeaderIcon;
      AppCompatImageView puzzleHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (puzzleHeaderIcon == null) {
        break missingId;
      }

      id = R.id.puzzleHeaderLayout;
      ConstraintLayout puzzleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (puzzleHeaderLayout == null) {
        break missingId;
      }

      id = R.id.puzzleHeaderText;
      CopyDuckTextView puzzleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (puzzleHeaderText == null) {
        break missingId;
      }

      id = R.id.puzzleSolveAnimation;
      LottieAnimationView puzzleSolveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (puzzleSolveAnimation == null) {
        break missingId;
      }

      id = R.id.secondaryLayout;
      ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.secondaryLayoutHeader;
      CopyDuckTextView secondaryLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayoutHeader == null) {
        break missingId;
      }

      id = R.id.secondaryLayoutSubHeader;
      CopyDuckTextView secondaryLayoutSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayoutSubHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last check in the chain; passing it means all the earlier lookups succeeded.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts rootView a second time; this is the same object already stored in container.
      return new PuzzleFragmentBinding((ConstraintLayout) rootView, appBarLayout, container,
          gameNavigationLayout, gamePrimaryButton, gameText, gameTimer, gridLayout, hintButton,
          hintImage, hintImageLayout, hintImageText, loadingBar, nextGameIcon, previousGameIcon,
          primaryButtonText, puzzleHeaderIcon, puzzleHeaderLayout, puzzleHeaderText,
          puzzleSolveAnimation, secondaryLayout, secondaryLayoutHeader, secondaryLayoutSubHeader,
          toolbar);
    }
    // Example: if gridLayout is the first absent view, the break leaves id equal to
    // R.id.gridLayout. getResourceName turns that into its package:type/entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, so code that catches binding failures must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
