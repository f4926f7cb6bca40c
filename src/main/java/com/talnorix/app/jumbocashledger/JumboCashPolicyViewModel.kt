/*
 * Fetches Jumbocash details for the current customer's business through the repository and
 * publishes them on two read-only LiveData streams, one for the details and one for the request
 * state. The fragment observes both streams. The adapter reads rows through itemCount and
 * getJumboCashTransaction, and both report nothing until a response with policy views has arrived.
 */
package com.talnorix.app.jumbocashledger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.jumbocashledger.models.JumboCashKnowMoreDetails
import com.talnorix.app.jumbocashledger.models.JumboCashPolicyViews
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class JumboCashPolicyViewModel : ViewModel()
{
    private val _jumboCashKnowMoreDetails: MutableLiveData<JumboCashKnowMoreDetails> = MutableLiveData()
    val jumboCashKnowMoreDetails: LiveData<JumboCashKnowMoreDetails>
        get() = _jumboCashKnowMoreDetails

    private val _currentViewState: MutableLiveData<ApiViewState> = MutableLiveData()
    val currentViewState: LiveData<ApiViewState>
        get() = _currentViewState

    /**
     * Returns 0 before the first successful response, and also when the response's policy view
     * list is null.
     */
    val itemCount: Int
        get() = _jumboCashKnowMoreDetails.value?.jumboCashPolicyViews?.size ?: 0

    fun getJumboCashKnowMore()
    {
        JumboRepo.getInstance().getJumboCashKnowMore(CustomerProfileManager.getCustomerDetails().businessId,object : BaseRestApiCallback<JumboCashKnowMoreDetails>()
        {
            override fun onSuccess(t: JumboCashKnowMoreDetails?)
            {
                if(t != null)
                {
                    // postValue applies later while the state below is set at once, so observers
                    // can see success before the new details arrive. A null body keeps the old
                    // details but still reports success.
                    _jumboCashKnowMoreDetails.postValue(t)
                }

                _currentViewState.value = ApiViewState.success()
            }

            override fun onFailure(error: RestFailureObject)
            {
                _currentViewState.value = ApiViewState.error(error)
            }

        })
    }

    fun getJumboCashTransaction(index: Int): JumboCashPolicyViews?
    {
        // Returns null when no details are loaded or their policy view list is null.
        val policyViews = jumboCashKnowMoreDetails.value?.jumboCashPolicyViews ?: return null

        // Returns null for an empty list or an index past the end; for example, index 3 on a
        // three-item list gives null.
        if(policyViews.size == 0 || index >= policyViews.size)
        {
            return null
        }

        return policyViews[index]
    }
}
