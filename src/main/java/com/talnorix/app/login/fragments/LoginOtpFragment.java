/*
 * Runs the OTP verification screen, passing user input and auto-read SMS codes to a
 * LoginOtpPresenter and letting that presenter redraw the screen through the LoginOtpView
 * callbacks. newInstance stores the OTP id and phone number as arguments, and createPresenter
 * reads them back. Text changes, focus, clicks and AutoFetchOtp results all go to the presenter.
 * The presenter's show and on methods then set a status bar: an icon holder with a spinner or
 * icon, a message, a "too long" text and a resend button. The holder reuses one spinner and one
 * icon view.
 */
package com.talnorix.app.login.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.login.components.AutoFetchOtp;
import com.talnorix.app.login.components.AutoFetchOtpImpl;
import com.talnorix.app.login.presenters.LoginOtpPresenter;
import com.talnorix.app.login.view.LoginOtpView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.Logger;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class LoginOtpFragment extends MvpFragment<LoginOtpPresenter> implements LoginOtpView,
        View.OnFocusChangeListener, TextWatcher, View.OnClickListener {

    private static final String TAG = "LoginOtpFragment";
    public static final String SCREEN_NAME = "screen_otp_verification";
    private static final String ARGS_PHONE_NUM = "args_phone_num";
    private static final String ARGS_OTP_ID = "args_otp_id";
    /**
     * Created lazily and kept for the fragment's life, so each status change moves the same view
     * into statusIconHolder instead of building a new one.
     */
    ImageView smallIcon;
    ProgressBar smallLoader;
    @BindView(R.id.et_otp) EditText input;
    @BindView(R.id.input_layout_otp) TextInputLayout inputLayout;
    @BindView(R.id.bt_continue) Button continueButton;
    @BindView(R.id.bottom_container) View bottomContainer;
    @BindView(R.id.status_icon_holder) RelativeLayout statusIconHolder;
    @BindView(R.id.tv_status_message) TextView statusMessage;
    @BindView(R.id.bt_resend) Button resend;
    @BindView(R.id.tv_too_long_message) TextView tooLong;
    @BindView(R.id.status_bar) View statusBar;
    /**
     * Built when the field is initialised, with the fragment as owner; its result listener is
     * attached later in onCreate.
     */
    AutoFetchOtp autoFetchOtp = new AutoFetchOtpImpl(this);
    private static final int RECEIVE_SMS_PERMISSION_REQUEST_CODE = 18;


    /**
     * The success and warning states share this one ImageView. Only its image resource changes per
     * call, so at most one icon is shown at a time.
     */
    private ImageView getSmallIcon(int resId) {
        if (smallIcon == null) {
            smallIcon = new ImageView(getContext());
            smallIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        smallIcon.setImageResource(resId);
        return smallIcon;
    }

    /**
     * Inflated with no parent so it can be attached to statusIconHolder later, then cached for
     * reuse.
     */
    private ProgressBar getSmallLoader() {
        if (smallLoader == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            smallLoader = (ProgressBar) inflater.inflate(R.layout.progress_bar_small, null);
        }
        return smallLoader;
    }
    @Override
    public LoginOtpPresenter createPresenter() {
        // Depends on arguments set by newInstance; a fragment created any other way has no
        // arguments to read here.
        return new LoginOtpPresenter(getArguments().getString(ARGS_OTP_ID),
                getArguments().getString(ARGS_PHONE_NUM));
    }

    public static LoginOtpFragment newInstance(String otpId, String number) {
        Bundle argument = new Bundle();
        argument.putString(ARGS_OTP_ID, otpId);
        argument.putString(ARGS_PHONE_NUM, number);
        LoginOtpFragment fragment = new LoginOtpFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_otp_verification;
    }

    @Override
    public String getScreenId() {
        return SCREEN_NAME;
    }

    @Override
    public void bindViews(View rootView) {
        resend.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        input.setOnFocusChangeListener(this);
        input.addTextChangedListener(this);
    }

    @Override
    public String getEnteredOtp() {
        return String.valueOf(input.getText());
    }

    @Override
    public void showAutoDetectingStart() {
        statusBar.setVisibility(View.VISIBLE);
        replaceViewInIconHolder(getSmallLoader());
        statusMessage.setText(MessagesManager.getString(R.string._auto_detect_verif_code));
        tooLong.setVisibility(View.GONE);
        resend.setVisibility(View.GONE);
    }

    @Override
    public void showVerifying() {
        statusBar.setVisibility(View.VISIBLE);
        replaceViewInIconHolder(getSmallLoader());
        statusMessage.setText(MessagesManager.getString(R.string._verify_code));
        tooLong.setVisibility(View.GONE);
        resend.setVisibility(View.GONE);
    }

    @Override
    public void showMobileNumberVerified() {
        statusBar.setVisibility(View.VISIBLE);
        replaceViewInIconHolder(getSmallIcon(R.drawable.success_round));
        statusMessage.setText(MessagesManager.getString(R.string._mob_verified));
        tooLong.setVisibility(View.GONE);
        resend.setVisibility(View.GONE);
    }

    @Override
    public void showContinue() {
        continueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContinue() {
        continueButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideStatusBar() {
        statusBar.setVisibility(View.INVISIBLE);
    }

    /**
     * A View can have only one parent, and addView rejects a child that still has one, so the
     * cached child is detached first. For example, showVerifying followed by
     * showMobileNumberVerified removes the spinner and adds the icon.
     */
    private void replaceViewInIconHolder(View child) {
        statusIconHolder.removeAllViews();
        ViewParent p = child.getParent();
        if (p != null && p instanceof ViewGroup) {
            ((ViewGroup)p).removeView(child);
        }
        statusIconHolder.addView(child);
    }

    /**
     * setText fires afterTextChanged, so an auto-filled code reaches the presenter through the
     * same onInputTextChanged path as a typed one.
     */
    @Override
    public void autoFillOtp(String otp) {
        input.setText(otp);
    }

    /**
     * Changes only the hint and resend button; the spinner and message from showAutoDetectingStart
     * stay in place.
     */
    @Override
    public void showAutoDetectingDelay() {
        tooLong.setVisibility(View.VISIBLE);
        resend.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGiveUpAutoDetect() {
        replaceViewInIconHolder(getSmallIcon(R.drawable.warning_round));
        statusMessage.setText(MessagesManager.getString(R.string._auto_detect_failed));
        // INVISIBLE rather than GONE keeps the text's space in the layout, so the resend button
        // does not shift.
        tooLong.setVisibility(View.INVISIBLE);
        resend.setVisibility(View.VISIBLE);
    }

    @Override
    public void startOtpMessageDetection() {
        autoFetchOtp.listenForOneMessage();
        presenter.showAutoDetectingStart();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any earlier "invalid OTP" error is cleared as soon as the text changes, before the
        // presenter sees the new value.
        inputLayout.setError(null);
        presenter.onInputTextChanged(String.valueOf(s));
    }

    @Override
    public void onInternetNotAvailable() {
        showAutoDismissDialog(MessagesManager.getString(R.string._internet_connect_error));
        statusBar.setVisibility(View.INVISIBLE);
        tooLong.setVisibility(View.VISIBLE);
        resend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResendFailure() {
    }

    /**
     * setError must come after setText(""): clearing the text fires afterTextChanged, which clears
     * the error. The presenter also receives the empty string here.
     */
    @Override
    public void onOtpVerifyFailure() {
        statusBar.setVisibility(View.INVISIBLE);
        input.setText("");
        input.requestFocus();
        inputLayout.setError(MessagesManager.getString(R.string._invalid_otp_msg));
        tooLong.setVisibility(View.VISIBLE);
        resend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Only the resend and continue ids are handled; a click from any other view does nothing.
        // Continue sends whatever text is currently entered.
        switch (view.getId()) {
            case R.id.bt_resend:
                presenter.onResendClick();
                break;

            case R.id.bt_continue:
                presenter.onUserEnteredOtp(getEnteredOtp());
                break;
        }
    }

    @Override
    public void stopOtpDetecting() {
        autoFetchOtp.stopOtpDetecting();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is a Kotlin Function1, so it must return Unit.INSTANCE. It forwards each
        // AutoFetchOtp.Result unchanged to the presenter.
        autoFetchOtp.setOtpListener(this, new Function1<AutoFetchOtp.Result, Unit>() {
            @Override
            public Unit invoke(AutoFetchOtp.Result result) {
                presenter.onFetchOtp(result);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onOtpRegistrationComplete() {
        // Hands control to the fragment controller with the registration-flow operation and no
        // payload.
        getFragmentController().performOperation(Constants.OPERATION_PROCEED_WITH_REGISTRATION_FLOW, null);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Logger.d(TAG, "onFocusChange");
        // Only the OTP field is handled. Gaining focus notifies the presenter; losing focus is
        // only logged.
        switch (v.getId()){
            case R.id.et_otp:
                if (hasFocus) {
                    Logger.d(TAG, "EditText got Focus");
                    presenter.onInputFocus();
                } else {
                    Logger.d(TAG, "EditText lost Focus");
                }
                break;
        }
    }
}
