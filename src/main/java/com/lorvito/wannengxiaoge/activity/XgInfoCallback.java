/*
 * Fills the resign screen from a details request. On result 1, the data field is parsed into an
 * xgInfo and stored as activity.quitInfo, and its name and job number fill nameTv and numberTv.
 * Other results go to CommonUtils.handleErrorCode. Network errors and JSON parse failures are only
 * logged or printed.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小哥详情请求Callback
 */
class XgInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
    /**
     * Parent activity reference
     */
    final ResignActivity activity;

    /**
     * @param activity Parent activity reference
     */
    XgInfoCallback(ResignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("小哥信息查询------" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("小哥信息查询------" + response);
        try {
            JSONObject ResultJson = new JSONObject(response);
            String result = ResultJson.getString("result");
            if (ResultJson.getString("result").equals("1")) {
                //获取小哥信息成功
                activity.quitInfo = JsonUtils.getInstance().fromJson(ResultJson.getString("data"), xgInfo.class);
                // A null name or job number is replaced by an empty string before setText.
                activity.nameTv.setText(activity.quitInfo.getName() != null ? activity.quitInfo.getName() : "");
                activity.numberTv.setText(activity.quitInfo.getJobNumber() != null ? activity.quitInfo.getJobNumber() : "");
            } else if (CommonUtils.handleErrorCode(activity, result)) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
