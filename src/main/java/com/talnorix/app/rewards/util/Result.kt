package com.talnorix.app.rewards.util

/**
 * Only a Success with non-null data counts as succeeded.
 */
val DataSourceResult<*>.succeeded
    get() = this is DataSourceResult.Success && data != null
