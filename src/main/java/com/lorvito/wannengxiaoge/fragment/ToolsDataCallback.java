/*
 * Parses the tools response into the fragment's toolsGai field, then calls onDataLoaded when the
 * result is "1" or shows desc as a toast otherwise. Request errors change nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ToolsDataCallback extends StringCallback {
    final ToolsFragment fragment;

    ToolsDataCallback(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String s, int id) {
        LogUtils.logError("" + s);
        // The bean is stored on the fragment before the result check, so onDataLoaded can read it
        // from toolsGai.
        this.fragment.toolsGai = JSON.parseObject(s, ToolsGaiBean.class);
        String result = this.fragment.toolsGai.getResult();
        String desc = this.fragment.toolsGai.getDesc();
        if (result.equals("1")) {
            this.fragment.onDataLoaded();
        } else {
            CommonUtils.showToast(this.fragment.getActivity(), desc);
        }
    }
}
