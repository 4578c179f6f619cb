/*
 * A service whose only work is to cancel all notifications through NotifyManager when the user
 * removes the app's task.
 */
package com.lorvito.wannengxiaoge.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.lorvito.wannengxiaoge.push.NotifyManager;

public class KillNotificationsService extends Service {
	// Binder given to clients
	public class ServiceBinder extends Binder {
		public final Service service;

		public ServiceBinder(Service service) {
			this.service = service;
		}
	}

	private final IBinder binder = new ServiceBinder(this);

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it has been killed, so the
		// task-removed hook comes back.
		return START_STICKY;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent){
		NotifyManager.cancelAll();
	}
}
