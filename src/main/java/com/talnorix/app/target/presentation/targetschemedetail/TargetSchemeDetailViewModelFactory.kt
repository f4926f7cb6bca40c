/*
 * Builds TargetSchemeDetailViewModel from the three values held by the factory, so a
 * ViewModelProvider can create it with constructor arguments.
 */
package com.talnorix.app.target.presentation.targetschemedetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talnorix.app.products.model.SchemeMemberTarget

class TargetSchemeDetailViewModelFactory(
    private val schemeMemberTarget: SchemeMemberTarget?,
    private val schemeMemberTargetId: String?,
    private val targetSchemeId: String?
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts without a check, so it must only be asked for
     * TargetSchemeDetailViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TargetSchemeDetailViewModel(
            schemeMemberTarget = schemeMemberTarget,
            schemeMemberTargetId = schemeMemberTargetId,
            targetSchemeId = targetSchemeId
        ) as T
    }
}
