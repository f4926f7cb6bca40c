/*
 * Wraps a MoEngage InboxMessage and exposes its fields for display. The deep link and image URL
 * come from keys in the message payload, and the received time is converted from an ISO 8601
 * string. Getters that can fail catch the exception and return a fallback: an empty campaign id, a
 * null link or image, or the current time. Read status comes from the message's clicked flag, and
 * setClicked changes that flag on the wrapped message itself.
 */
package com.talnorix.app.notifs.moengagecore;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.talnorix.app.utils.TimeConverter;
import com.talnorix.app.utils.TimeKeeper;

import com.moengage.inbox.core.model.InboxMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NotificationDataModel {

    private InboxMessage promotionalMessage;

    /**
     * Stores the message by reference, so setClicked changes the caller's InboxMessage as well.
     * With a null message, the getters that have no try block throw.
     */
    public static NotificationDataModel newInstance(InboxMessage promotionalMessage) {
        NotificationDataModel returnModel = new NotificationDataModel();
        returnModel.promotionalMessage = promotionalMessage;
        return returnModel;
    }

    public String getCampaignId() {
        try {
            return promotionalMessage.getCampaignId();
        } catch (Exception e) {
            return "";
        }
    }

    public long getDbId() {
        return promotionalMessage.getId();
    }

    @Nullable
    public String getDeepLink() {
        try {
            return promotionalMessage.getPayload().getString("gcm_webUrl");
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public String getImageUrl() {
        try {
            return promotionalMessage.getPayload().getString("gcm_image_url");
        } catch (Exception e) {
            return null;
        }
    }

    public InboxMessage getInboxMessage() {
        return promotionalMessage;
    }

    public String getMessage() {
        return InboxUtils.getMessage(promotionalMessage.getPayload());
    }

    public long getReceivedTime() {
        try {
            // If the timestamp can't be parsed, the current time is returned, so such a message
            // looks as if it had just arrived.
            return TimeConverter.INSTANCE.fromIso8601toLong(promotionalMessage.getReceivedTime());
        } catch (Exception e) {
            return TimeKeeper.currentTimeMillis();
        }
    }

    @Status
    public String getStatus() {
        return promotionalMessage.isClicked() ? Status.READ : Status.UNREAD;
    }

    public String getTitle() {
        return InboxUtils.getTitle(promotionalMessage.getPayload());
    }

    public boolean isClicked() {
        return promotionalMessage.isClicked();
    }

    public void setClicked(boolean isClicked) {
        promotionalMessage.setClicked(isClicked);
    }

    /**
     * Source-retained constants. The StringDef lets lint flag any value other than these two
     * wherever Status annotates a String.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Status.UNREAD, Status.READ})
    public @interface Status {
        String UNREAD = "UNREAD";
        String READ = "READ";
    }

}
