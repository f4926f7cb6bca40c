/*
 * Wraps one city name read from JSON under cityName; unlike the other models, this property is
 * declared non-null.
 */
package com.talnorix.app.selfonboarding.model

import com.google.gson.annotations.SerializedName

data class GetCityResponse(
    @SerializedName("cityName") val cityName: String
)
