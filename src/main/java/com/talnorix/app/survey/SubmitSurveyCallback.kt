/*
 * Receives the survey submission result and posts any non-null response to EventBus on the main
 * thread.
 */
package com.talnorix.app.survey

import com.talnorix.app.core.EventBus
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.survey.model.SubmitSurveyResponse

class SubmitSurveyCallback : BaseRestApiCallback<SubmitSurveyResponse>() {
    override fun onSuccess(response: SubmitSurveyResponse?) {
        response?.run {
            EventBus.postOnMain(this)
        }
    }

    /**
     * Failures are dropped, so no event is posted for them.
     */
    override fun onFailure(failureObject: RestFailureObject) {}
}
