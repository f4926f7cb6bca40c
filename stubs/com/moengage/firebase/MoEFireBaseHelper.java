// Stand-in for the MoEngage SDK's Firebase helper, because MoEngage is not served. A push token passed in is handed
// on to the registered token listeners; push payloads passed in are not shown, as the stand-in sends no pushes.
package com.moengage.firebase;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import l8.b_2;
import m8.e;

public class MoEFireBaseHelper {

    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private final List<b_2> tokenListeners = new CopyOnWriteArrayList<>();

    private MoEFireBaseHelper() {
    }

    /** The instance. */
    public static MoEFireBaseHelper e() {
        return INSTANCE;
    }

    /** Adds a push-token listener. */
    public void d(b_2 listener) {
        tokenListeners.add(listener);
    }

    /** Passes a push payload received from Firebase. */
    public void f(Context context, Bundle payload) {
    }

    /** Passes a new push token received from Firebase. */
    public void i(Context context, String token) {
        e pushToken = new e(token);
        for (b_2 listener : tokenListeners) {
            listener.onTokenAvailable(pushToken);
        }
    }
}
