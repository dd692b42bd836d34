// Stand-in for com.clevertap.android.sdk.inbox.CTInboxMessage (CleverTap SDK, not served by Maven
// Central): one app-inbox message, its JSON and date.
package com.clevertap.android.sdk.inbox;

import org.json.JSONObject;

public class CTInboxMessage {
    private final JSONObject data;
    private final long date;

    public CTInboxMessage(JSONObject data, long date) {
        this.data = data;
        this.date = date;
    }

    public JSONObject getData() {
        return data;
    }

    public long getDate() {
        return date;
    }
}
