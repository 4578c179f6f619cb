/*
 * Dismisses the advert dialog on every click of its go button, then opens a screen chosen by type:
 * type 1 starts ServiceActivity for a result, and any other value starts GridAreaActivity.
 */
package com.lorvito.wannengxiaoge.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.GridAreaActivity;
import com.lorvito.wannengxiaoge.activity.ServiceActivity;

/**
 * @描述 切页按钮监听器
 */
final class AdvertButtonListener implements View.OnClickListener {
    final  DialogUtils1 dialog;
    final int type;
    final Activity activity;
    AdvertButtonListener(DialogUtils1 dialog, int type,Activity activity) {
        this.dialog = dialog;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (type == 1) {
            Intent intent = new Intent(activity, ServiceActivity.class);
            // Request code 1 comes back to this activity's onActivityResult when ServiceActivity
            // finishes.
            activity.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(activity, GridAreaActivity.class);
            activity.startActivity(intent);
        }
    }
}
