/*
 * Plain model of a feedback URL and campaign id, with Gson mapping the fields to the JSON keys
 * "url" and "campaignId". The constructor takes the URL first.
 */
package com.talnorix.app.feedback.models;

import com.google.gson.annotations.SerializedName;

public class Feedback {

    @SerializedName("campaignId")
    private String campaignId;

    @SerializedName("url")
    private String url;

    public Feedback(String url, String campaignId) {
        this.url = url;
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getUrl() {
        return url;
    }
}
