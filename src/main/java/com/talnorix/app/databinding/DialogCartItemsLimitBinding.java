/*
 * Binds the dialog_cart_items_limit layout, which has a ConstraintLayout root, to typed fields.
 * inflate creates the view tree from that layout and passes its root to bind. bind resolves seven
 * child views by id in a fixed order and stores them with the root in one holder whose fields
 * never change. The first view that cannot be found stops binding with a NullPointerException
 * naming its id. Callers either inflate a new tree or bind an existing one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogCartItemsLimitBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView btnCancel;

  @NonNull
  public final RobotoMediumTextView btnCart;

  /**
   * Held as a plain View with no nested binding, so only View methods such as setVisibility apply
   * to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RobotoMediumTextView tvCartItemsLimit;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  @NonNull
  public final RobotoBoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, once all seven views are found.
   */
  private DialogCartItemsLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView btnCancel, @NonNull RobotoMediumTextView btnCart,
      @NonNull View divider, @NonNull ImageView ivCart, @NonNull RobotoMediumTextView tvCartItemsLimit,
      @NonNull RobotoRegularTextView tvMessage, @NonNull RobotoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCart = btnCart;
    this.divider = divider;
    this.ivCart = ivCart;
    this.tvCartItemsLimit = tvCartItemsLimit;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartItemsLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartItemsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches manually below. attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cart_items_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartItemsLimitBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Seven lookups run in this order. If btn_cancel and btn_cart exist but divider does not,
      // three lookups run and the message names divider.
      id = R.id.btn_cancel;
      RobotoMediumTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      RobotoMediumTextView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      // The declared type drives the cast in the generic lookup. A view with this id that is not
      // an ImageView throws ClassCastException here rather than the missing-view error.
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_items_limit;
      RobotoMediumTextView tvCartItemsLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemsLimit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RobotoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new DialogCartItemsLimitBinding((ConstraintLayout) rootView, btnCancel, btnCart,
          divider, ivCart, tvCartItemsLimit, tvMessage, tvTitle);
    }
    // Resolves to names like "com.talnorix.app:id/tv_cart_items_limit" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
