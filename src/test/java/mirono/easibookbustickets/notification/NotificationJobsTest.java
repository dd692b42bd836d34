package mirono.easibookbustickets.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.moengage.pushbase.MoEPushHelper;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DONotificationItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Date;

import ebserver.BackEnd;

/** Tapping a stored notification, and the notification inbox. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /** The app reads the back end's address at its first request, which these pages make: the stand-in comes first. */
    @BeforeClass
    public static void startBackEnd() throws IOException {
        BackEnd.shared();
    }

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
    public void pushLandsInTheOpenInbox() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // a campaign's push, as MoEngage sends it
        Bundle push = new Bundle();
        push.putString("push_from", "moengage");
        push.putString("gcm_campaign_id", "C100");
        push.putString("gcm_title", "Weekend sale");
        push.putString("gcm_alert", "Half price on buses to Penang");
        MoEPushHelper.getInstance().handlePushPayload(activity, push);
        ShadowLooper.idleMainLooper();
        // the inbox on the page lists it
        RecyclerView list = activity.findViewById(R.id.moeInboxRecyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        MoEngageCustomHolder row = (MoEngageCustomHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Weekend sale", row.title.getText().toString());
        assertEquals("Half price on buses to Penang", row.message.getText().toString());

        // tapped, the message opens in full
        row.checkboxGroup.performClick();
        ShadowLooper.idleMainLooper();
        NotificationDetailFragment detail = (NotificationDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_template_frame);
        assertEquals("Weekend sale", detail.binding.tvTitle.getText().toString());
        assertEquals("Half price on buses to Penang", detail.binding.tvMessage.getText().toString());
    }
}
