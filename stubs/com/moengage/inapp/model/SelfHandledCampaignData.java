// Stand-in for the MoEngage SDK's self-handled campaign data, because MoEngage is not served.
package com.moengage.inapp.model;

public class SelfHandledCampaignData {

    private final SelfHandledCampaign campaign;

    public SelfHandledCampaignData(SelfHandledCampaign campaign) {
        this.campaign = campaign;
    }

    /** The campaign. */
    public SelfHandledCampaign getCampaign() {
        return campaign;
    }
}
