/*
 * Sends an analytics event for a shown tap target: if the type has an event, it wraps the type key
 * and localized description in onboarding properties and dispatches them.
 */
package com.talnorix.app.utils.show_case

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.OnBoardingProperties
import com.talnorix.app.messages.MessagesManager

object ShowCaseEventManager {
    fun sendShowCaseEvent(showcaseItem: TapTargetTypes) {
        if (null != showcaseItem.event) {
            val bundle = OnBoardingProperties.Builder()
                .featureDemo(showcaseItem.type).message(MessagesManager.getString(showcaseItem.descText))
                .build()

            val analyticsEvent = AnalyticsEvent.create(showcaseItem.event)
                .addBundle(bundle)
                .build()

            analyticsEvent.dispatch()
        }
    }
}
