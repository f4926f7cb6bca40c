// Stand-in for the MoEngage SDK's self-handled campaign, because MoEngage is not served. Holds the campaign's JSON
// payload, as the app reads it.
package com.moengage.inapp.model;

public class SelfHandledCampaign {

    private final String payload;

    public SelfHandledCampaign(String payload) {
        this.payload = payload;
    }

    /** The JSON payload. */
    public String getPayload() {
        return payload;
    }
}
