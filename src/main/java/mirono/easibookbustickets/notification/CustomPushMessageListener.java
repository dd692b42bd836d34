package mirono.easibookbustickets.notification;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.moengage.pushbase.push.PushMessageListener;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.common.TemplateActivity;

import com.moengage.inbox.core.MoEInboxHelper;

/**
 * After a push notification is posted, this refreshes the inbox and, with an old screen
 * (TemplateActivity) in front, updates its badge count. If the notification list is open, it
 * reruns that list's onStart.
 */
public class CustomPushMessageListener extends PushMessageListener {
    @Override
    protected void onPostNotificationReceived(@NonNull Context context, @NonNull Bundle bundle) {
        super.onPostNotificationReceived(context, bundle);
        // the launcher (a BaseActivity) has no badge and no notification list
        Context current = EBApp.getCurrentContext();
        if (current instanceof TemplateActivity) ((TemplateActivity) current).updateNotificationNumber();
        MoEInboxHelper.getInstance().fetchAllMessages(context);

        Fragment anyFrag = current instanceof TemplateActivity ? ((TemplateActivity) current).getCurrentFragment() : null;
        if (anyFrag instanceof NotificationFragment) {
            // Posted to the main looper so the fragment's onStart runs on the UI thread whatever
            // thread this callback uses.
            new Handler(Looper.getMainLooper()).post(() -> anyFrag.onStart());
        }
    }
}
