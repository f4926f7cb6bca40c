/*
 * Backs a brand picker. Typed text is debounced. An empty query shows the current selection, and
 * any other query runs a remote brand search whose hits are marked if already chosen. One private
 * list holds the selection; loading, toggling and adding a brand all change it, and Done hands it
 * out. Searches run only while something observes apiCallTrigger, because a mapped LiveData does
 * no work without an observer.
 */
package com.talnorix.app.distributor.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.models.AddBrandRequest
import com.talnorix.app.distributor.models.Brands
import com.talnorix.app.distributor.models.SearchBrandResult
import com.talnorix.app.distributor.search.debounce
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class SearchBrandViewModel : ViewModel() {

    /**
     * Chosen brands in selection order; search hits are matched against it with equals, so Brands
     * equality decides which results show as selected.
     */
    private val _selectedBrands: ArrayList<Brands> = arrayListOf()
    /**
     * Guards updateSelectedBrandList so an incoming list is merged at most once per view model.
     */
    private var selectedBrandsLoaded = false
    val searchText = MutableLiveData<String>()
    /**
     * Passes a query on only after it has stayed unchanged for 500 ms, so fast typing leads to one
     * search.
     */
    private val deBounceSearchText: LiveData<String> = searchText.debounce(500L)

    // An empty query shows the selected brands instead of searching.
    val apiCallTrigger = deBounceSearchText.map { text ->
        if (text.isEmpty()) {
            _searchResult.value = _selectedBrands
            _addBrandVisibility.value = LEvent(false)
        } else
            search(text)
    }

    private val _searchResult = MutableLiveData<List<Brands>>()
    val searchResult: LiveData<List<Brands>> = _searchResult

    private val _notifyEvent = MutableLiveData<LEvent<Unit>>()
    val notifyEvent: LiveData<LEvent<Unit>> = _notifyEvent

    private val _addBrandVisibility = MutableLiveData<LEvent<Boolean>>()
    val addBrandVisibility: LiveData<LEvent<Boolean>> = _addBrandVisibility

    private val _resultEvent = MutableLiveData<LEvent<ArrayList<Brands>>>()
    val resultEvent: LiveData<LEvent<ArrayList<Brands>>> = _resultEvent


    private fun search(s: String) {
        val webservice = JumboRepo.getInstance()
        webservice.searchBrand(s, object : BaseRestApiCallback<SearchBrandResult>() {
            override fun onSuccess(result: SearchBrandResult?) {
                val resultList = ArrayList<Brands>()
                // Sets the flag on the returned object itself, so a hit already in the selection
                // shows the remove icon.
                result?.brandList!!.forEach {
                    if (_selectedBrands.contains(it))
                        it.selected = true

                    resultList.add(it)
                }

                _searchResult.value = resultList

                // With no hits, adding the typed text as a new brand is offered; any hit hides
                // that option.
                if (resultList.isEmpty()) {
                    _addBrandVisibility.value = LEvent(true)
                } else
                    _addBrandVisibility.value = LEvent(false)
            }

            override fun onFailure(failureObject: RestFailureObject) {

            }
        })

        // Logged for every search once the request is sent, whatever its outcome.
        AnalyticsEvent.create(Event.ON_SUBMIT_BRAND_SEARCH_QUERY)
                .put("qt", s)
                .build()
                .dispatch()
    }

    fun onAddBrandClicked() {


        // Uses the last debounced query rather than the live text, so the name added is the one
        // whose search came back empty; nothing happens before any query has been emitted.
        deBounceSearchText.value?.let {
            val webservice = JumboRepo.getInstance()
            val addBrandRequest = AddBrandRequest(it)

            webservice.addBrand(addBrandRequest, object : BaseRestApiCallback<Brands>() {
                override fun onSuccess(brand: Brands?) {
                    if (brand != null) {
                        brand.selected = true
                        _selectedBrands.add(brand)
                        // Clearing the text leads, after the debounce, to the empty-query branch,
                        // which shows the selection now holding the new brand.
                        searchText.value = ""
                    }
                }

                override fun onFailure(failureObject: RestFailureObject) {

                }

            })
        }
    }

    /**
     * Toggles a brand by flipping its own selected flag and updating the selection, then fires
     * notifyEvent, since BrandDiffCallback compares only names and would not report the flag
     * change.
     */
    fun onBrandSelected(brand: Brands) {

        if (brand.selected) {
            brand.selected = false
            _selectedBrands.remove(brand)
            AnalyticsEvent.create(Event.ON_SUBMIT_BRAND_REMOVED)
                    .put("bid", brand.brandId)
                    .build().dispatch()
        } else {
            brand.selected = true
            _selectedBrands.add(brand)
            AnalyticsEvent.create(Event.ON_SUBMIT_BRAND_SELECTED)
                    .put("bid", brand.brandId)
                    .build().dispatch()
        }

        _notifyEvent.value = LEvent(Unit)
    }

    fun onDoneClicked() {
        // Hands over the private selection list itself; no copy is made here.
        _resultEvent.value = LEvent(_selectedBrands)
    }

    fun updateSelectedBrandList(selectedBrandList: ArrayList<Brands>?) {
        // Only the first list is taken: a rebuilt view calls this again on the same view model,
        // whose selection already holds these brands and the user's changes.
        if (selectedBrandList != null && !selectedBrandsLoaded) {
            selectedBrandsLoaded = true
            _selectedBrands.addAll(selectedBrandList)
            // Empty text goes through the debounce to show the loaded selection first.
            searchText.value = ""
        }
    }

}
