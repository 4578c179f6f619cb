/*
 * Welcome screen whose setup starts LocationService unless a service with that class name already
 * appears among the running services.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.service.LocationService;

import java.util.List;

public class WelcomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public void initWithContext(Context context) {
        startLocationServiceIfNeeded();

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    private void startLocationServiceIfNeeded(){
        // Must match LocationService's fully qualified class name, because isServiceRunning
        // compares it with the class name of each running service.
        String locationServiceClassName = "com.lorvito.wannengxiaoge.service.LocationService";
        if(!isServiceRunning(this,locationServiceClassName))
        {
            Intent startServiceIntent = new Intent(this, LocationService.class);
            startService(startServiceIntent);
        }
    }

    public boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(40);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName()
                    .equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View createCustomView() {
        return null;
    }
}
