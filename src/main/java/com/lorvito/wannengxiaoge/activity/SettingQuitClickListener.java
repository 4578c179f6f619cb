/*
 * Debounced Butter Knife click listener for SettingActivity that forwards a click to the
 * activity's quit method, merging rapid repeat clicks into one.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingQuitClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingQuitClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.quit();
    }
}
