/*
 * Binds the dialog_cart_ack_with_single_cta layout to typed fields for a dialog with one action.
 * inflate creates the view tree and passes its root to bind. bind finds four child views by id in
 * a fixed order and stores them with the root in one holder whose fields never change. Unlike the
 * double-CTA binding, it holds no description view and no secondary button. A missing view stops
 * binding with a NullPointerException that names it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class DialogCartAckWithSingleCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoMediumTextView cartChangeTitle;

  @NonNull
  public final AppCompatImageView ivIllustration;

  /**
   * A LinearLayout container, not a text view, so any text it shows sits in its own children
   * rather than in this field.
   */
  @NonNull
  public final LinearLayout primaryButton;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  /**
   * Private, so bind is the only creator, and it calls this only once all four views are found.
   */
  private DialogCartAckWithSingleCtaBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoMediumTextView cartChangeTitle, @NonNull AppCompatImageView ivIllustration,
      @NonNull LinearLayout primaryButton, @NonNull RobotoMediumTextView tvTitle) {
    this.rootView = rootView;
    this.cartChangeTitle = cartChangeTitle;
    this.ivIllustration = ivIllustration;
    this.primaryButton = primaryButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartAckWithSingleCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartAckWithSingleCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation and is done explicitly below. This means a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_cart_ack_with_single_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartAckWithSingleCtaBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order matters only for error reporting. If both cart_change_title and tv_title are
      // absent, the message names cart_change_title because the search stops at the first miss.
      id = R.id.cart_change_title;
      RobotoMediumTextView cartChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartChangeTitle == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.primary_button;
      LinearLayout primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RobotoMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new DialogCartAckWithSingleCtaBinding((LinearLayout) rootView, cartChangeTitle,
          ivIllustration, primaryButton, tvTitle);
    }
    // Produces names like "com.talnorix.app:id/cart_change_title", reporting only the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
