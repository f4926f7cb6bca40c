/*
 * View contract shared by the terms screens, adding a call that leaves the terms flow once
 * acceptance succeeds.
 */
package com.talnorix.app.tnc.views;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

public interface BaseTncView extends MvpFragmentView {

    void exitTncFlow();
}
