/*
 * Stores ringType 2 through SpUtils and checks rbSystem while unchecking rbWan, setting both
 * buttons by hand so only one stays checked.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.utils.SpUtils;

//系统铃声
class NotificationSystemRingListener implements View.OnClickListener {
    final NotificationActivity activity;

    NotificationSystemRingListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SpUtils.put(activity.getApplicationContext(), "ringType", 2);
        activity.rbWan.setChecked(false);
        activity.rbSystem.setChecked(true);
    }
}
