/*
 * Loads the xgInfo record into the fragment and spreads its isInternal value to three places: the
 * fragment's defaultType, the static AppConfig.isInternal, and an already-built popup dialog.
 * Errors and results other than "1" are only logged or passed to handleErrorCode.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class XgInfoCallback2 extends StringCallback {
    final WorkTableFragment fragment;

    XgInfoCallback2(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("小哥信息查询------" + e.getMessage());
    }

    @Override
    public void onResponse(String s, int id) {
        LogUtils.logDebug("小哥信息查询------" + s);
        try {
            JSONObject projectObject = new JSONObject(s);
            String result = projectObject.getString("result");
            if (projectObject.getString("result").equals("1")) {
                // The outer envelope is read with org.json, and only the data text is handed to
                // fastjson.
                this.fragment.xgInfo = JSON.parseObject(projectObject.getString("data"), xgInfo.class);
                this.fragment.defaultType = this.fragment.xgInfo.getIsInternal();
                AppConfig.isInternal = this.fragment.defaultType;
                // PopupAdCallback2 passes defaultType only when it first builds the dialog, so a
                // dialog created before this response arrives is updated here.
                if (this.fragment.popupDialog != null) {
                    this.fragment.popupDialog.setInternalFlag(this.fragment.defaultType);
                }
            } else if (this.fragment.getActivity() != null && CommonUtils.handleErrorCode(this.fragment.getActivity().getApplicationContext(), result)) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
