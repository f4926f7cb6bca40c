/*
 * Builds the analytics properties for a scratch card event: card id, status and expiry, the
 * reward's type, status and details, and where the card leads next. Builder setters write one
 * short key each into the inherited property store and return the builder for chaining. build
 * requires "scratch_card_id", throwing IllegalStateException when it is empty, and otherwise
 * returns the filled instance. RewardEventsMap copies six reward fields out of a ScratchCardUiInfo
 * into Gson-annotated fields so they can be stored as one nested value under "reward_details".
 */
package com.talnorix.app.analytics.events;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo;

import java.util.ArrayList;

public class ScratchCardProperties extends Properties {
    private static final ArrayList<String> MANDATORY_PROPERTIES = new ArrayList<String>() {
        {
            add("scratch_card_id");
        }
    };

    private ScratchCardProperties() {
    }

    public static ArrayList getMandatoryProperties() {
        return MANDATORY_PROPERTIES;
    }

    public static class Builder {
        /**
         * Only the reference is final; every setter still changes the object it points to, and
         * build hands out that same object.
         */
        private final ScratchCardProperties scratchCardProperties;

        public Builder() {
            scratchCardProperties = new ScratchCardProperties();
        }

        /**
         * With scratchCardId never called, the loop finds "scratch_card_id" empty and throws; the
         * message ends with "for tag bundle".
         */
        public ScratchCardProperties build() {
            for (String property : (ArrayList<String>) getMandatoryProperties()) {
                if (scratchCardProperties.isPropertyEmpty(property)) {
                    throw new IllegalStateException("Mandatory property " + property + " is absent" +
                            " for tag bundle");
                }
            }
            return scratchCardProperties;
        }

        public Builder nextPageDeepLinkUrl(String nextPageDeepLinkUrl) {
            scratchCardProperties.put("next_page_dlu", nextPageDeepLinkUrl);
            return this;
        }

        public Builder nextPageLabel(String nextPageLabel) {
            scratchCardProperties.put("next_page_label", nextPageLabel);
            return this;
        }

        public Builder offerId(String offerId) {
            scratchCardProperties.put("ofid", offerId);
            return this;
        }

        public Builder orderId(String orderId) {
            scratchCardProperties.put("orid", orderId);
            return this;
        }

        /**
         * Stores the map object itself; its annotated names become the nested keys type, value,
         * status, startDate, expiryDate and usedDate when serialized.
         */
        public Builder rewardMap(RewardEventsMap rewardMap) {
            scratchCardProperties.put("reward_details", rewardMap);
            return this;
        }

        /**
         * rewardStatus and rewardType write "entstatus" and "entype"; SearchItemProperties also
         * writes "entype", for its entity type.
         */
        public Builder rewardStatus(String rewardStatus) {
            scratchCardProperties.put("entstatus", rewardStatus);
            return this;
        }

        public Builder rewardType(String rewardType) {
            scratchCardProperties.put("entype", rewardType);
            return this;
        }

        public Builder scratchCardExpiry(Long scratchCardExpiry) {
            scratchCardProperties.put("scratch_card_expiry", scratchCardExpiry);
            return this;
        }

        public Builder scratchCardGoldStatus(Boolean isGoldITemPresent) {
            scratchCardProperties.put("reward_gold_status", isGoldITemPresent);
            return this;
        }

        public Builder scratchCardId(String scratchCardId) {
            scratchCardProperties.put("scratch_card_id", scratchCardId);
            return this;
        }

        public Builder scratchCardStatus(String scratchCardStatus) {
            scratchCardProperties.put("scratch_card_status", scratchCardStatus);
            return this;
        }
    }

    public static class RewardEventsMap {
        @SerializedName("type")
        private String type;

        @SerializedName("value")
        private Integer value;

        @SerializedName("status")
        private String status;

        @SerializedName("startDate")
        private Long startDate;

        @SerializedName("expiryDate")
        private Long expiryDate;

        @SerializedName("usedDate")
        private Long usedDate;

        /**
         * Reads each field once at construction, so later changes to the ScratchCardUiInfo are not
         * reflected, and a null argument throws NullPointerException on the first getter call.
         */
        public RewardEventsMap(ScratchCardUiInfo scratchCardUiInfo) {
            type = scratchCardUiInfo.getRewardType();
            value = scratchCardUiInfo.getRewardValue();
            status = scratchCardUiInfo.getRewardStatus();
            startDate = scratchCardUiInfo.getStartDateInMillis();
            expiryDate = scratchCardUiInfo.getRewardExpiryInMillis();
            usedDate = scratchCardUiInfo.getUsedOnDateInMillis();
        }
    }
}
