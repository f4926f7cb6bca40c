/*
 * Contract the feedback presenter uses to load its page URL and close the screen.
 */
package com.talnorix.app.feedback.fragments;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

interface FeedbackView extends MvpFragmentView {
    void setUpWebView(String mUrl);

    void closeFeedback();
}
