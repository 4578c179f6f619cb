/*
 * Parses the xgInfo response and keeps the bean on HomeFragment. Its isInternal flag is spread to
 * the fragment, AppConfig and any existing pop-up dialog, and the resident address is shown in
 * et_address. Other results go to handleErrorCode while the fragment is attached, and JSON
 * failures are printed.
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

class XgInfoCallback extends StringCallback {
    final HomeFragment fragment;

    XgInfoCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        LogUtils.logDebug("小哥信息查询------" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("小哥信息查询------" + response);
        try {
            JSONObject ob = new JSONObject(response);
            String result = ob.getString("result");
            if (ob.getString("result").equals("1")) {
                this.fragment.xgInfo = JSON.parseObject(ob.getString("data"), xgInfo.class);
                // A pop-up created later takes fragment.isInternal at construction, and an
                // existing one is updated here. So whichever response arrives first, the pop-up
                // ends with this flag.
                this.fragment.isInternal = this.fragment.xgInfo.getIsInternal();
                AppConfig.isInternal = this.fragment.isInternal;
                if (this.fragment.popupDialog != null) {
                    this.fragment.popupDialog.setInternalFlag(this.fragment.isInternal);
                }
                this.fragment.et_address.setText(this.fragment.xgInfo.getResidentDetail());
            } else if (this.fragment.getActivity() != null && CommonUtils.handleErrorCode(this.fragment.getActivity().getApplicationContext(), result)) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
