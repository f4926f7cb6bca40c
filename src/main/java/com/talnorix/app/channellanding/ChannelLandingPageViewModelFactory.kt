/*
 * Builds ChannelLandingPageViewModel from the channel id and shared CDC context, then casts it
 * unchecked to whatever ViewModel type is requested.
 */
package com.talnorix.app.channellanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talnorix.app.cdc.CdcContextViewModel

class ChannelLandingPageViewModelFactory(
    private val chanelId: String,
    private val cdcContextViewModel: CdcContextViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChannelLandingPageViewModel(chanelId,cdcContextViewModel) as T
    }
}
