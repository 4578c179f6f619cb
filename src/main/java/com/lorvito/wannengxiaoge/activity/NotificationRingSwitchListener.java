/*
 * Ring switch handler. Checking the switch expands NotificationActivity's expandLayout and stores
 * true under "ring" through SpUtils. Unchecking it collapses the layout and stores false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.widget.CompoundButton;

import com.lorvito.wannengxiaoge.utils.SpUtils;

//响铃开关
class NotificationRingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationActivity activity;

    NotificationRingSwitchListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The stored "ring" value always matches the new switch state, and the layout follows it.
        if (isChecked) {
            activity.expandLayout.expand();
            SpUtils.put(activity.getApplicationContext(), "ring", true);
        } else {
            activity.expandLayout.collapse();
            SpUtils.put(activity.getApplicationContext(), "ring", false);
        }
    }
}
