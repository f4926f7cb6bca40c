/*
 * Plain view binding for target_scheme_user that resolves two child views by id and keeps them
 * with the root, with no data binding or rebinding step. Both inflate overloads end in bind, which
 * either returns a complete binding or throws naming the first view it could not find.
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

public final class TargetSchemeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView currentValue;

  @NonNull
  public final AppCompatImageView targetSchemeUser;

  private TargetSchemeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView currentValue, @NonNull AppCompatImageView targetSchemeUser) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.targetSchemeUser = targetSchemeUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetSchemeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetSchemeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind sees the layout's own root
    // rather than the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.target_scheme_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetSchemeUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the missing view; the lines after
    // the block turn it into the message.
    missingId: {
      id = R.id.current_value;
      RobotoMediumTextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.target_scheme_user;
      AppCompatImageView targetSchemeUser = ViewBindings.findChildViewById(rootView, id);
      if (targetSchemeUser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when both children exist.
      return new TargetSchemeUserBinding((ConstraintLayout) rootView, currentValue,
          targetSchemeUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with current_value absent the message ends with that id's full resource name
    // and target_scheme_user is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
