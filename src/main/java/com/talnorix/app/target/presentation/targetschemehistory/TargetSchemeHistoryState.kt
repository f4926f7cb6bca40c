/*
 * Immutable snapshot of one history load: a loading flag, plus either the fetched history or the
 * request failure.
 */
package com.talnorix.app.target.presentation.targetschemehistory

import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.target.data.remote.dto.target_scheme_history_dto.TargetSchemeHistoryDto

data class TargetSchemeHistoryState(
  val isLoading: Boolean = false,
  val data: TargetSchemeHistoryDto? = null,
  val failureObject: RestFailureObject? = null
)
