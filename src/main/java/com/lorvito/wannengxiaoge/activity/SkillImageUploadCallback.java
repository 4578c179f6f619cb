/*
 * Parses the reply of the photo upload into the activity's uploadBean. On success it goes straight
 * on to the skill submission and leaves the loading dialog showing. Every failure path hides the
 * dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

/**
 * Register step 3: the work and certificate photos are uploaded; code 3000 keeps the addresses
 * (uploadBean) and submits the skills, other codes say why.
 */
class SkillImageUploadCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final RegisterThree activity;

    SkillImageUploadCallback(RegisterThree activity) {
        this.activity = activity;
    }

    /**
     * On a network failure the dialog is hidden here because no skill submission follows.
     */
    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity, e);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("技能图片上传----" + response);
        // Stored on the activity before submitSkills() runs, so the bean is already in place when
        // the next step starts.
        activity.uploadBean = JsonUtils.getInstance().fromJson(response, imageUploadBean.class);
        // The dialog is not hidden on success, since submitSkills() continues the work.
        if (activity.uploadBean != null && activity.uploadBean.getCode() == 3000) {
            activity.submitSkills();
        } else {
            activity.loadingUtils.hide();
            // Falls back to a fixed failure text when the reply could not be parsed or carries no
            // message.
            activity.showToast(activity.uploadBean == null || activity.uploadBean.getMessage() == null
                    ? "上传失败" : activity.uploadBean.getMessage());
        }
    }
}
