package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Contains coordinates for all nodes in a route:
 * 1. Truck node (start)
 * 2. Intermediate nodes (optional, in order)
 * 3. Shop node (end)
 */
@Parcelize
data class TripNodeLocations(
    @SerializedName("truckLocation")
    val truckLocation: LocationData,

    @SerializedName("shopLocation")
    val shopLocation: LocationData,

    @SerializedName("interNodesLocation")
    private val rawInterNodesLocation: List<LocationData>?
) : Parcelable {

    /**
     * Get intermediate nodes, defaulting to empty list if null
     */
    val interNodesLocation: List<LocationData>
        get() = rawInterNodesLocation.orEmpty()

    /**
     * Get all locations in order: truck → intermediate nodes → shop
     */
    val allLocationsInOrder: List<LocationData>
        get() = listOf(truckLocation) + interNodesLocation + listOf(shopLocation)

    /**
     * Get the total number of nodes in the route
     */
    val totalNodes: Int
        get() = 2 + interNodesLocation.size

    /**
     * Check if this route has intermediate nodes
     */
    fun hasIntermediateNodes(): Boolean = !rawInterNodesLocation.isNullOrEmpty()

    /**
     * Validate that the truck and shop locations have valid coordinates
     */
    fun isValid(): Boolean {
        // Only the two end points are checked. Intermediate nodes never affect the result, so a
        // route passes even when one of them has invalid coordinates.
        return truckLocation.isValid() &&
                shopLocation.isValid()
    }

    /**
     * Prints the intermediate node count, not their coordinates. A null list prints 0, so three
     * intermediate nodes show as "intermediateNodes=3".
     */
    override fun toString(): String {
        return "TripNodeLocations(truck=$truckLocation, shop=$shopLocation, " +
                "intermediateNodes=${rawInterNodesLocation?.size ?: 0})"
    }
}
