package survey

import listener.SurveyCallback

/**
 * The host app's handler of the survey dialog's actions (responder id, close, continue, submit),
 * as SurveyLauncher takes it.
 */
interface SurveyActionListener : SurveyCallback
