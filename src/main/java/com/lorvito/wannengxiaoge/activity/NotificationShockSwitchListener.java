/*
 * Saves the vibration switch state under the "shock" key through SpUtils whenever it changes.
 * Nothing on screen changes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.widget.CompoundButton;

import com.lorvito.wannengxiaoge.utils.SpUtils;

//震动开关
class NotificationShockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationActivity activity;

    NotificationShockSwitchListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both branches store the same value as isChecked, true or false.
        if (isChecked) {
            SpUtils.put(activity.getApplicationContext(), "shock", true);
        } else {
            SpUtils.put(activity.getApplicationContext(), "shock", false);
        }
    }
}
