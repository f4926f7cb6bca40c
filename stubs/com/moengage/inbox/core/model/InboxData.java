// Stand-in for the MoEngage SDK's inbox fetch result, because MoEngage is not served.
package com.moengage.inbox.core.model;

import java.util.List;

public class InboxData {

    private final List<InboxMessage> messages;

    public InboxData(List<InboxMessage> messages) {
        this.messages = messages;
    }

    /** The messages. */
    public List<InboxMessage> getInboxMessages() {
        return messages;
    }
}
