/*
 * Connects the survey library to the app by supplying the responder id and turning survey events
 * into analytics events. Close and submit are handled the same way. Each first removes the survey
 * stored under the "surveys" preference if its request id matches, then sends the request through
 * JumboRepo with a new SubmitSurveyCallback.
 */
package com.talnorix.app.survey

import android.os.Bundle
import android.text.TextUtils
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.SharedPrefsManager
import com.talnorix.app.utils.Utils
import com.talnorix.surveylib.analytics.SurveyEvent
import com.talnorix.surveylib.model.SubmitSurveyRequest
import com.talnorix.surveylib.model.SurveyWrapper
import survey.SurveyActionListener
import survey.SurveyEventSender

private const val TAG = "SurveyCallback"

object SurveyCallback : SurveyActionListener, SurveyEventSender {

    override fun getResponderId(): String {
        // Returns an empty string when no customer id is known.
        return CustomerProfileManager.getCustomerId() ?: ""
    }

    override fun onCloseClicked(submitSurveyRequest: SubmitSurveyRequest) {
        clearLocalSurveyIfRequired(submitSurveyRequest.surveyRequestId)
        submitSurvey(submitSurveyRequest)
    }

    override fun onContinueClicked(surveyWrapper: SurveyWrapper) {}

    override fun onSubmitClicked(submitSurveyRequest: SubmitSurveyRequest) {
        clearLocalSurveyIfRequired(submitSurveyRequest.surveyRequestId)
        submitSurvey(submitSurveyRequest)
    }

    override fun sendEvent(event: SurveyEvent, bundle: Bundle?) {
        AnalyticsEvent.create(event.name, event.type, event.category)
            .addBundle(bundle)
            .build()
            .dispatch()
    }

    /**
     * Parses the stored JSON as a SurveyWrapper. An empty stored value skips parsing, and parse
     * errors are logged rather than thrown, which leaves the stored value in place.
     */
    private fun clearLocalSurveyIfRequired(surveyRequestId: String?) {
        val localSurveyJson = SharedPrefsManager.getInstance().getString("surveys")
        if (!TextUtils.isEmpty(localSurveyJson)) {
            try {
                val wrapper: SurveyWrapper? = Utils.getObjectFromJson(localSurveyJson, SurveyWrapper::class.java)
                // A null surveyRequestId clears a stored wrapper only if that wrapper's id is also
                // null.
                if (wrapper != null && wrapper.surveyRequestId == surveyRequestId) {
                    SharedPrefsManager.getInstance().setString("surveys", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.e(TAG, e.message, e)
            }
        }
    }

    private fun submitSurvey(submitSurveyRequest: SubmitSurveyRequest) {
        JumboRepo.getInstance().submitSurvey(submitSurveyRequest, SubmitSurveyCallback())
    }
}
