package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

/**
 * Same reply handling as the source-aware variant, but it only closes this screen on success.
 */
class TeamInviteCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final TeamInviteActivity activity;

    TeamInviteCallback(TeamInviteActivity teamInviteActivity) {
        this.activity = teamInviteActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exc, int i) {
        CommonUtils.showNetworkError(this.activity.getApplicationContext(),exc);
        this.activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String str, int i) {
        this.activity.loadingUtils.dismiss();                
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("result");
            String string2 = jSONObject.getString("desc");
            // Only the string "1" counts as success; any other code shows desc and keeps the
            // screen open.
            if (string.equals("1")) {
                this.activity.showToast(string2);
                this.activity.finish();
                return;
            }
            this.activity.showToast(string2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
