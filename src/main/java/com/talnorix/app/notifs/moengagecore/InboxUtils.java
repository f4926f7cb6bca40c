/*
 * Reads fields out of notification payloads, given either as a JSON string or as an InboxMessage,
 * and decides whether inbox messages have expired. Readers that catch a failure report it through
 * ErrorConsumer and return null or false. The String overloads of getTitle, getMessage,
 * getCouponCode, hasCouponCode, getTimeStamp and getAction instead throw IllegalArgumentException
 * when the string does not parse, then delegate to the JSONObject readers.
 */
package com.talnorix.app.notifs.moengagecore;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.utils.TimeKeeper;
import com.moengage.inbox.core.MoEInboxHelper;
import com.moengage.inbox.core.model.InboxData;
import com.moengage.inbox.core.model.InboxMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

final class InboxUtils {

    /**
     * Fixed cutoff, used only by isExpired(long, JSONObject). The seconds value is multiplied by
     * 1000L, so the product is computed as a long and does not overflow int.
     */
    private static final Date JANUARY_31_2018_MID_NIGHT = new Date(1517423399 * 1000L);

    /**
     * Payload key for the received time, which getTimeStamp reads as milliseconds.
     */
    private static final String MOE_MSG_RECEIVED_TIME = "MOE_MSG_RECEIVED_TIME";

    private InboxUtils() {
    }

    /**
     * Gets the action associated to push notification. If no action was specified in notification,
     * this returns null.
     *
     * @param payload: JSON payload as a string.
     * @return the action of the payload, or null if none was found
     */
    @Nullable
    public static String getAction(String payload) {
        // A payload that does not parse has already been reported by getJSONObject before this
        // throw.
        JSONObject payloadJSON = getJSONObject(payload);
        if (payloadJSON == null) {
            throw new IllegalArgumentException("Did not pass the expected payload");
        }
        // getString reports a missing title and returns null. TextUtils.isEmpty treats null like
        // an empty title, so the activity name is used instead.
        String action = getString(payloadJSON, "gcm_title");
        if (!TextUtils.isEmpty(action)) {
            return action;
        }
        // falls back to the activity name
        return getString(payloadJSON, "gcm_activityName");
    }

