package com.talnorix.app.target.presentation.common.state

import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.target.data.remote.dto.target_scheme_response_dto.TargetSchemeResponseDto

/**
 * One load of a target-scheme list: loading, its data or its failure. The default means nothing
 * has loaded yet.
 */
data class TargetSchemeListState(
    val isLoading: Boolean = false,
    val data: TargetSchemeResponseDto? = null,
    val failure: RestFailureObject? = null
)
