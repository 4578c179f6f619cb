/*
 * Handles the user-info request for MainActivity. On result "1" it parses the data into an xgInfo
 * and passes the name and id to the b_2 object created with the activity. Other codes go to
 * CommonUtils.handleErrorCode, and a network error shows a toast.
 */
package com.lorvito.wannengxiaoge;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户信息
 */
class UserInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final MainActivity activity;

    UserInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        activity.loadingUtils.hide();
        activity.showToast("获取用户信息失败");
    }

    @Override
    public void onResponse(String response, int i) {
        // The loading indicator is hidden before parsing, so it is also gone when parsing fails.
        activity.loadingUtils.hide();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply with no "result" key throws JSONException here, which is only printed.
            final String result = jsonObject.getString("result");
            if (jsonObject.getString("result").equals("1")) {
                // The "data" string is parsed separately with fastjson into xgInfo.
                xgInfo xgInfo = JSON.parseObject(jsonObject.getString("data"), xgInfo.class);
                com.m7.imkfsdk.b_2 im = new com.m7.imkfsdk.b_2(activity);
                Log.d("=======", xgInfo.getName() + xgInfo.getId());
                im.a("YOUR_KF_ACCESS_ID", xgInfo.getName(), xgInfo.getId());
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
