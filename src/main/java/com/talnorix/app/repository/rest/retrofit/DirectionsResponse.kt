/*
 * Maps a JSON reply to Kotlin objects: a status, an optional error message, and routes whose
 * overview polyline is held as one points string. Each field is nullable and defaults to null, so
 * a missing key leaves null.
 */
package com.talnorix.app.repository.rest.retrofit

import com.google.gson.annotations.SerializedName

data class DirectionsResponse(
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("error_message")
    val errorMessage: String? = null,
    @field:SerializedName("routes")
    val routes: List<Route>? = null
) {

    data class Route(
        @field:SerializedName("overview_polyline")
        val overviewPolyline: OverviewPolyline? = null
    )

    data class OverviewPolyline(
        @field:SerializedName("points")
        val points: String? = null
    )
}
