package mirono.easibookbustickets.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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
}
