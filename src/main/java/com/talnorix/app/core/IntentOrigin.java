/*
 * Immutable event recording how the app was launched, together with an id. The private constructor
 * means instances are created only inside sendLaunchReferralEvent, which posts each one straight
 * away for delivery on the main thread through EventBus.
 */
package com.talnorix.app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An event holding the means by which the app was opened, be it organically,
 * through a push notification or through a deep link
 */
public class IntentOrigin {
    public static final String IS_FROM_NOTIF = "IS_FROM_NOTIF";
    private final String origin;
    private final String id;

    /**
     * Read-only list: any add or remove call throws UnsupportedOperationException.
     */
    static final List<String> TRACKING_KEYS = Collections.unmodifiableList(
            Arrays.asList("source", "src", "referral", "rfrl")
    );

    private IntentOrigin(String origin, String id) {
        this.origin = origin;
        this.id = id;
    }

    public static void sendLaunchReferralEvent(String origin, String id) {
        EventBus.postOnMain(new IntentOrigin(origin, id));
    }

    public String getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    @Override
    public String toString() {
        return "IntentOrigin{" +
                "origin='" + origin + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time. Only its String constants,
     * which are implicitly public static final, can still be used at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Origin {
        String ORGANIC = "ORGANIC";
        String PUSH_NOTIF = "PUSH_NOTIFICATION";
        String DEEP_LINK = "DEEP_LINK";
    }
}
