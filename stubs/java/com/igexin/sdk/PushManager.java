// Stand-in for Getui push (com.igexin.sdk.PushManager): push service not rebuilt; no client id is
// ever issued (getClientid answers null) and no message arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean on;

    public static PushManager getInstance() { return INSTANCE; }

    public void initialize(Context context) { }

    public void turnOnPush(Context context) { on = true; }

    public boolean isPushTurnedOn(Context context) { return on; }

    public void stopService(Context context) { on = false; }

    public String getClientid(Context context) { return null; }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) { return false; }
}
