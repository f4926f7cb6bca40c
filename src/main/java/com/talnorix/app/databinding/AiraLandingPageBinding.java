/*
 * Gives typed access to the views of the aira_landing_page layout, so callers need no lookups of
 * their own. A caller either inflates the layout through inflate, which passes the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up all nineteen child
 * views in a fixed order and builds the binding only when every one is found. The first id that
 * cannot be found ends bind with a NullPointerException that names that id's resource. The private
 * constructor sets every field once, and all are final, so a binding always refers to one view
 * tree.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class AiraLandingPageBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot. bind casts the root it is
   * given to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnMicInput;

  @NonNull
  public final ConstraintLayout clBottomInputArea;

  @NonNull
  public final FrameLayout cvSuggestion1;

  @NonNull
  public final FrameLayout cvSuggestion2;

  @NonNull
  public final FrameLayout cvSuggestion3;

  @NonNull
  public final FrameLayout cvSuggestion4;

  @NonNull
  public final ImageView ivAiraLogo;

  @NonNull
  public final ImageView ivSuggestion1;

  @NonNull
  public final ImageView ivSuggestion2;

  @NonNull
  public final ImageView ivSuggestion3;

  @NonNull
  public final ImageView ivSuggestion4;

  @NonNull
  public final LinearLayout llSuggestionContainer;

  @NonNull
  public final TextView tvAiraGreeting;

  @NonNull
  public final TextView tvAiraMainHeading;

  @NonNull
  public final TextView tvInputPlaceholder;

  @NonNull
  public final TextView tvSuggestion1;

  @NonNull
  public final TextView tvSuggestion2;

  @NonNull
  public final TextView tvSuggestion3;

  @NonNull
  public final TextView tvSuggestion4;

  /**
   * Receives every view that bind has already resolved and does no lookups or checks of its own.
   * Because it is private, bind is the only way to create an instance.
   */
  private AiraLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnMicInput, @NonNull ConstraintLayout clBottomInputArea,
      @NonNull FrameLayout cvSuggestion1, @NonNull FrameLayout cvSuggestion2,
      @NonNull FrameLayout cvSuggestion3, @NonNull FrameLayout cvSuggestion4,
      @NonNull ImageView ivAiraLogo, @NonNull ImageView ivSuggestion1,
      @NonNull ImageView ivSuggestion2, @NonNull ImageView ivSuggestion3,
      @NonNull ImageView ivSuggestion4, @NonNull LinearLayout llSuggestionContainer,
      @NonNull TextView tvAiraGreeting, @NonNull TextView tvAiraMainHeading,
      @NonNull TextView tvInputPlaceholder, @NonNull TextView tvSuggestion1,
      @NonNull TextView tvSuggestion2, @NonNull TextView tvSuggestion3,
      @NonNull TextView tvSuggestion4) {
    this.rootView = rootView;
    this.btnMicInput = btnMicInput;
    this.clBottomInputArea = clBottomInputArea;
    this.cvSuggestion1 = cvSuggestion1;
    this.cvSuggestion2 = cvSuggestion2;
    this.cvSuggestion3 = cvSuggestion3;
    this.cvSuggestion4 = cvSuggestion4;
    this.ivAiraLogo = ivAiraLogo;
    this.ivSuggestion1 = ivSuggestion1;
    this.ivSuggestion2 = ivSuggestion2;
    this.ivSuggestion3 = ivSuggestion3;
    this.ivSuggestion4 = ivSuggestion4;
    this.llSuggestionContainer = llSuggestionContainer;
    this.tvAiraGreeting = tvAiraGreeting;
    this.tvAiraMainHeading = tvAiraMainHeading;
    this.tvInputPlaceholder = tvInputPlaceholder;
    this.tvSuggestion1 = tvSuggestion1;
    this.tvSuggestion2 = tvSuggestion2;
    this.tvSuggestion3 = tvSuggestion3;
    this.tvSuggestion4 = tvSuggestion4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that bind received, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static AiraLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params until a
    // caller adds it to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiraLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, and passing false
    // makes inflate return the new root rather than parent. Attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.aira_landing_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are missing. For example, if
   * tvAiraGreeting and tvSuggestion4 are both absent, the loop breaks at tvAiraGreeting, and only
   * that name appears in the message.
   */
  @NonNull
  public static AiraLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // The labeled block gives every null check one shared exit to the error path. A successful
    // pass leaves the block only through the return at its end.
    missingId: {
      id = R.id.btnMicInput;
      FrameLayout btnMicInput = ViewBindings.findChildViewById(rootView, id);
      if (btnMicInput == null) {
        break missingId;
      }

      id = R.id.clBottomInputArea;
      ConstraintLayout clBottomInputArea = ViewBindings.findChildViewById(rootView, id);
      if (clBottomInputArea == null) {
        break missingId;
      }

      id = R.id.cvSuggestion1;
      FrameLayout cvSuggestion1 = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestion1 == null) {
        break missingId;
      }

      id = R.id.cvSuggestion2;
      FrameLayout cvSuggestion2 = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestion2 == null) {
        break missingId;
      }

      id = R.id.cvSuggestion3;
      FrameLayout cvSuggestion3 = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestion3 == null) {
        break missingId;
      }

      id = R.id.cvSuggestion4;
      FrameLayout cvSuggestion4 = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestion4 == null) {
        break missingId;
      }

      id = R.id.ivAiraLogo;
      ImageView ivAiraLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiraLogo == null) {
        break missingId;
      }

      id = R.id.ivSuggestion1;
      ImageView ivSuggestion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestion1 == null) {
        break missingId;
      }

      id = R.id.ivSuggestion2;
      ImageView ivSuggestion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestion2 == null) {
        break missingId;
      }

      id = R.id.ivSuggestion3;
      ImageView ivSuggestion3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestion3 == null) {
        break missingId;
      }

      id = R.id.ivSuggestion4;
      ImageView ivSuggestion4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestion4 == null) {
        break missingId;
      }

      id = R.id.llSuggestionContainer;
      LinearLayout llSuggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionContainer == null) {
        break missingId;
      }

      id = R.id.tvAiraGreeting;
      TextView tvAiraGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvAiraGreeting == null) {
        break missingId;
      }

      id = R.id.tvAiraMainHeading;
      TextView tvAiraMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAiraMainHeading == null) {
        break missingId;
      }

      id = R.id.tvInputPlaceholder;
      TextView tvInputPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvSuggestion1;
      TextView tvSuggestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion1 == null) {
        break missingId;
      }

      id = R.id.tvSuggestion2;
      TextView tvSuggestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion2 == null) {
        break missingId;
      }

      id = R.id.tvSuggestion3;
      TextView tvSuggestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion3 == null) {
        break missingId;
      }

      id = R.id.tvSuggestion4;
      TextView tvSuggestion4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion4 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new AiraLandingPageBinding((ConstraintLayout) rootView, btnMicInput, clBottomInputArea,
          cvSuggestion1, cvSuggestion2, cvSuggestion3, cvSuggestion4, ivAiraLogo, ivSuggestion1,
          ivSuggestion2, ivSuggestion3, ivSuggestion4, llSuggestionContainer, tvAiraGreeting,
          tvAiraMainHeading, tvInputPlaceholder, tvSuggestion1, tvSuggestion2, tvSuggestion3,
          tvSuggestion4);
    }
    // id still holds the value set just before the lookup that failed, and it is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
