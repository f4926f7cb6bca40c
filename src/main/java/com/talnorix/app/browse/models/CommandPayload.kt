package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so a when over a CommandPayload can list both data classes and UnknownCommandPayload
 * with no else branch.
 */
sealed class CommandPayload {
    /**
     * A singleton with no fields, so every reference to it is the same instance.
     */
    object UnknownCommandPayload: CommandPayload()

    /**
     * Add Product to cart payload
     *
     * @param commandPayloadClass : Payload class type
     * @param jpin : product jpin
     * @param qty : quantity
     */
    data class AddProductToCartCommandPayload(@SerializedName("commandPayloadClass") val commandPayloadClass: String?,
                                              @SerializedName("jpin") val jpin: String,
                                              @SerializedName("qty") val qty: Int
    ) : CommandPayload()

    /**
     * @param commandPayloadClass : Payload class type
     * @param params: Contains the props details
     *
     */
    data class InAppNavigationCommandPayload(@SerializedName("commandPayloadClass") val commandPayloadClass: String?,
                                             @SerializedName("params") val params: String?,
                                             @SerializedName("nextPageType") val nextPageType: String?,
                                             @SerializedName("entityId") val entityId: String?,
                                             @SerializedName("deeplink") val deeplink: String?
    ) : CommandPayload()

}
