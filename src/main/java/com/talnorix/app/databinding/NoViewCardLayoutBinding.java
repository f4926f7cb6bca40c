/*
 * Provides the view binding for the no_view_card_layout layout, whose ConstraintLayout root holds
 * a button, a message text and a warning icon. The inflate overloads funnel into bind, which looks
 * up each child by id and returns a binding holding all three. If any child is absent, bind throws
 * a NullPointerException naming that child.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class NoViewCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView warningIcon;

  private NoViewCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button homeButton,
      @NonNull TextView messageText, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.homeButton = homeButton;
    this.messageText = messageText;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoViewCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoViewCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout params, then attaches only when requested. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.no_view_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoViewCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first one that fails. For example, if
    // homeButton is found but messageText is not, id equals R.id.messageText at the break and the
    // message names it, without ever checking warningIcon.
    missingId: {
      id = R.id.homeButton;
      // The generic lookup is cast to Button at this assignment, so a view of another type under
      // this id throws ClassCastException rather than returning null.
      Button homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and is not looked up by id.
      return new NoViewCardLayoutBinding((ConstraintLayout) rootView, homeButton, messageText,
          warningIcon);
    }
    // Reached only through a break, and id then holds the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
