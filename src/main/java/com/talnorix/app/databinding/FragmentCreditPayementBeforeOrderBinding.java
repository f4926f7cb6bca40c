/*
 * Holds typed references to the views of the fragment_credit_payement_before_order layout and
 * looks them up by ID without data binding. inflate builds the view tree and hands its root to
 * bind. bind looks up twelve required views in a fixed order and creates a holder only when every
 * one is found. When a view is missing, it throws with the resource name of the first missing ID.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * The holder is immutable: every field is final and is set once in the private constructor.
 */
public final class FragmentCreditPayementBeforeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final RobotoRegularTextView footerDescription;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final RobotoRegularTextView headerDescription;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RobotoMediumTextView headerTitle;

  @NonNull
  public final ConstraintLayout instructionLayout;

  @NonNull
  public final AppCompatImageView loadingGif;

  @NonNull
  public final RobotoBoldTextView pageTitle;

  @NonNull
  public final RecyclerView paymentCardsRecyclerView;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null first.
   */
  private FragmentCreditPayementBeforeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull ImageView crossButton,
      @NonNull RobotoRegularTextView footerDescription, @NonNull AppCompatImageView footerIcon,
      @NonNull RobotoRegularTextView headerDescription, @NonNull AppCompatImageView headerImage,
      @NonNull ConstraintLayout headerLayout, @NonNull RobotoMediumTextView headerTitle,
      @NonNull ConstraintLayout instructionLayout, @NonNull AppCompatImageView loadingGif,
      @NonNull RobotoBoldTextView pageTitle, @NonNull RecyclerView paymentCardsRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.crossButton = crossButton;
    this.footerDescription = footerDescription;
    this.footerIcon = footerIcon;
    this.headerDescription = headerDescription;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.instructionLayout = instructionLayout;
    this.loadingGif = loadingGif;
    this.pageTitle = pageTitle;
    this.paymentCardsRecyclerView = paymentCardsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditPayementBeforeOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root have nothing to resolve against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditPayementBeforeOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, because inflating with
    // attach set to true returns the parent instead of the layout root. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credit_payement_before_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditPayementBeforeOrderBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that is missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw that follows it, so the
    // return inside the block runs only when all twelve views exist.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView. Its generic result is cast on
      // assignment, so a view of another class with this ID throws ClassCastException here.
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.crossButton;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.footerDescription;
      RobotoRegularTextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.footerIcon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.headerDescription;
      RobotoRegularTextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      RobotoMediumTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.instructionLayout;
      ConstraintLayout instructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) {
        break missingId;
      }

      id = R.id.loadingGif;
      AppCompatImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      RobotoBoldTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.paymentCardsRecyclerView;
      RecyclerView paymentCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsRecyclerView == null) {
        break missingId;
      }

      // The cast fails if bind is given a root view that is not a ConstraintLayout.
      return new FragmentCreditPayementBeforeOrderBinding((ConstraintLayout) rootView,
          appBarLayout, crossButton, footerDescription, footerIcon, headerDescription, headerImage,
          headerLayout, headerTitle, instructionLayout, loadingGif, pageTitle,
          paymentCardsRecyclerView);
    }
    // getResourceName yields the full name, for example "com.talnorix.app:id/headerTitle", which
    // is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name found above. Any unknown id makes getResourceName
    // throw its own exception first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
