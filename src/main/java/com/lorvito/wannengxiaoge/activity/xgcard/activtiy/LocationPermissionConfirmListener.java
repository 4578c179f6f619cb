/* "确认" in LocationFailActivity's permission dialog (the first commit names it LocationFailClickListener(this),
 * a name its ViewBinding's click listener already holds): closes the dialog and opens this app's settings page for
 * result REQUEST_CODE_LOCATION, whose return retries the location. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class LocationPermissionConfirmListener implements CustomDialog.PositiveCallback {
    final LocationFailActivity activity;

    LocationPermissionConfirmListener(LocationFailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The dialog may be null, so it is checked before being dismissed.
        if (activity.permissionDialog != null) {
            activity.permissionDialog.dismiss();
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's name points the settings screen at this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Opened for result so the return arrives under REQUEST_CODE_LOCATION, the code
        // LocationFailActivity acts on.
        activity.startActivityForResult(intent, LocationFailActivity.REQUEST_CODE_LOCATION);
    }
}
