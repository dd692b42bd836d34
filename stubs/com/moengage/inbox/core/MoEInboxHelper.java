// Stand-in for com.moengage.inbox.core.MoEInboxHelper (MoEngage SDK, not served by Maven Central;
// its service can't be reached here). The inbox holds no messages; a click is marked on the message
// only.
package com.moengage.inbox.core;

import android.content.Context;

import com.moengage.inbox.core.model.InboxData;
import com.moengage.inbox.core.model.InboxMessage;

import java.util.ArrayList;

public class MoEInboxHelper {
    private static final MoEInboxHelper INSTANCE = new MoEInboxHelper();

    private MoEInboxHelper() {
    }

    public static MoEInboxHelper getInstance() {
        return INSTANCE;
    }

    public InboxData fetchAllMessages(Context context) {
        return new InboxData(new ArrayList<>());
    }

    public void trackMessageClicked(Context context, InboxMessage inboxMessage) {
        inboxMessage.setClicked(true);
    }

    public boolean hasCouponCode(InboxMessage inboxMessage) {
        return inboxMessage.getCouponCode() != null;
    }

    public String getCouponCodeFromMessage(InboxMessage inboxMessage) {
        return inboxMessage.getCouponCode() == null ? "" : inboxMessage.getCouponCode();
    }
}
