/*
 * Callbacks that a fragment implements so that callers can push an API view state to it and
 * display the fetched credit line details and policies.
 */
package com.talnorix.app.creditline;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.creditline.models.CreditLineDetailsAndPolicies;
import com.talnorix.app.distributor.utils.ApiViewState;

public interface CreditLineDetailsFragmentView extends MvpFragmentView {

    void updateViewState(ApiViewState viewState);

    void showCreditLineDetailsAndPolicies(CreditLineDetailsAndPolicies creditLineDetailsAndPolicies);
}
