/*
 * Handles the final skill submission reply for ReplenishSkillActivity. The loading dialog closes,
 * the result and desc strings are read with org.json, and then the activity either finishes or
 * shows desc.
 */
package com.lorvito.wannengxiaoge.activity;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SkillSubmitCallback extends StringCallback {
    final ReplenishSkillActivity activity;
    SkillSubmitCallback(ReplenishSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled request leaves the dialog alone; other failures only close it.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The dismiss comes before parsing, so the dialog closes even when the JSON is malformed.
        activity.loadingUtils.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when a key is missing. In that case the catch prints
            // the trace, and the user sees nothing more.
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if (result.equals("1")) {
                activity.finish();
            } else {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
