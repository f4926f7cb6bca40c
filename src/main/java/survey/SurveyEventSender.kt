package survey

import listener.EventTracker

/**
 * The host app's sender of the survey dialog's analytics events, as SurveyLauncher takes it.
 */
interface SurveyEventSender : EventTracker
