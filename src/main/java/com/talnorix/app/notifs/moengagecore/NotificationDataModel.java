package com.talnorix.app.notifs.moengagecore;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.talnorix.app.utils.TimeConverter;
import com.talnorix.app.utils.TimeKeeper;

import f8.b_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Wraps one MoEngage inbox message. Most getters swallow errors and return a fallback instead of
 * throwing.
 */
public class NotificationDataModel {

    private b_2 promotionalMessage;

    public static NotificationDataModel newInstance(b_2 promotionalMessage) {
        NotificationDataModel returnModel = new NotificationDataModel();
        returnModel.promotionalMessage = promotionalMessage;
        return returnModel;
    }

    public String getCampaignId() {
        try {
            // Any failure reading the id yields an empty string, never null.
            return promotionalMessage.a();
        } catch (Exception e) {
            return "";
        }
    }

    public long getDbId() {
        return promotionalMessage.c();
    }

    @Nullable
    public String getDeepLink() {
        // Null when the "gcm_webUrl" key is absent or reading it fails.
        try {
            return promotionalMessage.d().getString("gcm_webUrl");
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public String getImageUrl() {
        try {
            return promotionalMessage.d().getString("gcm_image_url");
        } catch (Exception e) {
            return null;
        }
    }

    public b_2 getInboxMessage() {
        return promotionalMessage;
    }

    public String getMessage() {
        return InboxUtils.getMessage(promotionalMessage.d());
    }

    public long getReceivedTime() {
        try {
            // An unparsable or missing ISO 8601 time falls back to the current time, so such a
            // message reads as received now.
            return TimeConverter.INSTANCE.fromIso8601toLong(promotionalMessage.e());
        } catch (Exception e) {
            return TimeKeeper.currentTimeMillis();
        }
    }

    /**
     * Reads the same flag as isClicked(): clicked means READ.
     */
    @Status
    public String getStatus() {
        return promotionalMessage.f() ? Status.READ : Status.UNREAD;
    }

    public String getTitle() {
        return InboxUtils.getTitle(promotionalMessage.d());
    }

    public boolean isClicked() {
        return promotionalMessage.f();
    }

    public void setClicked(boolean isClicked) {
        promotionalMessage.g(isClicked);
    }

    /**
     * Source retention only, so just lint checks these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Status.UNREAD, Status.READ})
    public @interface Status {
        String UNREAD = "UNREAD";
        String READ = "READ";
    }

}
