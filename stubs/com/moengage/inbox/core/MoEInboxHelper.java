// Stand-in for com.moengage.inbox.core.MoEInboxHelper (MoEngage SDK, not served by Maven Central;
// its service can't be reached here). The inbox holds the pushes shown through the push stand-in
// (a test's call of MoEPushHelper.handlePushPayload), kept in the app's storage as the SDK keeps
// them: the push's payload, when it came and whether it was clicked; newest first.
package com.moengage.inbox.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.moengage.inbox.core.model.InboxData;
import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.inbox.core.model.MediaContent;
import com.moengage.inbox.core.model.TextContent;
import com.moengage.inbox.core.model.actions.NavigationAction;
import com.moengage.inbox.core.model.enums.NavigationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MoEInboxHelper {
    private static final MoEInboxHelper INSTANCE = new MoEInboxHelper();

    private MoEInboxHelper() {
    }

    public static MoEInboxHelper getInstance() {
        return INSTANCE;
    }

    public InboxData fetchAllMessages(Context context) {
        JSONArray stored = stored(context);
        List<InboxMessage> messages = new ArrayList<>();
        for (int i = stored.length() - 1; i >= 0; i--) {
            JSONObject m = stored.optJSONObject(i), payload = m.optJSONObject("payload");
            List<NavigationAction> actions = new ArrayList<>();
            if (payload.has("gcm_webUrl")) actions.add(new NavigationAction(NavigationType.DEEP_LINK, payload.optString("gcm_webUrl")));
            messages.add(new InboxMessage(m.optLong("id"), m.optString("receivedTime"), m.optBoolean("clicked"),
                    new TextContent(payload.optString("gcm_title"), payload.optString("gcm_alert")),
                    payload.has("gcm_image_url") ? new MediaContent(payload.optString("gcm_image_url")) : null, actions,
                    payload.has("gcm_coupon_code") ? payload.optString("gcm_coupon_code") : null));
        }
        return new InboxData(messages);
    }

    public synchronized void trackMessageClicked(Context context, InboxMessage inboxMessage) {
        inboxMessage.setClicked(true);
        JSONArray stored = stored(context);
        try {
            for (int i = 0; i < stored.length(); i++)
                if (stored.getJSONObject(i).getLong("id") == inboxMessage.getId()) stored.getJSONObject(i).put("clicked", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        store(context).edit().putString("messages", stored.toString()).apply();
    }

    /** A push the push stand-in shows is kept in the inbox, as the SDK does (its push and inbox share storage). */
    public synchronized void addMessage(Context context, Bundle payload) {
        JSONArray stored = stored(context);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            JSONObject data = new JSONObject();
            for (String key : payload.keySet()) data.put(key, String.valueOf(payload.get(key)));
            stored.put(new JSONObject().put("id", stored.length() + 1).put("receivedTime", iso.format(new Date()))
                    .put("clicked", false).put("payload", data));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        store(context).edit().putString("messages", stored.toString()).apply();
    }

    public boolean hasCouponCode(InboxMessage inboxMessage) {
        return inboxMessage.getCouponCode() != null;
    }

    public String getCouponCodeFromMessage(InboxMessage inboxMessage) {
        return inboxMessage.getCouponCode() == null ? "" : inboxMessage.getCouponCode();
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("moe_inbox", Context.MODE_PRIVATE);
    }

    private static JSONArray stored(Context context) {
        try {
            return new JSONArray(store(context).getString("messages", "[]"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
