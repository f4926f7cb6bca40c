/*
 * Collects campaign id, name, type and URL under short keys for an analytics event. Each setter
 * writes straight into the single object that build() returns, so setters called after build()
 * change that object.
 */
package com.talnorix.app.analytics.events;

public class CampaignProperties extends Properties {

    private CampaignProperties(){
    }

    public static class Builder {

        private CampaignProperties campaignProperties = new CampaignProperties();

        public CampaignProperties build() {
            return campaignProperties;
        }

        public Builder campaignId(String campaignId) {
            campaignProperties.put("cmpid", campaignId);
            return this;
        }

        public Builder campaignName(String campaignName) {
            campaignProperties.put("cmpname", campaignName);
            return this;
        }

        public Builder campaignType(String campaignType) {
            campaignProperties.put("cmptype", campaignType);
            return this;
        }

        public Builder url(String url) {
            campaignProperties.put("url", url);
            return this;
        }
    }
}
