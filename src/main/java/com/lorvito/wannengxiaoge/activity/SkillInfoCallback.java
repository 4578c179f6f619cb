/*
 * Handles the server reply after registration step 3 submits the skills. The loading dialog is
 * hidden for every reply, and then the result field decides what happens. A result of 1 marks the
 * step as submitted and leaves the screen. Any other result goes first to the shared error-code
 * handler, and the server's desc is shown only when that handler returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Register step 3, skills submitted (addSkillUrl): result 1 shows the registration progress and
 * closes this step; other results show the server's text.
 */
class SkillInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final RegisterThree activity;

    SkillInfoCallback(RegisterThree activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity, e);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("添加技能----" + response);
        activity.loadingUtils.hide();
        try {
            JSONObject object = new JSONObject(response);
            // getString throws JSONException when result is absent. The catch below only logs it,
            // so the screen stays open with no message.
            String result = object.getString("result");
            if ("1".equals(result)) {
                // The activity's flag is set before it finishes, recording that the submit
                // succeeded.
                activity.submitted = true;
                activity.showToast(object.optString("desc"));
                // A jindu extra of 1 returns RESULT_OK to the screen that started this one. Any
                // other value, including a missing extra (default 0), opens WhichStepActivity
                // instead.
                if (activity.getIntent().getIntExtra("jindu", 0) == 1) {
                    activity.setResult(android.app.Activity.RESULT_OK);
                } else {
                    activity.openActivity(WhichStepActivity.class);
                }
                activity.finish();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(object.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
