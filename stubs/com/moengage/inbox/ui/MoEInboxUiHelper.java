// Stand-in for com.moengage.inbox.ui.MoEInboxUiHelper (MoEngage SDK, not served by Maven Central;
// its service can't be reached here): keeps the app's inbox adapter for the inbox screen.
package com.moengage.inbox.ui;

import com.moengage.inbox.ui.adapter.InboxAdapter;
import com.moengage.inbox.ui.internal.InboxCacheProvider;

public class MoEInboxUiHelper {
    private static final MoEInboxUiHelper INSTANCE = new MoEInboxUiHelper();

    private MoEInboxUiHelper() {
    }

    public static MoEInboxUiHelper getInstance() {
        return INSTANCE;
    }

    public void setInboxAdapter(InboxAdapter inboxAdapter) {
        InboxCacheProvider.getCache(null).setInboxAdapter(inboxAdapter);
    }
}
