/*
 * Binds the views of the dialog_cannot_cancel layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up four child views by id and stores
 * them, with the root, in one holder whose fields never change. Callers can either inflate a new
 * tree or bind a tree they already have, and in both cases a missing child ends in a
 * NullPointerException rather than a partly filled object.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogCannotCancelBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final RobotoRegularTextView primaryButton;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is already non-null by
   * the time an instance exists.
   */
  private DialogCannotCancelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIllustration, @NonNull RobotoRegularTextView primaryButton,
      @NonNull RobotoRegularTextView tvDescription, @NonNull RobotoMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.primaryButton = primaryButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCannotCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCannotCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is always false here and
    // is done by the addView call below. With attachToParent true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_cannot_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCannotCancelBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      // If primary_button is absent, id still holds R.id.primary_button when the block is left,
      // and tv_description and tv_title are never searched.
      id = R.id.primary_button;
      RobotoRegularTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      RobotoRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RobotoMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogCannotCancelBinding((LinearLayout) rootView, ivIllustration, primaryButton,
          tvDescription, tvTitle);
    }
    // getResourceName gives the full name, e.g. "com.talnorix.app:id/tv_title". So the message
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
