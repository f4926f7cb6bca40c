/*
 * First screen of the terms flow: it passes button taps to TncSummaryPresenter, which answers
 * through the TncSummary methods. The TermsAndConditionsResponse travels in the tnc_res argument,
 * which is read once to build the presenter and again to hand the response to TncWindowFragment.
 * Exiting is delegated to the host through OPERATION_EXIT_TNC_FLOW.
 */
package com.talnorix.app.tnc.fragments;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.tnc.models.TermsAndConditionsResponse;
import com.talnorix.app.tnc.presenters.TncSummaryPresenter;
import com.talnorix.app.tnc.views.TncSummary;

public class TncSummaryFragment extends MvpFragment<TncSummaryPresenter> implements TncSummary {

    public static TncSummaryFragment newInstance(TermsAndConditionsResponse response) {
        Bundle args = new Bundle();
        // The tnc_res key must match the reads in openTncWindow and createPresenter; a null
        // response is stored as it is.
        args.putParcelable("tnc_res", response);
        TncSummaryFragment fragment = new TncSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //-----------------------------------------------------------------------------------
    //  OnClick Handlers
    //-----------------------------------------------------------------------------------

    @OnClick(R.id.agree_btn)
    public void onAgreeButtonClick() {
        // Taps are forwarded without handling; the presenter chooses the reaction through the
        // TncSummary methods.
        presenter.onAgreeButtonClick();
    }

    //-----------------------------------------------------------------------------------
    //  OnClick Handlers
    //-----------------------------------------------------------------------------------

    @OnClick(R.id.tnc_link)
    public void onTncLinkClick() {
        presenter.onTncLinkClick();
    }

    //-----------------------------------------------------------------------------------
    //	TncSummary
    //-----------------------------------------------------------------------------------

    @Override
    public void openTncWindow() {
        TermsAndConditionsResponse termsAndConditionsResponse = getArguments().getParcelable("tnc_res");
        // Hands the same response on to the full terms window.
        getFragmentController().replaceFragment(TncWindowFragment.newInstance(termsAndConditionsResponse));
    }

    @Override
    public void exitTncFlow() {
        // TncActivity handles this id by opening the home screen and finishing itself.
        getFragmentController().performOperation(Constants.OPERATION_EXIT_TNC_FLOW, null);
    }

    //-----------------------------------------------------------------------------------
    //	MVP View
    //-----------------------------------------------------------------------------------

    @Override
    public TncSummaryPresenter createPresenter() {
        // Built from the same argument that openTncWindow reads, so the presenter and the window
        // see one response.
        TermsAndConditionsResponse termsAndConditionsResponse = getArguments().getParcelable("tnc_res");
        return new TncSummaryPresenter(termsAndConditionsResponse);
    }

    /**
     * No view fields are bound here; both buttons are wired through the click annotations.
     */
    @Override
    public void bindViews(View view) {
        // do nothing
    }

    //-----------------------------------------------------------------------------------
    //	Fragment
    //-----------------------------------------------------------------------------------

    @Override
    public String getScreenId() {
        return "tnc_prompt";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_tnc_summary;
    }

}
