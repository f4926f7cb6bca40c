/*
 * Gson-mapped response that pairs a customer ID and a key with a shop details view and a task
 * summary view.
 */
package com.talnorix.app.creditonboarding.shopphotos.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditonboarding.startkyc.model.ShopDetailsView
import com.talnorix.app.creditonboarding.startkyc.model.TaskSummaryView

/**
 * Every field is nullable and defaults to null, so callers must expect any JSON key to be missing.
 */
class VerifyShopDetailsResponse(

    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("shopDetailsView")
    val shopDetailsView: ShopDetailsView? = null,

    @SerializedName("taskSummaryView")
    val taskSummaryView: TaskSummaryView? = null
)
