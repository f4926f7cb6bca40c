/*
 * Gson model for a title's image, subheading and heading, with the heading read from the JSON key
 * "titileHeading".
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class TitleView(
    @SerializedName("titleImage") val titleImage: String?= null,
    @SerializedName("titleSubHeading") val titleSubHeading: String? = null,
    @SerializedName("titileHeading") val titleHeading: String? = null

)
