/*
 * Binds the option_viewholder_binding layout: a ConstraintLayout root holding an icon, an inner
 * ConstraintLayout and a text view. inflate builds the detached root, optionally attaches it, and
 * passes it to bind. bind looks the three children up in a fixed order, guidingIcon, optionLayout,
 * optionText; the first one not found stops the remaining lookups and its id is reported in the
 * thrown exception. Only when all three are found does it build the binding.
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

public final class OptionViewholderBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView guidingIcon;

  /**
   * A separate view found under the root, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final RobotoRegularTextView optionText;

  /**
   * Private; the parameter order must match the call in bind, which passes the three found views
   * in declaration order.
   */
  private OptionViewholderBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guidingIcon, @NonNull ConstraintLayout optionLayout,
      @NonNull RobotoRegularTextView optionText) {
    this.rootView = rootView;
    this.guidingIcon = guidingIcon;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionViewholderBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionViewholderBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_viewholder_binding, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionViewholderBindingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the failing
    // view; for example, if guidingIcon is found but optionLayout is not, the exception names
    // optionLayout's id and optionText is never searched.
    missingId: {
      id = R.id.guidingIcon;
      AppCompatImageView guidingIcon = ViewBindings.findChildViewById(rootView, id);
      if (guidingIcon == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      ConstraintLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.optionText;
      RobotoRegularTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for
      // this cast.
      return new OptionViewholderBindingBinding((ConstraintLayout) rootView, guidingIcon,
          optionLayout, optionText);
    }
    // id here is always the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
