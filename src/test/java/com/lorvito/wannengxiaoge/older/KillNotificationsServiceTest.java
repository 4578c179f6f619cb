/*
 * Checks that KillNotificationsService clears notifications when its task is removed. A
 * notification is posted through the system NotificationManager. The service is created through
 * Robolectric and onTaskRemoved is called directly. The shadow manager must then hold no
 * notifications.
 */
package com.lorvito.wannengxiaoge.older;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.push.NotifyManager;
import com.lorvito.wannengxiaoge.service.KillNotificationsService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The older service.KillNotificationsService that the newer main screen binds: removing the task clears the app's notifications. */
public class KillNotificationsServiceTest extends AppTestBase {
    @Test
    public void taskRemovedClearsNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        new NotifyManager(context).start();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(7, new Notification.Builder(context).setContentTitle("新订单").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        // Robolectric's shadow keeps posted notifications, so the count starts at one.
        assertEquals(1, shadowOf(nm).size());

        KillNotificationsService service = Robolectric.buildService(KillNotificationsService.class).create().get();
        // The callback is called directly with an empty intent; no task is really removed.
        service.onTaskRemoved(new Intent());
        assertEquals(0, shadowOf(nm).size());
    }
}
