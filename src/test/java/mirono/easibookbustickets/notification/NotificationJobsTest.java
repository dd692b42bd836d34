package mirono.easibookbustickets.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.moengage.pushbase.MoEPushHelper;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DONotificationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

/** Tapping a stored notification, and the notification inbox. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    @Test
    public void tappedNotificationOpensItsStoredUrl() {
        Application app = RuntimeEnvironment.getApplication();
        EBApp.daoSession.getDONotificationItemDao().insertOrReplace(new DONotificationItem("N1", "Sale", "Half price",
                new Date(), "", false, "", "https://deals.example/sale"));

        new NotificationBroadcastReceiver().onReceive(app, new Intent().putExtra("NOTIF_ID", "N1"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://deals.example/sale", opened.getDataString());

        // an unknown id opens nothing
        new NotificationBroadcastReceiver().onReceive(app, new Intent().putExtra("NOTIF_ID", "N2"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void inboxWithoutMessagesSaysSo() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.moeInboxEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.moeInboxRecyclerView).getVisibility());
    }

    @Test
    public void pushRefreshesTheUnreadDotFromTheInbox() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ImageView dot = activity.findViewById(R.id.actionbar_reddot);
        dot.setImageDrawable(new ColorDrawable(0xFFFF0000));
        assertNotNull(dot.getDrawable());

        // the inbox holds no unread message, so the listener clears the dot
        MoEPushHelper.getInstance().handlePushPayload(activity, new Bundle());
        ShadowLooper.idleMainLooper();
        assertNull(dot.getDrawable());
    }
}
