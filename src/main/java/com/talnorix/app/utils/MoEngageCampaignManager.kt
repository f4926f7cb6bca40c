/*
 * Holds self-handled in-app campaign data in a process-wide map keyed by campaign ID. Adding under
 * an existing ID replaces the earlier entry, and unknown IDs return null.
 */
package com.talnorix.app.utils

import com.moengage.inapp.model.SelfHandledCampaignData

object MoEngageCampaignManager{
    private val campaigns = mutableMapOf<String, SelfHandledCampaignData>()

    fun addCampaign(moEInAppCampaign: SelfHandledCampaignData, campaignId: String) {
        campaigns[campaignId] = moEInAppCampaign
    }

    fun getCampaign(campaignId: String): SelfHandledCampaignData?{
        return campaigns[campaignId]
    }
}
