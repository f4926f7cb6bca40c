/*
 * Gson model of the survey submission response, holding a trip node id and its rating details.
 */
package com.talnorix.app.survey.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.deliveries.model.RatingDetails

data class SubmitSurveyResponse(
    @SerializedName("tripNodeId")
    val tripNodeId: String?,
    @SerializedName("rating")
    val ratingDetails: RatingDetails?
)
