/*
 * Gives typed access to the child views of the browse_card_progress_bar layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up seven
 * required children by id and throws at the first one that is absent; otherwise it hands them all
 * to the private constructor. The finished object only holds final references to the root and
 * those children, so it has no state to keep in sync afterwards.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class BrowseCardProgressBarBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is the same view that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching id in snake case, for
   * example currentAchieved from R.id.current_achieved.
   */
  @NonNull
  public final AppCompatImageView arrowForward;

  @NonNull
  public final View currentAchieved;

  @NonNull
  public final View expectedAchieved;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final View remaining;

  @NonNull
  public final RobotoRegularTextView schemeName;

  @NonNull
  public final RobotoRegularTextView suggestion;

  private BrowseCardProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowForward, @NonNull View currentAchieved,
      @NonNull View expectedAchieved, @NonNull LinearLayout progressBar, @NonNull View remaining,
      @NonNull RobotoRegularTextView schemeName, @NonNull RobotoRegularTextView suggestion) {
    this.rootView = rootView;
    this.arrowForward = arrowForward;
    this.currentAchieved = currentAchieved;
    this.expectedAchieved = expectedAchieved;
    this.progressBar = progressBar;
    this.remaining = remaining;
    this.schemeName = schemeName;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is built without layout params from a container and is left
   * detached, so the caller must add it somewhere.
   */
  @NonNull
  public static BrowseCardProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, when it is true, LayoutInflater returns the parent instead
    // of the inflated view, and bind needs the layout's own root. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.browse_card_progress_bar, parent, false);
    // A true value requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // Checks run in the order below. If both scheme_name and suggestion are absent, the message
    // names scheme_name because it is checked first.
    missingId: {
      id = R.id.arrow_forward;
      AppCompatImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
      if (arrowForward == null) {
        break missingId;
      }

      id = R.id.current_achieved;
      View currentAchieved = ViewBindings.findChildViewById(rootView, id);
      if (currentAchieved == null) {
        break missingId;
      }

      id = R.id.expected_achieved;
      View expectedAchieved = ViewBindings.findChildViewById(rootView, id);
      if (expectedAchieved == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remaining;
      View remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.scheme_name;
      RobotoRegularTextView schemeName = ViewBindings.findChildViewById(rootView, id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.suggestion;
      RobotoRegularTextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new BrowseCardProgressBarBinding((ConstraintLayout) rootView, arrowForward,
          currentAchieved, expectedAchieved, progressBar, remaining, schemeName, suggestion);
    }
    // Gives a name like "com.talnorix.app:id/arrow_forward", so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
