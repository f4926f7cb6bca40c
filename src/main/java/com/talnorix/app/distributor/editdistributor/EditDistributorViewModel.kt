/*
 * Holds the state of an add-or-edit distributor screen: the request in `distributor`, the chosen
 * brands and the loaded visit days. User actions become one-shot LEvent signals that the screen
 * observes. setDistributor must run before onUpdateClicked or any save response, because it sets
 * the lateinit transactionType that both of them read. Brand and visit-day edits change the
 * request's lists in place and then post force-notify events so observers redraw. Saves go through
 * JumboRepo with the shared callback, which sends success to a forward or back event and failure
 * to saveFailedEvent.
 */
package com.talnorix.app.distributor.editdistributor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.editdistributor.EditDistributorFragment.Type
import com.talnorix.app.distributor.models.AddDistributorRequest
import com.talnorix.app.distributor.models.Brands
import com.talnorix.app.distributor.models.DisplayBO
import com.talnorix.app.distributor.models.DisplayData
import com.talnorix.app.distributor.models.Distributor
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class EditDistributorViewModel : ViewModel() {

    private val _listUpdateEvent = MutableLiveData<LEvent<Unit>>()

    val distributor = PropertyAwareMutableLiveData<AddDistributorRequest>()

    private val _forceNotifyBrandEvent = MutableLiveData<LEvent<Unit>>()
    val forceNotifyBrandEvent: LiveData<LEvent<Unit>> = _forceNotifyBrandEvent

    private val _forceNotifyVisitEvent = MutableLiveData<LEvent<Unit>>()
    val forceNotifyVisitEvent: LiveData<LEvent<Unit>> = _forceNotifyVisitEvent

    private val _openSearchBrand = MutableLiveData<LEvent<ArrayList<Brands>>>()
    val openSearchBrand: LiveData<LEvent<ArrayList<Brands>>> = _openSearchBrand

    private val _selectedBrands = MutableLiveData<ArrayList<Brands>>()
    val selectedBrands: LiveData<ArrayList<Brands>> = _selectedBrands

    private val _resultGoBackEvent = MutableLiveData<LEvent<Unit>>()
    val resultGoBackEvent: LiveData<LEvent<Unit>> = _resultGoBackEvent

    private val _resultGoForwardEvent = MutableLiveData<LEvent<String>>()
    val resultGoForwardEvent: LiveData<LEvent<String>> = _resultGoForwardEvent

    private val _saveFailedEvent = MutableLiveData<LEvent<RestFailureObject?>>()
    val saveFailedEvent: LiveData<LEvent<RestFailureObject?>> = _saveFailedEvent

    val confirmButtonStatus: LiveData<Boolean>

    private val _visitDaysEvent = MutableLiveData<ArrayList<String>>()

    private val _visitDays = MutableLiveData<ArrayList<DisplayBO>>()
    val visitDays: LiveData<ArrayList<DisplayBO>> = _visitDays

    /**
     * Set only by setDistributor; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionType: Type

    val testVisitDay: LiveData<Boolean>

    init {
        // Recomputes canProceed() on the current request each time distributor emits, so the
        // confirm button follows edits to the request.
        confirmButtonStatus = distributor.switchMap { request ->
            distributor.map {
                request.canProceed()
            }
        }

        // Marks the loaded visit days that are among the selected days as checked
        testVisitDay = _visitDaysEvent.switchMap { selectedDays ->
            _visitDays.map {
                // Only ever sets checked to true and never clears it. It emits true only after
                // both the selected days and the loaded days have a value, and only while
                // observed. For example, if selectedDays holds the value of the first of two
                // loaded days, only that first day is checked.
                it.forEach {  display ->
                    if (selectedDays.contains(display.value)) {
                        display.checked = true
                    }
                }
                return@map true
            }
        }

        // Visit days load as soon as the model is built. The empty brand list must exist before
        // setDistributor, which adds to it in place.
        fetchVisitDays()
        _selectedBrands.value = arrayListOf()
    }

    fun onAddBrandClicked() {
        // Passes the live selected list itself, not a copy. The analytics event below is skipped
        // when there is no request yet.
        _openSearchBrand.value = LEvent(_selectedBrands.value ?: arrayListOf())
        val request = distributor.value ?: return
        AnalyticsEvent
            .create(Event.ON_SUBMIT_ADD_BRANDS)
            .put("distributor_id", request.distributorId)
            .build()
            .dispatch()
    }

    fun onUpdateClicked() {
        when (transactionType) {
            Type.ADD -> {
                JumboRepo.getInstance().addDistributor(distributor.value, callback)
            }
            Type.EDIT -> {
                JumboRepo.getInstance().updateDistributor(distributor.value, callback)
            }
            else -> {}
        }

        // The analytics event fires as soon as the request is sent, before its result is known,
        // and is skipped when there is no request.
        val request = distributor.value ?: return
        AnalyticsEvent
            .create(Event.ON_SUBMIT_EDIT_DISTRIBUTOR_BUTTON)
            .put("distributor_id", request.distributorId)
            .put("entype", transactionType.toString())
            .build()
            .dispatch()
    }

    fun onVisitDayClicked(day: DisplayBO) {
        // The DisplayBO is mutated in place, so the force-notify event below is what tells the
        // list to redraw. The request's visitDays is changed only when the request and its list
        // exist.
        if (day.checked) {
            day.checked = false
            distributor.value?.visitDays?.remove(day.value)
        } else {
            day.checked = true
            distributor.value?.visitDays?.add(day.value)
        }

        _forceNotifyVisitEvent.value = LEvent(Unit)
        _listUpdateEvent.value = LEvent(Unit)
    }

    fun removeBrand(brand: Brands) {
        // Without a selected list it returns early, so brandIds and analytics stay untouched.
        val selected = _selectedBrands.value ?: return
        selected.remove(brand)
        distributor.value?.brandIds?.remove(brand.brandId)
        _forceNotifyBrandEvent.value = LEvent(Unit)
        _listUpdateEvent.value = LEvent(Unit)
        AnalyticsEvent.create(Event.ON_SUBMIT_BRAND_REMOVED)
            .put("bid" , brand.brandId)
            .build()
            .dispatch()
    }

    fun setDistributor(distributor: Distributor?, type: Type) {
        transactionType = type
        // Only the first call seeds the request, so later calls keep the user's edits but still
        // replace transactionType.
        if (this.distributor.value == null) {
            if (distributor != null) {
                this.distributor.value = AddDistributorRequest(distributor)
                // Each existing brand is marked selected and copied into both the selected list
                // and the request's brandIds.
                distributor.brands.forEach { brand ->
                    brand.selected = true
                    _selectedBrands.value?.add(brand)
                    this.distributor.value?.brandIds?.add(brand.brandId)
                }
                _listUpdateEvent.value = LEvent(Unit)
                // Supplies the selected days that testVisitDay checks against the loaded visit
                // days.
                _visitDaysEvent.value = this.distributor.value?.visitDays
            } else {
                this.distributor.value = AddDistributorRequest()
            }
        }
    }

    fun updateBrandList(list: ArrayList<Brands>?) {
        // A null list leaves everything unchanged. Otherwise the same selected-list instance is
        // refilled and brandIds is rebuilt in the list's order.
        if (list != null) {
            selectedBrands.value?.clear()
            selectedBrands.value?.addAll(list)
            distributor.value?.brandIds?.clear()
            list.forEach { brand ->
                distributor.value?.brandIds?.add(brand.brandId)
            }
            _listUpdateEvent.value = LEvent(Unit)
        }
    }

    private fun fetchVisitDays() {
        val callback = object : BaseRestApiCallback<DisplayData>() {
            override fun onSuccess(data: DisplayData?) {
                // Null data or a failure leaves visit days unset, so testVisitDay never emits.
                data?.let {
                    _visitDays.value = it.displayBOs
                }
            }

            override fun onFailure(failureObject: RestFailureObject) {
            }
        }
        JumboRepo.getInstance().getVisitDays(callback)
    }

    /**
     * Shared by add and update. It reads transactionType when the response arrives: ADD goes
     * forward only if the new id is non-null, and EDIT goes back.
     */
    val callback = object : BaseRestApiCallback<Distributor>() {
        override fun onSuccess(distributor: Distributor?) {
            when (transactionType) {
                Type.ADD -> {
                    distributor?.distributorId?.let {
                        _resultGoForwardEvent.value = LEvent(it)
                    }
                }
                Type.EDIT -> _resultGoBackEvent.value = LEvent(Unit)
                else -> {}
            }
        }

        override fun onFailure(failureObject: RestFailureObject?) {
            // The failure object may be null and is forwarded as it is.
            _saveFailedEvent.value = LEvent(failureObject)
        }
    }
}
