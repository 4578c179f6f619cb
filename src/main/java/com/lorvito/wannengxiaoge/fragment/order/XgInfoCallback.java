/*
 * Loads the user info for HomeOrderFragment. On result "1", the data object is parsed into an
 * xgInfo stored as fragment.info, and its isInternal value goes to fragment.type,
 * AppData.isInternal and fragment.appPopupDialog when that exists. Other results go to
 * CommonUtils.handleResultCode if the fragment is still attached.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.AppData;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class XgInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final HomeOrderFragment fragment;

    XgInfoCallback(HomeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.debug("小哥信息查询------" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.debug("小哥信息查询------" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            if (jsonObject.getString("result").equals("1")) {
                // fragment.info is later read by OpenSkillsListener for the resident fields and
                // skill images.
                fragment.info = JSON.parseObject(jsonObject.getString("data"), xgInfo.class);
                fragment.type = fragment.info.getIsInternal();
                AppData.isInternal = fragment.type;
                if (fragment.appPopupDialog != null) {
                    fragment.appPopupDialog.setInternalFlag(fragment.type);
                }
            } else {
                // getActivity() is null once the fragment is detached, so result handling is
                // skipped then; the return ends the method either way, since nothing follows.
                if (fragment.getActivity() != null && CommonUtils.handleResultCode(fragment.getActivity().getApplicationContext(), result)) {
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
