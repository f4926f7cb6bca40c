/*
 * Binds the customer details row: inflate creates the layout and bind finds the customer name
 * text, the customer number text and the radio button, returning them with the root in one
 * instance. A missing child stops binding with a NullPointerException naming that child, so a
 * returned binding has all three fields set.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView customerName;

  @NonNull
  public final RobotoRegularTextView customerNumber;

  @NonNull
  public final RadioButton radioButton;

  private ViewholderCustomerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView customerName, @NonNull RobotoRegularTextView customerNumber,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.customerNumber = customerNumber;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only supplies layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.viewholder_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCustomerDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run name, then number, then radio button. If the first two exist but radioButton
    // does not, id holds R.id.radioButton when the break runs, and the error names radioButton.
    missingId: {
      id = R.id.customerName;
      RobotoRegularTextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerNumber;
      RobotoRegularTextView customerNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerNumber == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The found view must be a RadioButton. findChildViewById returns a generic type, so a
      // different view class with this id fails with ClassCastException at this assignment.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new ViewholderCustomerDetailsBinding((ConstraintLayout) rootView, customerName,
          customerNumber, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
