/*
 * Handles the reply to a skill upload from ReplenishSkillActivity. The loading dialog always
 * closes, and failures also show a network error. The reply is parsed with fastjson into the
 * activity's uploadSkill, and result "1" refreshes the needed-skill list, while any other result
 * shows the server's desc.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.UploadSkillBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class SkillUploadCallback extends StringCallback {
    final ReplenishSkillActivity activity;
    SkillUploadCallback(ReplenishSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
            // The application context is passed rather than the activity, so showing the error
            // does not depend on the activity's window.
            CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();

        // The parsed bean replaces the activity's uploadSkill field before the result is checked,
        // so it holds the latest reply even on failure.
        activity.uploadSkill = JSON.parseObject(response, UploadSkillBean.class);

        String result = activity.uploadSkill.getResult();
        String desc = activity.uploadSkill.getDesc();
        // getResult() must be non-null here, otherwise equals throws.
        if (result.equals("1")) {
            activity.refreshNeedSkillList();
        } else {
            activity.showToast(desc);
        }
    }
}
