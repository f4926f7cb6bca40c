package survey

import androidx.fragment.app.FragmentManager
import com.talnorix.surveylib.model.SurveyWrapper
import com.talnorix.surveylib.view.dialog.SurveyDialog

/**
 * Entry point of the survey library: shows the survey dialog for a survey.
 */
object SurveyLauncher {
    private const val TAG = "SurveyDialog"

    fun show(
        fragmentManager: FragmentManager,
        surveyWrapper: SurveyWrapper,
        actionListener: SurveyActionListener?,
        eventSender: SurveyEventSender?
    ) {
        SurveyDialog.newInstance(surveyWrapper, actionListener, eventSender).show(fragmentManager, TAG)
    }
}
