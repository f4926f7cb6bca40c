/*
 * Shows an onboarding user one of three panels that the presenter picks: a notice that the user's
 * pincode is not serviceable, a prompt to request a callback, or a confirmation that the callback
 * was requested. The fragment only sets the toolbar title and panel visibility. Butter Knife binds
 * the views and sends the button tap to the presenter. The presenter runs the request and, on
 * success, calls back into showRequestCallbackDone.
 */
package com.talnorix.app.home.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.Utils;

public class OnBoardingUserFragment extends MvpFragment<OnBoardingUserPresenter> implements OnBoardingUserView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.not_serviceable)
    View notServiceableView;

    @BindView(R.id.not_serviceable_message)
    TextView notServiceableMessage;

    @BindView(R.id.request_callback)
    View requestCallbackView;

    @BindView(R.id.request_callback_btn)
    View requestCallbackBtn;

    @BindView(R.id.request_callback_done)
    View requestCallbackDoneView;

    public OnBoardingUserFragment() {
    }

    public static OnBoardingUserFragment newInstance() {
        return new OnBoardingUserFragment();
    }

    @Override
    public OnBoardingUserPresenter createPresenter() {
        return new OnBoardingUserPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_onboarding_user;
    }

    @Override
    public String getScreenId() {
        return "on_boarding";
    }

    @Override
    public void bindViews(View view) {
        // The show methods below all dereference toolbarWrapper, so they rely on this assignment
        // having run before the presenter calls them.
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());

    }

    @OnClick(R.id.request_callback_btn)
    public void onRequestCallbackBtnClick() {
        // The presenter logs the tap, shows a blocking loader and sends the request, then picks
        // the follow-up panel itself.
        presenter.onRequestCallbackClicked();
    }


    @Override
    public void showCustomerIsNotServiceable(String pincode) {
        // Onboarding user's customer is not serviceable.
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._pin_not_serviceable));
        // The pincode is formatted into the string resource, and the result is rendered as HTML,
        // so markup in the resource shows as styling.
        String message = MessagesManager.getString(R.string._pin_not_serviceable_desc, pincode);
        Utils.setHtmlTextView(notServiceableMessage, message);
        notServiceableView.setVisibility(View.VISIBLE);
    }


    @Override
    public void showRequestCallback() {
        // Onboarding user's customer is serviceable and hasn't requested a callback before.
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._verify_account));
        requestCallbackView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRequestCallbackDone() {
        // Onboarding user's customer is serviceable and has requested a callback.
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._verify_account));
        // The prompt panel is hidden first because this is also reached after a successful
        // request, when the prompt is still showing.
        requestCallbackView.setVisibility(View.GONE);
        requestCallbackDoneView.setVisibility(View.VISIBLE);
    }
}
