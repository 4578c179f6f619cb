/*
 * Stores ringType 1 through SpUtils and checks rbWan while unchecking rbSystem, setting both
 * buttons by hand so only one stays checked.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.utils.SpUtils;

class NotificationWanRingListener implements View.OnClickListener {
    final NotificationActivity activity;

    NotificationWanRingListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SpUtils.put(activity.getApplicationContext(), "ringType", 1);
        activity.rbWan.setChecked(true);
        activity.rbSystem.setChecked(false);
    }
}
