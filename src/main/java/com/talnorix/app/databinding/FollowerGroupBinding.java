/*
 * Plain view binding for the follower_group layout: it finds five required child views under a
 * LinearLayout root and holds them in final fields. inflate always inflates without attaching and,
 * when asked, adds the root to the parent itself, so that bind always receives the layout's own
 * root rather than the parent. bind looks the children up in a fixed order and fails on the first
 * one that is absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.GroupHorizontalRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FollowerGroupBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView buttonText;

  @NonNull
  public final AppCompatImageView nexticon;

  @NonNull
  public final GroupHorizontalRecyclerView scrollContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout viewAllButton;

  private FollowerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView buttonText, @NonNull AppCompatImageView nexticon,
      @NonNull GroupHorizontalRecyclerView scrollContent, @NonNull TextView title,
      @NonNull ConstraintLayout viewAllButton) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.nexticon = nexticon;
    this.scrollContent = scrollContent;
    this.title = title;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because inflate would otherwise return the parent; attaching
    // afterwards with addView keeps the returned view the new root. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.follower_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup leave through one exit with id still holding the
    // missing view's id; only when all five are found does it return.
    missingId: {
      id = R.id.buttonText;
      RobotoRegularTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.nexticon;
      AppCompatImageView nexticon = ViewBindings.findChildViewById(rootView, id);
      if (nexticon == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      GroupHorizontalRecyclerView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      ConstraintLayout viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The cast requires the root of follower_group to be a LinearLayout.
      return new FollowerGroupBinding((LinearLayout) rootView, buttonText, nexticon, scrollContent,
          title, viewAllButton);
    }
    // getResourceName turns the numeric id into its resource name for the error message, so a
    // missing title view is reported by the name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
