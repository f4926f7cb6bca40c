/*
 * Holds references to the JT-offer layout, rooted in a ConstraintLayout, with a description text
 * view and a validity text view. The inflate methods build the tree and hand it to bind. Bind
 * finds both children by id and either returns a new instance or throws a NullPointerException
 * naming the first one missing.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogViewHolderJtOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as the medium-weight text view, while validity uses the regular one. The two types must
   * match the classes declared in the layout.
   */
  @NonNull
  public final RobotoMediumTextView description;

  @NonNull
  public final RobotoRegularTextView validity;

  private DialogViewHolderJtOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView description, @NonNull RobotoRegularTextView validity) {
    this.rootView = rootView;
    this.description = description;
    this.validity = validity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static DialogViewHolderJtOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewHolderJtOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_view_holder_jt_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewHolderJtOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Description is checked before validity. If both are missing, the error names description,
    // because the break happens before id changes.
    missingId: {
      id = R.id.description;
      RobotoMediumTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.validity;
      RobotoRegularTextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed.
      return new DialogViewHolderJtOfferBinding((ConstraintLayout) rootView, description, validity);
    }
    // Turns the failing id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
