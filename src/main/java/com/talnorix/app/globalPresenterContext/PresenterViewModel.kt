/*
 * Keeps the browse page presenter currently in use inside a ViewModel, so it lasts across
 * configuration changes and can be shared by anything that gets this ViewModel.
 */
package com.talnorix.app.globalPresenterContext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter

class PresenterViewModel : ViewModel() {
    private val activePresenterLiveData = MutableLiveData<BaseBrowsePagePresenter<*>>()
    var activePresenter: BaseBrowsePagePresenter<*>
        get() = activePresenterLiveData.value!!
        set(presenter) {
            // LiveData.setValue has to be called on the main thread.
            activePresenterLiveData.value = presenter
        }
}
