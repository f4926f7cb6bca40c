/*
 * Binds dialog_payment_info to its LinearLayout root and three children: a bold amount text view,
 * a primary button that is a text view, and a RecyclerView of payment modes. bind finds amount,
 * primary_button and rv_payment_modes in that order. It creates the binding only when all three
 * are present and otherwise throws a NullPointerException naming the first missing one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view in these bindings typed as RobotoBoldTextView. A different class under the
   * amount ID fails in bind with a ClassCastException.
   */
  @NonNull
  public final RobotoBoldTextView amount;

  @NonNull
  public final RobotoRegularTextView primaryButton;

  @NonNull
  public final RecyclerView rvPaymentModes;

  private DialogPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoBoldTextView amount, @NonNull RobotoRegularTextView primaryButton,
      @NonNull RecyclerView rvPaymentModes) {
    this.rootView = rootView;
    this.amount = amount;
    this.primaryButton = primaryButton;
    this.rvPaymentModes = rvPaymentModes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the detached root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the parent only shapes layout params. A true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.dialog_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it naming the missing view. If
    // rv_payment_modes is absent, the first two lookups succeed and that ID is reported.
    missingId: {
      id = R.id.amount;
      RobotoBoldTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.primary_button;
      RobotoRegularTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.rv_payment_modes;
      RecyclerView rvPaymentModes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentModes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed.
      return new DialogPaymentInfoBinding((LinearLayout) rootView, amount, primaryButton,
          rvPaymentModes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
