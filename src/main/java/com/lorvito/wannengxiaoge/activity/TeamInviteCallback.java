/*
 * Handles the reply to a team invite action on TeamInviteActivity. It dismisses the loading
 * indicator on either outcome and reads result and desc from the JSON. It always toasts desc, and
 * closes the activity only when result is "1".
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

class TeamInviteCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final TeamInviteActivity activity;

    TeamInviteCallback(TeamInviteActivity teamInviteActivity) {
        this.activity = teamInviteActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        CommonUtils.showNetworkError(this.activity.getApplicationContext(),e);
        this.activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int i) {
        // Dismissed before parsing, so the indicator closes even when the body turns out not to be
        // valid JSON.
        this.activity.loadingUtils.dismiss();                
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            String desc = json.getString("desc");
            if (result.equals("1")) {
                this.activity.showToast(desc);
                this.activity.finish();
                return;
            }
            this.activity.showToast(desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
