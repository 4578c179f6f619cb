/*
 * Turns the address-save answer into UI. On success it shows a toast, returns RESULT_OK to
 * MyAddressActivity's caller and closes the screen. Failures go to handleErrorCode or show desc,
 * and the screen stays open.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of MyAddressActivity's save (PUT xgInfoAliasUrl with resident and residentDetail): result 1
 * closes the screen, any other code shows the server's text.
 */
class SaveAddressCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MyAddressActivity activity;

    SaveAddressCallback(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A canceled call shows nothing.
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(activity, e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            if ("1".equals(result)) {
                activity.showToast("保存成功");
                // The result is set before finish, so the caller receives RESULT_OK.
                activity.setResult(MyAddressActivity.RESULT_OK);
                activity.finish();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(json.getString("desc"));
            }
        } catch (JSONException e) {
            // Bad JSON only prints the trace; the screen stays open and no toast appears.
            e.printStackTrace();
        }
    }
}
