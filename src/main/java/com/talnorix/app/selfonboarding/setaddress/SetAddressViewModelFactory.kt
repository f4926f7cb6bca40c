/*
 * Supplies the set-address view model with its address through the constructor, and returns that
 * view model cast to whatever class is requested.
 */
package com.talnorix.app.selfonboarding.setaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talnorix.app.selfonboarding.model.AddressDetails

class SetAddressViewModelFactory(private val addressDetails: AddressDetails): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SetAddressViewModel(addressDetails) as T
    }
}
