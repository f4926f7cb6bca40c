/*
 * Bundles the policy entries and user detail list read from JSON.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

data class JumboCashKnowMoreDetails(
    @SerializedName("jumboCashPolicyViews")
    var jumboCashPolicyViews: ArrayList<JumboCashPolicyViews>,
    @SerializedName("userJumboCashDetailsList")
    var userJumboCashDetailsList: ArrayList<UserJumboCashDetailsList>
) {
    /**
     * Starts both lists empty, so a key missing from the JSON leaves an empty list rather than
     * null.
     */
    constructor() : this(arrayListOf(), arrayListOf()) {}
}