    /**
     * @param inboxMessage the inbox message to read
     * @return image url for given inbox message if any
     */
    @Nullable
    public static String getCampaignImageIfAny(InboxMessage inboxMessage) {
        try {
            // A missing key yields null. A failed read is reported and yields null.
            JSONObject jsonObject = inboxMessage.getPayload();
            if (jsonObject.has("gcm_image_url")) {
                return jsonObject.getString("gcm_image_url");
            }
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return null;
    }

    public static String getCouponCode(String payload) {
        JSONObject payloadJSON = getJSONObject(payload);
        if (payloadJSON == null) {
            throw new IllegalArgumentException("Did not pass the expected payload");
        }
        return getCouponCode(payloadJSON);
    }

    /**
     * @param context passes the context to fetch inbox messages from SDK
     * @return nullable list of inbox messages
     */

    @Nullable
    public static List<InboxMessage> getInboxMessages(Context context) {
        try {
            // Any exception from the SDK fetch or from reading its result is reported and becomes
            // null, which callers must handle.
            InboxData result = MoEInboxHelper.getInstance().fetchAllMessages(context);
            return result.getInboxMessages();
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
            return null;
        }
    }

    @Nullable
    public static String getIntentExtras(String payload, String keyName) {
        // A payload that does not parse yields null here, not the exception that the other String
        // overloads throw.
        JSONObject extras = getJSONObject(payload);
        try {
            if (extras == null) {
                return null;
            }
            // The has check keeps a missing key from being reported as an error; only a failed
            // read of a key that is present gets reported.
            if (extras.has(keyName)) {
                return extras.getString(keyName);
            } else {
                return null;
            }
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return null;
    }

    private static JSONObject getJSONObject(String payload) {
        try {
            return new JSONObject(payload);
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
            return null;
        }
    }

    public static String getMessage(String payload) {
        JSONObject payloadJSON = getJSONObject(payload);
        if (payloadJSON == null) {
            throw new IllegalArgumentException("Did not pass the expected payload");
        }
        return getMessage(payloadJSON);
    }

    @Nullable
    public static String getRedirectionActivityIfAny(InboxMessage inboxMessage) {
        try {
            JSONObject jsonObject = inboxMessage.getPayload();
            // A missing notification type throws, is reported and yields null. Web notifications
            // also yield null, because getRedirectionDeepLinkIfAny handles exactly that type.
            if (!jsonObject.getString("gcm_notificationType").equals("gcm_webNotification")) {
                return jsonObject.getString("gcm_activityName");
            }
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return null;
    }

    @Nullable
    public static Uri getRedirectionDeepLinkIfAny(InboxMessage inboxMessage) {
        try {
            JSONObject jsonObject = inboxMessage.getPayload();
            // The counterpart of getRedirectionActivityIfAny: only web notifications return a Uri,
            // parsed from the web URL key.
            if (jsonObject.getString("gcm_notificationType").equals("gcm_webNotification")) {
                String deeplink = jsonObject.getString("gcm_webUrl");
                return Uri.parse(deeplink);
            }
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return null;
    }

    @Nullable
    private static String getString(JSONObject jsonObject, String key) {
        try {
            // JSONObject.getString throws on a missing key, so an absent key is reported as well
            // as an unreadable value.
            return jsonObject.getString(key);
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
            return null;
        }
    }

    public static String getTimeStamp(String payload, String dateFormat) {
        JSONObject payloadJSON = getJSONObject(payload);
        if (payloadJSON == null) {
            throw new IllegalArgumentException("Did not pass the expected payload");
        }

        return getTimeStamp(payloadJSON, dateFormat);
    }

    public static String getTitle(String payload) {
        JSONObject payloadJSON = getJSONObject(payload);
        if (payloadJSON == null) {
            throw new IllegalArgumentException("Did not pass the expected payload");
        }

        return getTitle(payloadJSON);
    }

    public static boolean hasCouponCode(String payload) {
        JSONObject payloadJSON = getJSONObject(payload);
        if (payloadJSON == null) {
            throw new IllegalArgumentException("Did not pass the expected payload");
        }
        return hasCouponCode(payloadJSON);
    }

    public static boolean isExpired(InboxMessage inboxMessage) {
        try {
            JSONObject json = inboxMessage.getPayload();
            // The expiry is stored in seconds. For example, an inbox_expiry of 100 becomes a Date
            // at 100,000 ms, which is earlier than the current time, so the message is expired. An
            // unreadable expiry is reported and counts as not expired, and so does an expiry equal
            // to the current millisecond.
            long expiry = json.getLong("inbox_expiry");

            // set time in milliseconds
            Date expiryDate = new Date(expiry * 1000L);
            Date currentTime = new Date(TimeKeeper.currentTimeMillis());
            if (expiryDate.before(currentTime)) {
                return true;
            }
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }

        return false;
    }

    public static String getCouponCode(JSONObject payload) {
        if (hasCouponCode(payload)) {
            try {
                // Reached only when the key exists, so a payload without a coupon returns null
                // with no report.
                return payload.getString("gcm_coupon_code");
            } catch (Exception e) {
                ErrorConsumer.INSTANCE.sendError(e);
                return null;
            }
        }
        return null;
    }

    public static String getMessage(JSONObject payload) {
        try {
            return payload.getString("gcm_alert");
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
            return null;
        }
    }

    public static String getTimeStamp(JSONObject payload, String dateFormat) {
        // The US locale keeps digits and month names the same whatever the device language. The
        // pattern comes from the caller, and an invalid one throws here, before the try.
        DateFormat timeFormat = new SimpleDateFormat(dateFormat, new Locale("US"));
        try {
            // Unlike inbox_expiry, this value is used as milliseconds with no scaling.
            Date receivedTime = new Date(payload.getLong(MOE_MSG_RECEIVED_TIME));
            String date = timeFormat.format(receivedTime);
            return date;
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
            return null;
        }
    }

    public static String getTitle(JSONObject payload) {
        try {
            return payload.getString("gcm_title");
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
            return null;
        }
    }

    public static boolean hasCouponCode(JSONObject payloadJSON) {
        // Only the key's presence counts; its value is not checked, even when it is empty or JSON
        // null.
        if (payloadJSON.has("gcm_coupon_code")) {
            return true;
        }
        return false;
    }

    /**
     * datetime is in milliseconds. Anything received before the fixed cutoff is expired without
     * reading the JSON. Otherwise the same rule as isExpired(InboxMessage) applies, and an unreadable
     * expiry means not expired.
     */
    public static boolean isExpired(long datetime, JSONObject json) {
        Date receivedOn = new Date(datetime);

        // Runs before any JSON is read, so a message received before the cutoff is expired
        // whatever its payload holds.
        if (receivedOn.before(JANUARY_31_2018_MID_NIGHT)) {
            return true;
        }

        try {
            long expiry = json.getLong("inbox_expiry");

            // set time in milliseconds
            Date expiryDate = new Date(expiry * 1000L);
            Date currentTime = new Date(TimeKeeper.currentTimeMillis());
            if (expiryDate.before(currentTime)) {
                return true;
            }
        } catch (Exception e) {
            ErrorConsumer.INSTANCE.sendError(e);
        }

        return false;
    }

}
