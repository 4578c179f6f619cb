package com.lorvito.wannengxiaoge;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lorvito.wannengxiaoge.service.KillNotificationsService;

/**
 * Reacts to MainActivity binding KillNotificationsService by also starting that service through
 * the instance obtained from the binder.
 */
class MainActivityServiceConnection implements ServiceConnection {

    final MainActivity activity;

    MainActivityServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        // The cast requires the binder to be a KillNotificationsService.ServiceBinder; any other
        // binder throws ClassCastException.
        KillNotificationsService.ServiceBinder sb = (KillNotificationsService.ServiceBinder) iBinder;
        KillNotificationsService ks = (KillNotificationsService) sb.service;
        // startService makes the bound service a started service too.
        ks.startService(new Intent(activity, KillNotificationsService.class));

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) { }

}
