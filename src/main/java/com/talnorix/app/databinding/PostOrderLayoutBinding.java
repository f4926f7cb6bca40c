/*
 * Binds the post-order screen layout: a ConstraintLayout root with a benefits RecyclerView and a
 * header ConstraintLayout, plus a logo and a text view. inflate builds the tree from
 * R.layout.post_order_layout and hands it to bind. bind looks up all four children by id and only
 * then creates the binding, so every public field is non-null once an instance exists. The binding
 * holds no state beyond these final view references.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public final class PostOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benefitsList;

  /**
   * Kept as its own field alongside headerLogo and headerText; all three are found by searching
   * from the root view.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView headerLogo;

  @NonNull
  public final RobotoBoldTextView headerText;

  private PostOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitsList, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView headerLogo, @NonNull RobotoBoldTextView headerText) {
    this.rootView = rootView;
    this.benefitsList = benefitsList;
    this.headerLayout = headerLayout;
    this.headerLogo = headerLogo;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps a single bind path for both cases;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.post_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, so only the earliest missing id is reported. For
      // example, if benefitsList is present but headerLayout and headerText are both absent, the
      // message names headerLayout.
      id = R.id.benefitsList;
      RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
      if (benefitsList == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerLogo;
      AppCompatImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.headerText;
      RobotoBoldTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new PostOrderLayoutBinding((ConstraintLayout) rootView, benefitsList, headerLayout,
          headerLogo, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
