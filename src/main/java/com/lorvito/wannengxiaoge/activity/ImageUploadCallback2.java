/*
 * Handles the reply to a ReplenishSkillActivity image upload. The parsed imageUploadBean is stored
 * on the activity. Code 3000 moves straight on to saveSkillImages, and any other code, or an
 * uncancelled failure, closes the loading dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class ImageUploadCallback2 extends StringCallback {
    final ReplenishSkillActivity activity;
    ImageUploadCallback2(ReplenishSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves the dialog alone, so cancelling never triggers a dismiss from
        // here.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.imageUpload = (JsonUtils.getInstance().fromJson(response, imageUploadBean.class));
        // On success, the loading dialog is not dismissed here and stays up while saveSkillImages
        // runs.
        if (activity.imageUpload.getCode() == 3000) {
            activity.showToast("");
            activity.saveSkillImages();
        } else {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.imageUpload.getMessage());
        }
    }
}
