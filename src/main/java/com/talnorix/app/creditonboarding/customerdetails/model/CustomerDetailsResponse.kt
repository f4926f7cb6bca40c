package com.talnorix.app.creditonboarding.customerdetails.model

import com.google.gson.annotations.SerializedName

data class CustomerDetailsResponse(
	@field:SerializedName("ownerDetails")
    private var ownerDetails: List<OwnerDetailsItem>? = null
) {
    // Replaces a missing list with an empty one on first access.
    fun getOwnerDetails(): List<OwnerDetailsItem> {
        // Storing the empty list means later calls return that same instance instead of a new one.
        if (ownerDetails == null) ownerDetails = mutableListOf()
        return ownerDetails!!
    }
}
