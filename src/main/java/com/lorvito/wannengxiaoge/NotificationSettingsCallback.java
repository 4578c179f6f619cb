/*
 * Sends the user from MainActivity's notification dialog to the system screen where this app's
 * notifications can be switched on. onConfirm first closes activity.notificationDialog, then picks
 * a settings screen by Android level, and shows a toast if no screen opens.
 */
package com.lorvito.wannengxiaoge;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * Confirm button of the notification dialog: closes it and opens the app's notification settings.
 */
class NotificationSettingsCallback implements CustomDialog.PositiveCallback {
    final MainActivity activity;

    NotificationSettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.notificationDialog.dismiss();
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE exists from Android 8.0 (API
        // 26). Older releases get the app's details page instead, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
        }
        // startActivity throws ActivityNotFoundException when no app handles the intent. The catch
        // turns that into a toast asking the user to open the permission by hand.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.showToast("请在系统设置中打开通知权限");
        }
    }
}
