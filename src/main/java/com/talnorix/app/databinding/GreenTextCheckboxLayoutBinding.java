/*
 * Inflates or wraps the green checkbox row and returns its ConstraintLayout root, its checkbox
 * image and its label text view. Both inflate overloads end in bind. bind looks up the checkbox
 * first and the label second. It throws at the first missing child, naming it by resource name.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class GreenTextCheckboxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvCheckox;

  @NonNull
  public final RobotoRegularTextView tvLabel;

  private GreenTextCheckboxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvCheckox, @NonNull RobotoRegularTextView tvLabel) {
    this.rootView = rootView;
    this.tvCheckox = tvCheckox;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenTextCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenTextCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.green_text_checkbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenTextCheckboxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides what the error names. If both children are missing, only tv_checkox
    // is reported, because the block exits before tv_label is searched.
    missingId: {
      id = R.id.tv_checkox;
      AppCompatImageView tvCheckox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckox == null) {
        break missingId;
      }

      id = R.id.tv_label;
      RobotoRegularTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GreenTextCheckboxLayoutBinding((ConstraintLayout) rootView, tvCheckox, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
