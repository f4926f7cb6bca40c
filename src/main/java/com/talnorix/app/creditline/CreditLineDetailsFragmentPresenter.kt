/*
 * Loads a business's credit line details and policies and drives the attached view through
 * loading, success or error states. Attaching a view starts the fetch. The repository callback
 * then either hands the data to the view or shows an error screen. A successful response also
 * dispatches a load analytics event. The business id comes from the current customer profile at
 * the moment of each fetch.
 */
package com.talnorix.app.creditline

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.PageProperties
import com.talnorix.app.core.ErrorScreen
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter
import com.talnorix.app.creditline.models.CreditLineDetailsAndPolicies
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class CreditLineDetailsFragmentPresenter : BaseMvpFragmentPresenter<CreditLineDetailsFragmentView>() {

    override fun getPageProperties(): PageProperties {
        return PageProperties.Builder(view.screenId).build()
    }

    /**
     * Sets the loading state before the asynchronous request, so the view shows progress until one
     * of the callbacks replaces it.
     */
    fun fetchCreditLineDetailsAndPolicies() {
        view.updateViewState(ApiViewState.loading())

        JumboRepo.getInstance().getCreditLineDetailsTermsAndConditions(CustomerProfileManager.getCustomerDetails().businessId,
                object : BaseRestApiCallback<CreditLineDetailsAndPolicies>() {
                    override fun onSuccess(creditLineDetailsAndPolicies: CreditLineDetailsAndPolicies?) {
                        // The response can arrive after the fragment has detached. Returning here
                        // skips every view update and also the analytics event below.
                        if (!isViewAttached) {
                            return
                        }
                        // A null body is treated as a generic problem. In that branch the view
                        // state is not switched to success; only the error screen is shown.
                        if (creditLineDetailsAndPolicies != null) {
                            view.updateViewState(ApiViewState.success())
                            view.showCreditLineDetailsAndPolicies(creditLineDetailsAndPolicies)
                        } else {
                            view.showErrorScreen(ErrorScreen.Bundle(ErrorScreen.Type.PROBLEM))
                        }

                        // Runs after either branch of the null check, so the event fires for empty
                        // responses too.
                        onLoadCreditDetails()
                    }

                    override fun onFailure(failureObject: RestFailureObject) {
                        // Same detach guard as onSuccess. Without it, the error screen would be
                        // pushed to a view that is gone.
                        if (!isViewAttached) {
                            return
                        }
                        view.showErrorScreen(failureObject)

                    }
                })
    }

    /**
     * super runs first so that the view is set before the fetch reads it. Each attach triggers a
     * fresh request.
     */
    override fun attachView(view: CreditLineDetailsFragmentView) {
        super.attachView(view)
        fetchCreditLineDetailsAndPolicies()
    }

    fun onLoadCreditDetails() {
        AnalyticsEvent.create(Event.ON_LOAD_CREDIT_TERMS_AND_CONDITIONS).build().dispatch()
    }
}
