// Stand-in for the MoEngage SDK's notification inbox, because MoEngage is not served. The inbox holds no messages,
// as the stand-in receives no pushes.
package com.moengage.inbox.core;

import android.content.Context;

import java.util.Collections;

import com.moengage.inbox.core.model.InboxData;
import com.moengage.inbox.core.model.InboxMessage;

public class MoEInboxHelper {

    private static final MoEInboxHelper INSTANCE = new MoEInboxHelper();

    private MoEInboxHelper() {
    }

    /** The instance. */
    public static MoEInboxHelper getInstance() {
        return INSTANCE;
    }

    /** Fetches all inbox messages. */
    public InboxData fetchAllMessages(Context context) {
        return new InboxData(Collections.<InboxMessage>emptyList());
    }

    /** Marks a message as clicked. */
    public void trackMessageClicked(Context context, InboxMessage message) {
        message.setClicked(true);
    }
}
