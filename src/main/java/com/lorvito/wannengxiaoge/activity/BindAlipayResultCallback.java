/*
 * Handles the server reply to the Alipay bind request and always clears the loading indicator
 * except when the call was cancelled. A result of "1" returns code 2 to the caller and closes the
 * screen. Other results go first to CommonUtils.handleErrorCode, and the server's desc is toasted
 * only when that call reports it did not handle them.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BindAlipayResultCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final BindAlipayActivity activity;

    BindAlipayResultCallback(BindAlipayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves the loading indicator alone. Only real failures dismiss it here.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismissLoading();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismissLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            // desc is read before the result is checked, so a reply missing desc throws and is
            // caught below, even when result is "1". Then the screen neither sets its result nor
            // finishes.
            String desc = jsonObject.getString("desc");
            if (result.equals("1")) {
                activity.setResult(2);
                activity.finish();
            } else {
                if (!CommonUtils.handleErrorCode(activity, result))
                    activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
