package listener

import android.os.Bundle
import com.talnorix.surveylib.analytics.SurveyEvent

/**
 * Receives the survey dialog's analytics events with their properties.
 */
interface EventTracker {
    fun sendEvent(event: SurveyEvent, bundle: Bundle?)
}
