/*
 * Handles the reply to a tool-list change made in ToolsActivity. It logs the raw body and stores
 * the parsed ToolsGaiBean in activity.gaiInfo. On result "1" it reloads the list through
 * refreshToolList, and otherwise it toasts desc.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class ToolsUpdateCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ToolsActivity activity;

    ToolsUpdateCallback(ToolsActivity toolsActivity) {
        this.activity = toolsActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // Both cancelled and failed calls end with no visible effect.
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logError(""+response);
        activity.gaiInfo = JSON.parseObject(response, ToolsGaiBean.class);
        String result = activity.gaiInfo.getResult();
        String desc = activity.gaiInfo.getDesc();
        if (result.equals("1")) {
            // The list is refreshed only after the server confirms the change.
            activity.refreshToolList();
        } else {
            CommonUtils.showToast(activity,desc);   //  提示错误
        }
    }
}
