package listener

import com.talnorix.surveylib.model.SubmitSurveyRequest
import com.talnorix.surveylib.model.SurveyWrapper

/**
 * Actions of the survey dialog handed to the host app.
 */
interface SurveyCallback {
    fun getResponderId(): String

    fun onCloseClicked(submitSurveyRequest: SubmitSurveyRequest)

    fun onContinueClicked(surveyWrapper: SurveyWrapper)

    fun onSubmitClicked(submitSurveyRequest: SubmitSurveyRequest)
}
