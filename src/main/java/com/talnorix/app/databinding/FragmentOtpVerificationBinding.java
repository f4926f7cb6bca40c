/*
 * Binds the OTP verification layout to typed fields through the same flow of inflate, then bind,
 * then a private constructor. bind looks up 12 child ids in order, throws a NullPointerException
 * naming the first one that is absent, and otherwise casts the root to LinearLayout and stores
 * every view. Screen code then reaches the entry field, its wrapping TextInputLayout, the two
 * buttons and the message views through the public fields.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RobotoRegularButton btContinue;

  @NonNull
  public final RobotoRegularButton btResend;

  @NonNull
  public final RobotoRegularEditText etOtp;

  @NonNull
  public final TextInputLayout inputLayoutOtp;

  @NonNull
  public final ImageView ivTalnorix;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final RelativeLayout statusIconHolder;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final RobotoRegularTextView tvStatusMessage;

  @NonNull
  public final RobotoRegularTextView tvTooLongMessage;

  /**
   * Arguments are positional, and several of them are LinearLayouts or RobotoRegularButtons. The
   * order here must match the call in bind, or same-typed views land in the wrong fields without a
   * compile error.
   */
  private FragmentOtpVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RobotoRegularButton btContinue,
      @NonNull RobotoRegularButton btResend, @NonNull RobotoRegularEditText etOtp,
      @NonNull TextInputLayout inputLayoutOtp, @NonNull ImageView ivTalnorix,
      @NonNull LinearLayout middleContainer, @NonNull LinearLayout statusBar,
      @NonNull RelativeLayout statusIconHolder, @NonNull LinearLayout topContainer,
      @NonNull RobotoRegularTextView tvStatusMessage,
      @NonNull RobotoRegularTextView tvTooLongMessage) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btContinue = btContinue;
    this.btResend = btResend;
    this.etOtp = etOtp;
    this.inputLayoutOtp = inputLayoutOtp;
    this.ivTalnorix = ivTalnorix;
    this.middleContainer = middleContainer;
    this.statusBar = statusBar;
    this.statusIconHolder = statusIconHolder;
    this.topContainer = topContainer;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTooLongMessage = tvTooLongMessage;
  }

  /**
   * Narrows the root to LinearLayout, which is the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the single-argument overload's path, attachToRoot is false so that the inflated root,
    // not the parent, is returned. The parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, and rootView must be a LinearLayout.
   */
  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Falling out of this block means a lookup failed; success returns from inside it.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      RobotoRegularButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_resend;
      RobotoRegularButton btResend = ViewBindings.findChildViewById(rootView, id);
      if (btResend == null) {
        break missingId;
      }

      id = R.id.et_otp;
      RobotoRegularEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      // The TextInputLayout and the RobotoRegularEditText are separate ids, so both must exist,
      // and et_otp is checked first if both are absent.
      id = R.id.input_layout_otp;
      TextInputLayout inputLayoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOtp == null) {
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

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_icon_holder;
      RelativeLayout statusIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusIconHolder == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      RobotoRegularTextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_too_long_message;
      RobotoRegularTextView tvTooLongMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTooLongMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though every
      // child lookup succeeded.
      return new FragmentOtpVerificationBinding((LinearLayout) rootView, bottomContainer,
          btContinue, btResend, etOtp, inputLayoutOtp, ivTalnorix, middleContainer, statusBar,
          statusIconHolder, topContainer, tvStatusMessage, tvTooLongMessage);
    }
    // Reports the full resource name, so a missing et_otp appears as
    // "com.talnorix.app:id/et_otp".
    String missingId = rootView.getResources().getResourceName(id);
    // Exits with the id of the earliest absent view in the lookup order, so a layout missing both
    // bt_resend and tv_status_message reports bt_resend.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
