/*
 * Drives the notification paths of the app under Robolectric: a stored notification opened through
 * the broadcast receiver, the inbox page that MoEngage pushes feed, the launcher's unread count
 * after a push, and the bell page over the CleverTap app inbox. State is fed through the real SDK
 * singletons and the app's DAO session, and the main looper is idled so that posted work runs
 * before each check. The push() and message() helpers build the payloads. The titles() and
 * unread() helpers read back what a list shows or what the inbox holds.
 */
package mirono.easibookbustickets.notification;

import static mirono.easibookbustickets.revamp.views.account.AccountScreens.opens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.moengage.inbox.core.MoEInboxHelper;
import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.pushbase.MoEPushHelper;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DONotificationItem;
import mirono.easibookbustickets.databinding.ItemNotificationsRevampBinding;
import mirono.easibookbustickets.revamp.views.MainActivity;
import mirono.easibookbustickets.revamp.views.bookings.SignedInApp;
import mirono.easibookbustickets.revamp.views.home.HomeFragment;
import mirono.easibookbustickets.revamp.views.home.NotificationsActivity;
import mirono.easibookbustickets.revamp.views.home.NotificationsFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ebserver.BackEnd;

/** Tapping a stored notification, the notification inbox, a push, and the launcher bell's page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /** The app reads the back end's address at its first request, which these pages make: the stand-in comes first. */
    @BeforeClass
    public static void startBackEnd() throws IOException {
        // Called only for what obtaining the shared instance sets up; the returned instance is not
        // kept.
        BackEnd.shared();
    }

    @Test
    public void tappedNotificationOpensItsStoredUrl() {
        Application app = RuntimeEnvironment.getApplication();
        // insertOrReplace overwrites a row with the same key instead of failing. The last
        // constructor argument is the URL that the receiver is later expected to open.
        EBApp.daoSession.getDONotificationItemDao().insertOrReplace(new DONotificationItem("N1", "Sale", "Half price",
                new Date(), "", false, "", "https://deals.example/sale"));

        // The receiver is called directly with the application as context, so the activity it
        // starts is recorded by the application's shadow rather than launched.
        new NotificationBroadcastReceiver().onReceive(app, new Intent().putExtra("NOTIF_ID", "N1"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://deals.example/sale", opened.getDataString());

        // an unknown id opens nothing
        new NotificationBroadcastReceiver().onReceive(app, new Intent().putExtra("NOTIF_ID", "N2"));
        // getNextStartedActivity removes each intent it returns, so the N1 intent is already gone
        // and null here means the unknown id started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void inboxWithoutMessagesSaysSo() {
        // setup() runs the activity through create, start and resume. Idling the looper then lets
        // any work the page posted finish before the empty view is checked.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.moeInboxEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.moeInboxRecyclerView).getVisibility());
    }

    @Test
    public void pushLandsInTheOpenInbox() {
        // The controller is kept so that the same page can be recreated at the end of the test.
        ActivityController<NotificationActivity> page = Robolectric.buildActivity(NotificationActivity.class).setup();
        NotificationActivity activity = page.get();
        ShadowLooper.idleMainLooper();

        // A Bundle whose push_from is moengage is handled as that SDK's push. The page is already
        // open, so the message must reach its list after the looper idles.
        MoEPushHelper.getInstance().handlePushPayload(activity, push());
        ShadowLooper.idleMainLooper();
        // the inbox on the page lists it
        RecyclerView list = activity.findViewById(R.id.moeInboxRecyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // A RecyclerView has no children until it is measured and laid out. Without these two
        // calls findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        MoEngageCustomHolder row = (MoEngageCustomHolder) list.findViewHolderForAdapterPosition(0);
        // The title and text come from gcm_title and gcm_alert in push().
        assertEquals("Weekend sale", row.title.getText().toString());
        assertEquals("Half price on buses to Penang", row.message.getText().toString());

        // tapped, the message opens in full
        row.checkboxGroup.performClick();
        // The fragment change that the tap triggers runs only once the looper idles; before that
        // the frame still holds the inbox.
        ShadowLooper.idleMainLooper();
        NotificationDetailFragment detail = (NotificationDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_template_frame);
        assertEquals("Weekend sale", detail.binding.tvTitle.getText().toString());
        assertEquals("Half price on buses to Penang", detail.binding.tvMessage.getText().toString());

        // turned sideways, the page is built again and lists the message
        page.recreate();
        ShadowLooper.idleMainLooper();
        // recreate() builds a new activity instance, so the list is looked up again through
        // page.get(); the old reference belongs to the destroyed page.
        list = page.get().findViewById(R.id.moeInboxRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Weekend sale", ((MoEngageCustomHolder) list.findViewHolderForAdapterPosition(0)).title.getText().toString());
    }

    @Test
    public void pushWithTheLauncherInFront_reachesTheInbox() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Zero is checked first so that the count of one afterwards can only come from this push.
        assertEquals(0, unread(launcher));
        MoEPushHelper.getInstance().handlePushPayload(launcher, push());
        ShadowLooper.idleMainLooper();
        assertEquals(1, unread(launcher));
    }

    /** A campaign's push, as MoEngage sends it. */
    private static Bundle push() {
        // push_from marks the payload as MoEngage's. The gcm_ keys carry the campaign id, title
        // and text that the inbox tests expect on the row.
        Bundle push = new Bundle();
        push.putString("push_from", "moengage");
        push.putString("gcm_campaign_id", "C100");
        push.putString("gcm_title", "Weekend sale");
        push.putString("gcm_alert", "Half price on buses to Penang");
        return push;
    }

    private static int unread(Context context) {
        int unread = 0;
        // Counts every fetched message that has not been clicked; an empty inbox gives zero.
        for (InboxMessage message : MoEInboxHelper.getInstance().fetchAllMessages(context).getMessages()) {
            if (!message.isClicked()) unread++;
        }
        return unread;
    }

    @Test
    public void bellPage_listsTheInbox_marksAllRead_deletesTheSelected_opensOne() throws Exception {
        // Both messages go into the default instance before MainActivity is built, so the home
        // page sees them as unread when it sets up.
        CleverTapAPI inbox = CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication());
        inbox.addInboxMessage(message("M1", "Weekend sale", "https://deals.example/sale"));
        inbox.addInboxMessage(message("M2", "New ferry route", "https://deals.example/ferry"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = SignedInApp.waitFor(main, HomeFragment.class);
        // the bell's dot tells of unread messages
        assertEquals(View.VISIBLE, home.binding.ivRedDotNotify.getVisibility());
        NotificationsActivity page = opens(main, home.binding.btnHomeNotify, NotificationsActivity.class);
        NotificationsFragment f = SignedInApp.find(page.getSupportFragmentManager(), NotificationsFragment.class);
        // The rows keep the order in which the messages were added, M1 before M2.
        assertEquals(List.of("Weekend sale", "New ferry route"), titles(f.binding.rvNotifications));

        // Select: mark all as read, then delete the first
        page.findViewById(R.id.tvToolBarRightAction).performClick();
        // After the toolbar action switches to selecting, read-all clears the unread count in the
        // SDK itself, not only on screen.
        f.binding.tvReadAllNotify.performClick();
        assertEquals(0, inbox.getInboxMessageUnreadCount());
        // In select mode a row tap selects the row instead of opening it. The delete that follows
        // removes that message from the list and from the SDK store, leaving one.
        f.binding.rvNotifications.getChildAt(0).performClick();
        f.binding.tvDeleteNotify.performClick();
        assertEquals(List.of("New ferry route"), titles(f.binding.rvNotifications));
        assertEquals(1, inbox.getAllInboxMessages().size());

        // Done: the message tapped opens its link
        page.findViewById(R.id.tvToolBarRightAction).performClick();
        // After Done, a tap opens the row's link. M2 is the only row left and now sits at position
        // 0, so its link is expected.
        f.binding.rvNotifications.getChildAt(0).performClick();
        assertEquals("https://deals.example/ferry", shadowOf(page).getNextStartedActivity().getDataString());
    }

    /** An app-inbox message with an icon, unread, as CleverTap delivers it. */
    private static CTInboxMessage message(String id, String title, String link) throws JSONException {
        // Builds the content that the inbox row reads: the title text, a message text of the title
        // plus " this week", the Android action URL, and an icon URL of the link plus ".png".
        JSONObject content = new JSONObject().put("title", new JSONObject().put("text", title))
                .put("message", new JSONObject().put("text", title + " this week"))
                .put("action", new JSONObject().put("url", new JSONObject().put("android", new JSONObject().put("text", link))))
                .put("icon", new JSONObject().put("url", link + ".png"));
        // The content goes into a one-element array under msg.content, next to the id and an
        // unread flag. The second argument is the current time in seconds.
        return new CTInboxMessage(new JSONObject().put("id", id).put("isRead", false)
                .put("msg", new JSONObject().put("content", new JSONArray().put(content))), System.currentTimeMillis() / 1000);
    }

    private static List<String> titles(RecyclerView list) {
        // The list is laid out first so that its rows exist as children; only rows inside the 1000
        // by 2000 frame are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's title is read through the data binding attached to the row's view.
            titles.add(DataBindingUtil.<ItemNotificationsRevampBinding>getBinding(list.getChildAt(i)).tvNotifyTitle.getText().toString());
        }
        return titles;
    }
}
