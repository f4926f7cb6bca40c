package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talnorix.surveylib.model.SurveyWrapper
import com.talnorix.surveylib.view.viewmodel.SurveyViewModel
import listener.EventTracker
import listener.SurveyCallback

/**
 * Builds the SurveyViewModel of a survey dialog with the host's callback and event tracker.
 */
class SurveyViewModelFactory(
    private val surveyWrapper: SurveyWrapper,
    private val callback: SurveyCallback?,
    private val eventTracker: EventTracker?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SurveyViewModel(surveyWrapper, callback, eventTracker) as T
    }
}
