/*
 * Takes query text from updateSearchText, passes it through debounce(500L), and copies each
 * resulting value into searchResult, but only while apiCallTrigger has an active observer.
 */
package com.talnorix.app.searchv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.talnorix.app.distributor.search.debounce

class DebounceViewModel : ViewModel() {

    private val searchText = MutableLiveData<String>()

    private val deBounceSearchText: LiveData<String> = searchText.debounce(500L)

    private val _searchResult = MutableLiveData<String>()
    val searchResult: LiveData<String> = _searchResult

    /**
     * map runs its block only while apiCallTrigger is observed; the block writes searchResult as a
     * side effect and emits Unit.
     */
    val apiCallTrigger: LiveData<Unit> = deBounceSearchText.map {
        if (it.isEmpty())
            _searchResult.value = ""
        else
          _searchResult.value = it
    }

    fun updateSearchText(query: String) {
        searchText.postValue(query)
    }
}
