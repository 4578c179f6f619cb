/*
 * Handles the reply to an invite accept or decline request on TeamInviteActivity. It dismisses the
 * loading indicator and toasts the server's desc. On result "1" it also closes this activity, and
 * when source is 1 it closes InvitationListActivity as well.
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

class TeamInviteResultCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final TeamInviteActivity activity;
    /**
     * A value of 1 means the caller expects InvitationListActivity to be closed on success. Other
     * values close only this activity.
     */
    final int source;

    TeamInviteResultCallback(TeamInviteActivity teamInviteActivity, int source) {
        this.activity = teamInviteActivity;
        this.source = source;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        CommonUtils.showNetworkError(this.activity.getApplicationContext(),e);
        this.activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int i) {
        this.activity.loadingUtils.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            String desc = json.getString("desc");
            if (result.equals("1")) {
                this.activity.showToast(desc);
                if (this.source == 1) {
                    // Reached through the static instance field, so it needs
                    // InvitationListActivity.instance to be set whenever source is 1.
                    InvitationListActivity.instance.finish();
                }
                this.activity.finish();
                return;
            }
            this.activity.showToast(desc);
        } catch (JSONException e) {
            // A parse failure leaves the activity open with no toast. The indicator has already
            // been dismissed above.
            e.printStackTrace();
        }
    }
}
