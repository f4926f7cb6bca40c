// Stand-in for the MoEngage SDK's notification inbox, because MoEngage is not served. The inbox holds no messages,
// as the stand-in receives no pushes.
package com.moengage.inbox.core;

import android.content.Context;

import java.util.Collections;

import f8.a_2;
import f8.b_2;

public class MoEInboxHelper {

    private static final MoEInboxHelper INSTANCE = new MoEInboxHelper();

    private MoEInboxHelper() {
    }

    /** The instance. */
    public static MoEInboxHelper g() {
        return INSTANCE;
    }

    /** Fetches all inbox messages. */
    public a_2 e(Context context) {
        return new a_2(Collections.<b_2>emptyList());
    }

    /** Marks a message as clicked. */
    public void h(Context context, b_2 message) {
        message.g(true);
    }
}
