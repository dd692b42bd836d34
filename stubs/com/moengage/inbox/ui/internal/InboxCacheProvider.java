// Stand-in for com.moengage.inbox.ui.internal.InboxCacheProvider (MoEngage SDK, not served by Maven
// Central; its service can't be reached here): the inbox screen's cache, holding the adapter the
// app set.
package com.moengage.inbox.ui.internal;

import androidx.annotation.Nullable;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inbox.ui.adapter.InboxAdapter;

public final class InboxCacheProvider {
    private static final InboxCache cache = new InboxCache();

    private InboxCacheProvider() {
    }

    public static InboxCache getCache(@Nullable SdkInstance sdkInstance) {
        return cache;
    }

    public static final class InboxCache {
        @Nullable
        private InboxAdapter inboxAdapter;

        @Nullable
        public InboxAdapter getInboxAdapter() {
            return inboxAdapter;
        }

        public void setInboxAdapter(@Nullable InboxAdapter inboxAdapter) {
            this.inboxAdapter = inboxAdapter;
        }
    }
}
