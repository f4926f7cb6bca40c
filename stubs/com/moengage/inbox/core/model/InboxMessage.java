// Stand-in for the MoEngage SDK's inbox message, because MoEngage is not served.
package com.moengage.inbox.core.model;

import org.json.JSONObject;

public class InboxMessage {

    private final long id;
    private final String campaignId;
    private final JSONObject payload;
    private final String receivedTime;
    private final String expiryTime;
    private boolean isClicked;

    public InboxMessage(long id, String campaignId, JSONObject payload, String receivedTime, String expiryTime,
               boolean isClicked) {
        this.id = id;
        this.campaignId = campaignId;
        this.payload = payload;
        this.receivedTime = receivedTime;
        this.expiryTime = expiryTime;
        this.isClicked = isClicked;
    }

    /** The campaign id. */
    public String getCampaignId() {
        return campaignId;
    }

    /** The expiry time, ISO 8601. */
    public String getExpiry() {
        return expiryTime;
    }

    /** The id in the inbox store. */
    public long getId() {
        return id;
    }

    /** The push payload. */
    public JSONObject getPayload() {
        return payload;
    }

    /** The time received, ISO 8601. */
    public String getReceivedTime() {
        return receivedTime;
    }

    /** Whether the message was clicked. */
    public boolean isClicked() {
        return isClicked;
    }

    /** Sets whether the message was clicked. */
    public void setClicked(boolean isClicked) {
        this.isClicked = isClicked;
    }
}
