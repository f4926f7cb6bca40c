/*
 * Describes a request's state for the UI; the factories attach a RestFailureObject only to ERROR,
 * leaving it null for LOADING and SUCCESS.
 */
package com.talnorix.app.distributor.utils

import com.talnorix.app.repository.rest.RestFailureObject

data class ApiViewState(val status: Status, val failureObject: RestFailureObject?) {
    companion object {
        fun loading(): ApiViewState = ApiViewState(status = Status.LOADING, failureObject = null)

        fun error(failureObject: RestFailureObject): ApiViewState =
            ApiViewState(status = Status.ERROR, failureObject = failureObject)

        fun success(): ApiViewState = ApiViewState(status = Status.SUCCESS, failureObject = null)
    }
}
