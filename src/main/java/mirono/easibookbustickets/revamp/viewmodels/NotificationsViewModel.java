/*
 * Turns every CleverTap inbox message into a DONotification and publishes the whole list through
 * notificationsListLiveData. Each message's JSON payload is read for id, read flag, and the first
 * content entry's title, text, Android link and optional icon. A JSONException stops filling that
 * one object but does not drop it, so the list always has one entry per inbox message.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.clevertap.android.sdk.inbox.CTInboxMessage;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.data.DONotification;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsViewModel extends BaseViewModel {
    public MutableLiveData<List<DONotification>> notificationsListLiveData = new MutableLiveData<>();

    public void getNotifications() {
        List<DONotification> notifications = CleverTapUtils.getCleverTapAPI().getAllInboxMessages().stream()
                .map(ctInboxMessage -> {
                    DONotification doNotification = new DONotification();
                    // A message without data still adds an empty DONotification, keeping the list
                    // the same length as the inbox.
                    if (ctInboxMessage.getData() != null) {
                        try {
                            doNotification.setDate(ctInboxMessage.getDate());
                            // getString and getBoolean throw when a key is missing; the fields set
                            // before the failure are kept. For example, a payload with "id" but no
                            // "isRead" yields an object with only date and id.
                            doNotification.setId(ctInboxMessage.getData().getString("id"));
                            doNotification.setRead(ctInboxMessage.getData().getBoolean("isRead"));
                            JSONArray content = ctInboxMessage.getData().getJSONObject("msg").getJSONArray("content");
                            // Only the first content entry is read; an empty array leaves title,
                            // description, url and icon unset.
                            if (content.length() > 0) {
                                doNotification.setTitle(content.getJSONObject(0).getJSONObject("title").getString("text"));
                                doNotification.setDescription(content.getJSONObject(0).getJSONObject("message").getString("text"));
                                // A missing step anywhere in
                                // msg.content[0].action.url.android.text throws before the icon is
                                // read, so the icon stays unset as well.
                                doNotification.setUrl(content.getJSONObject(0).getJSONObject("action").getJSONObject("url").getJSONObject("android").getString("text"));
                                JSONObject icon = content.getJSONObject(0).getJSONObject("icon");
                                // The icon url is optional; checking with has() leaves the icon
                                // unset without raising an exception.
                                if (icon.has("url")) {
                                    doNotification.setIcon(icon.getString("url"));
                                }
                            }
                        } catch (JSONException e) {
                        }
                    }
                    return doNotification;
                }).collect(Collectors.toList());
        // setValue must run on the main thread, so getNotifications has to be called from it.
        notificationsListLiveData.setValue(notifications);
    }
}
