/*
 * Models a data load as success with data, an exception, a REST failure with an optional failure
 * object, or loading; non-success cases use Nothing so they fit any result type.
 */
package com.talnorix.app.rewards.util

import com.talnorix.app.repository.rest.RestFailureObject

sealed class DataSourceResult<out R> {

    data class Success<out T>(val data: T) : DataSourceResult<T>()

    data class Error(val exception: Exception) : DataSourceResult<Nothing>()

    data class RestFailureException(val restFailureObject: RestFailureObject?) : DataSourceResult<Nothing>()

    object Loading : DataSourceResult<Nothing>()

    /**
     * The when covers every sealed case, so a new subclass needs a branch here.
     */
    override fun toString(): String {
        return when(this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is RestFailureException -> "RestFailureException[exception=$restFailureObject]"
            Loading -> "Loading"
        }
    }
}
