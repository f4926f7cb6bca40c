// Stand-in for the MoEngage SDK's analytics helper, because MoEngage is not served. An analytics service: user
// attributes and events are accepted and recorded nowhere.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;

public class MoEAnalyticsHelper {

    /** The instance. */
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    private MoEAnalyticsHelper() {
    }

    /** Sets whether this is a fresh install or an update. */
    public void setAppStatus(Context context, AppStatus status) {
    }

    /** Sets the unique user id. */
    public void setUniqueId(Context context, String uniqueId) {
    }

    /** Sets the user's first name. */
    public void setFirstName(Context context, String firstName) {
    }

    /** Sets the user's last name. */
    public void setLastName(Context context, String lastName) {
    }

    /** Sets the user's mobile number. */
    public void setMobileNumber(Context context, String mobile) {
    }

    /** Sets a user attribute. */
    public void setUserAttribute(Context context, String name, Object value) {
    }

    /** Tracks an event. */
    public void trackEvent(Context context, String eventName, Properties properties) {
    }
}
