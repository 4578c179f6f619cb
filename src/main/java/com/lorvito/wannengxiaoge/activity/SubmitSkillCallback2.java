/*
 * Handles the reply after the registration skill picker saves the chosen skills. The dialog is
 * hidden for every reply, and result 1 calls returnResult() on the activity. Other results go to
 * the shared error handler, and desc is shown only when it returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Skill picker of registration: the chosen skills were saved (repSkillsUrl); result 1 hands them back
 * to step 3, other results show the server's text.
 */
class SubmitSkillCallback2 extends com.zhy.http.okhttp.callback.StringCallback {
    final RegisterSelectSkillActivity activity;

    SubmitSkillCallback2(RegisterSelectSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity, e);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("提交技能----" + response);
        activity.loadingUtils.hide();
        try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("result");
            if ("1".equals(result)) {
                activity.returnResult();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(object.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
