/*
 * Confirm handler for SettingActivity's server dialog. It copies the activity's serverUrl into
 * ApiUrls.apiBaseUrl, restarts at LoginActivity in a new, cleared task, and dismisses and clears
 * the dialog reference.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

class SettingLoginClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final EditText text;
    
    SettingLoginClickListener(SettingActivity settingActivity, EditText editText) {
        this.activity = settingActivity;
        this.text = editText;
    }
    
    @Override
    public void onClick(View view) {
        // Only stops when both the typed text and serverUrl are empty; if either has content it
        // goes on, and the value applied is always serverUrl, not the EditText text.
        if (TextUtils.isEmpty(this.text.getText().toString()) && TextUtils.isEmpty(this.activity.serverUrl)) {
            CommonUtils.showToast(this.activity, "");
            return;
        }
        ApiUrls.apiBaseUrl = this.activity.serverUrl;
        Intent intent = new Intent(this.activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        if (this.activity.dialog != null) {
            this.activity.dialog.dismiss();
            this.activity.dialog = null;
        }
    }
}
