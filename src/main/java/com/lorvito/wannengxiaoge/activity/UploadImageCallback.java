/*
 * Handles the image upload reply for TransferOrderActivity. The reply is parsed into
 * imageUploadBean and stored as activity.imageUpload. A code of 3000 goes on to
 * submitOrderStatus(2, 1). Any other code, or a network failure, shows a message and dismisses the
 * progress indicator.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class UploadImageCallback extends StringCallback {
   final TransferOrderActivity activity;
    UploadImageCallback(TransferOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        activity.progressLoading.dismiss();
    }
    @Override
    public void onResponse(String response, int id) {
        activity.imageUpload = JsonUtils.getInstance().fromJson(response, imageUploadBean.class);
        if (activity.imageUpload.getCode() == 3000) {
            // The progress indicator stays showing here, because the submit step continues the
            // same operation.
            activity.submitOrderStatus(2, 1);
        } else {
            activity.showToast(activity.imageUpload.getMessage());
            activity.progressLoading.dismiss();
        }

    }
}
