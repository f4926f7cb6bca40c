/*
 * Builds every requested ViewModel as a CdcVideoViewModel that shares the given
 * CdcContextViewModel.
 */
package com.talnorix.app.cdc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CdcVideoViewModelFactory(private val cdcContextViewModel: CdcContextViewModel) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CdcVideoViewModel(cdcContextViewModel) as T
    }
}
