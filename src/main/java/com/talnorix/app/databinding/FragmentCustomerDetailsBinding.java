/*
 * Gives typed, non-null access to the views of the customer details layout through view binding,
 * with no data binding expressions. inflate turns the layout into a view hierarchy and hands it to
 * bind. bind looks up each required child by id and either builds the binding from all of them or
 * throws, naming the first missing id. The included progress bar layout is wrapped in its own
 * ProgressBarLargeBinding, so callers reach its views through that nested binding.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularEditText;

public final class FragmentCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularButton btGetStarted;

  @NonNull
  public final RobotoRegularEditText etName;

  @NonNull
  public final RobotoRegularEditText etPinCode;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPinCode;

  @NonNull
  public final ImageView ivTalnorix;

  @NonNull
  public final LinearLayout middleContainer;

  /**
   * Binding of the included progress bar layout rather than a view; its root is found under the
   * progress_bar id.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final LinearLayout tncLink;

  @NonNull
  public final LinearLayout topContainer;

  private FragmentCustomerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularButton btGetStarted, @NonNull RobotoRegularEditText etName,
      @NonNull RobotoRegularEditText etPinCode, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutPinCode, @NonNull ImageView ivTalnorix,
      @NonNull LinearLayout middleContainer, @NonNull ProgressBarLargeBinding progressBar,
      @NonNull LinearLayout tncLink, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.btGetStarted = btGetStarted;
    this.etName = etName;
    this.etPinCode = etPinCode;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPinCode = inputLayoutPinCode;
    this.ivTalnorix = ivTalnorix;
    this.middleContainer = middleContainer;
    this.progressBar = progressBar;
    this.tncLink = tncLink;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added only by addView below. The parent is
    // still passed so the layout's root gets layout parameters from it. When attachToParent is
    // true, parent must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so a break out of this labeled block leaves id
    // naming the view that was not found. Lookups run in a fixed order, so the first absent view
    // is the one reported.
    missingId: {
      id = R.id.bt_get_started;
      RobotoRegularButton btGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btGetStarted == null) {
        break missingId;
      }

      id = R.id.et_name;
      RobotoRegularEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      RobotoRegularEditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_pin_code;
      TextInputLayout inputLayoutPinCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPinCode == null) {
        break missingId;
      }

      id = R.id.iv_talnorix;
      ImageView ivTalnorix = ViewBindings.findChildViewById(rootView, id);
      if (ivTalnorix == null) {
        break missingId;
      }

      id = R.id.middle_container;
      LinearLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Kept as a plain View because it is the root of an included layout, which is then bound to
      // its own binding class.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.tnc_link;
      LinearLayout tncLink = ViewBindings.findChildViewById(rootView, id);
      if (tncLink == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCustomerDetailsBinding((RelativeLayout) rootView, btGetStarted, etName,
          etPinCode, inputLayoutName, inputLayoutPinCode, ivTalnorix, middleContainer,
          binding_progressBar, tncLink, topContainer);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name for
    // the message, so a missing et_name view is reported under that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
