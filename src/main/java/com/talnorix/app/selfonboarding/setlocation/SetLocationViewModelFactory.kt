/*
 * Passes the optional starting AddressDetails into SetLocationViewModel, which takes no
 * zero-argument constructor.
 */
package com.talnorix.app.selfonboarding.setlocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talnorix.app.selfonboarding.model.AddressDetails

class SetLocationViewModelFactory(private val addressDetails: AddressDetails?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast returns SetLocationViewModel whatever class is asked for.
        return SetLocationViewModel(addressDetails) as T
    }
}
