/*
 * Radio-group listener for SettingActivity's server choice. Checking rb3 or rb4 stores that
 * button's fixed base URL in the activity's serverUrl, and the current serverUrl is then written
 * into the given EditText.
 */
package com.lorvito.wannengxiaoge.activity;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.lorvito.wannengxiaoge.R;

class ServerCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final SettingActivity activity;
    final EditText text;
    
    ServerCheckedChangeListener(SettingActivity settingActivity, EditText editText) {
        this.activity = settingActivity;
        this.text = editText;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb3:
                this.activity.serverUrl = "http://203.0.113.10:8080/platform/";
                break;
            case R.id.rb4:
                this.activity.serverUrl = "http://203.0.113.11:8080/platform/";
                break;
        }
        // This runs for every checked id, so an id other than rb3 or rb4 just shows the previous
        // serverUrl again.
        this.text.setText(this.activity.serverUrl);
    }
}
