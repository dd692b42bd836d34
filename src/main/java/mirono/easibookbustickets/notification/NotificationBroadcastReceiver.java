/*
 * Opens the web address stored for a notification when a broadcast carries that notification's id.
 * The id comes from the "NOTIF_ID" extra and is looked up through the app-wide DAO session, and
 * the item's URL is launched as a view intent. If there are no extras or the id is empty, nothing
 * happens. Any failure during the lookup or the launch is logged, not thrown.
 */
package mirono.easibookbustickets.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.data.DONotificationItem;
import mirono.easibookbustickets.utils.LogUtil;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //extract the notification id from intent
        Bundle extras = intent.getExtras();
        if (extras != null)
        {
            String notiItemId = extras.getString("NOTIF_ID");
            if (!TextUtils.isEmpty(notiItemId)) {
                try {
                    // A missing row or URL makes one of these calls throw, and the catch below
                    // logs it instead of crashing the receiver.
                    DONotificationItem item =EBApp.daoSession.getDONotificationItemDao().load(notiItemId);
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                    // A receiver's context has no activity task of its own, so starting an
                    // activity from it needs FLAG_ACTIVITY_NEW_TASK.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }catch (Exception e)
                {
                    LogUtil.printError("NotificationBroadcastReceiver: " + e);
                }
            }
        }
    }

    @Override
    public IBinder peekService(Context myContext, Intent service) {
        return super.peekService(myContext, service);
    }
}
