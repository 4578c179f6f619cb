/*
 * Handles the reply to an image upload started from CheckActivity. The parsed imageUploadBean is
 * stored on the activity. Code 3000 puts the first returned URL at key 0 of imageUrls and submits
 * the sign-in with type 2, leaving the loading dialog open. Every other code shows a message and
 * dismisses the dialog.
 */
package com.lorvito.wannengxiaoge.activity.task;

import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ImageUploadCallback extends StringCallback {

    private final CheckActivity activity;

    ImageUploadCallback(final CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final Call call,
                  final Exception e,
                  int i) {
        // A failed upload is only logged and the dialog closed, so the user sees no message.
        LogUtils.logDebug(e.getMessage());
        this.activity.loading.dismiss();
    }

    @Override
    public void onResponse(final String response,
                  int i) {
        LogUtils.logDebug("注册图片上传---" + response);
        this.activity.uploadBean = JsonUtils.getInstance().fromJson(response, imageUploadBean.class);
        if (this.activity.uploadBean.getCode() == 3000) {
            // Only the first URL is used, and it always goes under key 0. A new upload therefore
            // overwrites the previous path instead of adding a second entry.
            final String imagePath = this.activity.uploadBean.getUrls().get(0);
            this.activity.imageUrls.put(0, imagePath);
            for (final Integer key : this.activity.imageUrls.keySet()) {
                LogUtils.logDebug("图片地址：----" + this.activity.imageUrls.get(key));
            }
            // 提交签到晒图
            this.activity.submitSignIn(2);
        } else if (this.activity.uploadBean.getCode() == 3001) {
            this.activity.showToast("上传失败");
            this.activity.loading.dismiss();
        } else if (this.activity.uploadBean.getCode() == 3003) {
            this.activity.showToast("上传资源过大");
            this.activity.loading.dismiss();
        } else if (this.activity.uploadBean.getCode() == 3004) {
            this.activity.showToast("上传格式错误");
            this.activity.loading.dismiss();
        } else {
            this.activity.showToast(this.activity.uploadBean.getMessage());
            this.activity.loading.dismiss();
        }
    }
}
