/*
 * Loads the current worker's profile for RegisterTwo and pre-fills the form from it. When the
 * reply's result is "1", the data object is parsed with fastjson into the activity's xgInfo. Its
 * tel, name and ID number are copied into the activity's fields, and its status is saved to
 * SharedPreferences under "xgStatus". Any other result goes to CommonUtils.handleErrorResult.
 * Network errors are only logged, with the same prefix as responses.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

class XgInfoCallback3 extends StringCallback {
    final RegisterTwo registerTwo;

    XgInfoCallback3(RegisterTwo registerTwo) {
        this.registerTwo = registerTwo;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug("小哥信息查询------" + e.getMessage());
    }

    @Override
    public void onResponse(String s, int i) {
        LogUtils.logDebug("小哥信息查询------" + s);
        try {
            // A reply that is not JSON, or has no "result" or "data" key, throws JSONException.
            // The catch prints the trace, and nothing on the screen changes.
            JSONObject obj = new JSONObject(s);
            String result = obj.getString("result");
            if (obj.getString("result").equals("1")) {
                registerTwo.xgInfo = JSON.parseObject(obj.getString("data"), xgInfo.class);
                registerTwo.tel = (registerTwo.xgInfo.getTel());
                registerTwo.infoName = (registerTwo.xgInfo.getName());
                registerTwo.infoIdCard = (registerTwo.xgInfo.getIdcard());
                // The inputs are overwritten only when the server sent a non-empty value, so an
                // empty name or ID keeps whatever the user already typed.
                if (!TextUtils.isEmpty(registerTwo.infoName)) {
                    registerTwo.edtName.setText(registerTwo.infoName);
                }
                if (!TextUtils.isEmpty(registerTwo.infoIdCard)) {
                    registerTwo.edtId.setText(registerTwo.infoIdCard);
                }
                int status = registerTwo.xgInfo.getStatus();
                // The status is written with the activity as Context, so later screens can read it
                // back under the same key.
                SpUtils.put(registerTwo, "xgStatus", status);
            } else {
                // The boolean returned by handleErrorResult leads to no further action here.
                if (!CommonUtils.handleErrorResult(registerTwo, result)) {
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
