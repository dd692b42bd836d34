// Stand-in for com.moengage.inbox.core.model.InboxData (MoEngage SDK, not served by Maven Central;
// its service can't be reached here).
package com.moengage.inbox.core.model;

import java.util.List;

public class InboxData {
    private final List<InboxMessage> messages;

    public InboxData(List<InboxMessage> messages) {
        this.messages = messages;
    }

    public List<InboxMessage> getMessages() {
        return messages;
    }
}
