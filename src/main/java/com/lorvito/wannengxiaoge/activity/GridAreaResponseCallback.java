/*
 * Handles the server reply to the grid-area activity's request. A transport failure is reported
 * through CommonUtils.showNetworkError, and a JSON reply has its desc shown as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GridAreaResponseCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GridAreaActivity activity;

    GridAreaResponseCallback(GridAreaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            // A result of "1" counts as success, and the activity closes after the toast. Any
            // other result leaves the activity open.
            if (result.equals("1")) {
                activity.showToast(desc);
                activity.finish();
            } else {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
