package com.lorvito.wannengxiaoge.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app broadcasts for pushed messages (fragment.order.HomeOrderFragment registers its
 * MessageReceiver here). A local broadcast manager: sendBroadcast queues the intent and
 * MessageHandler (code 1) delivers it on the main looper through onMessage(); sendBroadcastSync
 * delivers at once. Receivers are kept by the served LocalBroadcastManager.
 */
public class PushCallback {
    private static PushCallback instance;
    private final LocalBroadcastManager manager;
    private final MessageHandler handler;
    private final List<Intent> pending = new ArrayList<>();

    private PushCallback(Context context) {
        // Uses the application context because the singleton outlives the screen that first asks
        // for it. The first caller's context is the one kept.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        handler = new MessageHandler(this, Looper.getMainLooper());
    }

    public static synchronized PushCallback getInstance(Context context) {
        if (instance == null) {
            instance = new PushCallback(context);
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    /** Queues the intent; it is delivered when the handler runs (message code 1). */
    public boolean sendBroadcast(Intent intent) {
        synchronized (pending) {
            pending.add(intent);
        }
        // At most one code-1 message waits at a time. Intents sent before it runs go out together
        // in one batch.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
        // Always true. It only reports that the intent was queued, not that any receiver got it.
        return true;
    }

    public void sendBroadcastSync(Intent intent) {
        manager.sendBroadcastSync(intent);
    }

    /** Delivers the queued intents (called by MessageHandler). */
    void onMessage() {
        List<Intent> batch;
        synchronized (pending) {
            // The queue is copied and cleared under the lock, then delivered outside it. A
            // receiver that calls sendBroadcast during delivery adds to the next batch, not the
            // one being sent.
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        for (Intent intent : batch) {
            // Delivered synchronously on the main looper, so receivers run in send order.
            manager.sendBroadcastSync(intent);
        }
    }
}
