package com.talnorix.app.utils

import c8.g_2

object MoEngageCampaignManager{
    private val campaigns = mutableMapOf<String, g_2>()

    /**
     * A campaign stored under an existing id replaces the earlier one.
     */
    fun addCampaign(moEInAppCampaign: g_2, campaignId: String) {
        campaigns[campaignId] = moEInAppCampaign
    }

    /**
     * Null when no campaign is stored under this id.
     */
    fun getCampaign(campaignId: String): g_2?{
        return campaigns[campaignId]
    }
}
