/*
 * Gson request body that sends a customer's shop photos for verification under a key that defaults
 * to "shopPhotos".
 */
package com.talnorix.app.creditonboarding.shopphotos.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: shopFrontPhotoImage is sent as shopOutsidePhotoImage,
 * and shopBackPhotoImage as shopInsidePhotoImage.
 */
class VerifyShopDetailsRequest(
    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("onBoardingRequestId")
    val onBoardingRequestId: String? = null,

    @SerializedName("key") val key: String = "shopPhotos",

    @SerializedName("shopOutsidePhotoImage")
    val shopFrontPhotoImage: String? = null,

    @SerializedName("shopInsidePhotoImage")
    val shopBackPhotoImage: String? = null
)
