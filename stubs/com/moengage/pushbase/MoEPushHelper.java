// Stand-in for the MoEngage SDK's push helper, because MoEngage is not served. A push service that sends nothing:
// no payload is one of its pushes, so a registered listener is never called and is not kept.
package com.moengage.pushbase;

import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

public class MoEPushHelper {

    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    /** The instance. */
    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    /** Whether the payload is a MoEngage push: never, as this stand-in sends none. */
    public boolean isFromMoEngagePlatform(Bundle payload) {
        return false;
    }

    /** Registers a push message listener. */
    public void registerMessageListener(PushMessageListener listener) {
    }
}
