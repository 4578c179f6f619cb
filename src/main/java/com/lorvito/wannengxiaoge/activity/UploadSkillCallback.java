/*
 * Turns the skill-certificate answer into RegisterThree state. The parsed bean is stored on the
 * activity, a good answer triggers refreshNeedSkills, and other answers go through the shared
 * error handling.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.UploadSkillBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

/**
 * Register step 3, after skills were picked: the certificates those skills need (skillInfoUrl);
 * the ones still without a photo are listed for upload.
 */
class UploadSkillCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final RegisterThree activity;

    UploadSkillCallback(RegisterThree activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.loadingUtils.hide();
        // CommonUtils.showNetworkError is given the exception; the loading dialog is hidden before
        // it in either case.
        CommonUtils.showNetworkError(activity, e);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("技能证件----" + response);
        activity.loadingUtils.hide();
        // Stored before any check, so an error answer also replaces the earlier bean, with null if
        // parsing yields none.
        activity.uploadSkillBean = JsonUtils.getInstance().fromJson(response, UploadSkillBean.class);
        // A result of "1" with null data falls to the next branch, while a null bean shows nothing
        // at all.
        if (activity.uploadSkillBean != null && "1".equals(activity.uploadSkillBean.getResult())
                && activity.uploadSkillBean.getData() != null) {
            activity.refreshNeedSkills();
        } else if (activity.uploadSkillBean != null
                && !CommonUtils.handleErrorCode(activity, activity.uploadSkillBean.getResult())) {
            activity.showToast(activity.uploadSkillBean.getDesc());
        }
    }
}
