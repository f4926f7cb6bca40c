/*
 * Gson-mapped customer tier, where a null tierType reads as NOT_TARGETED_FOR_GOLD's
 * subsciptionName and setType overwrites the tier.
 */
package com.talnorix.app.applaunch.models

import com.google.gson.annotations.SerializedName

data class CustomerSubscriptionDetails(
    @SerializedName("tierType") private var type: String?
){
    fun getType(): String = type ?: SubscriptionType.NOT_TARGETED_FOR_GOLD.subsciptionName

    fun setType(type: String) {
        this.type = type
    }

}
