/*
 * Handles the upload answer for one of RegisterTwo's ID photo slots. On success the first returned
 * URL is stored in imageUrls under index and showImage displays the kept bitmap, and slot 1 also
 * goes on to uploadFaceInfo. Any failure, network or server, calls restoreSlot, which hides the
 * slot's spinner and shows its picture view again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.io.File;

/**
 * Register step 2: one ID photo's upload. Code 3000 keeps its address for the slot and shows the
 * picture; the front side (slot 1) is then read by OCR to fill name and ID number. Other codes
 * show why and put the slot back.
 */
class IdCardUploadCallback extends com.zhy.http.okhttp.callback.StringCallback {
    /**
     * Held until the answer arrives, so showImage displays the very picture that was sent.
     */
    final RegisterTwo activity;
    final int index;
    final Bitmap bitmap;
    final File file;

    IdCardUploadCallback(RegisterTwo activity, int index, Bitmap bitmap, File file) {
        this.activity = activity;
        this.index = index;
        this.bitmap = bitmap;
        this.file = file;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("身份证上传----" + e.getMessage());
        CommonUtils.showNetworkError(activity, e);
        restoreSlot();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("身份证上传----" + response);
        imageUploadBean bean = JsonUtils.getInstance().fromJson(response, imageUploadBean.class);
        // A null bean, a code other than 3000 or an empty URL list all take the failure branch;
        // only the first URL is used even if several come back.
        if (bean != null && bean.getCode() == 3000 && bean.getUrls() != null && !bean.getUrls().isEmpty()) {
            String url = bean.getUrls().get(0);
            activity.imageUrls.put(index, url);
            activity.showImage(bitmap, file, index);
            // Slot 1 goes to uploadFaceInfo only after its URL is stored, and with that URL.
            if (index == 1) {
                activity.uploadFaceInfo(url, bitmap);
            }
        } else {
            // Without a server message the toast reads 上传失败.
            activity.showToast(bean == null || bean.getMessage() == null ? "上传失败" : bean.getMessage());
            restoreSlot();
        }
    }

    /**
     * Undoes the uploading look of one slot; index 0 and 1 have their own views, and any other
     * index, e.g. 2, restores progress3 and imgNegative.
     */
    private void restoreSlot() {
        if (index == 0) {
            activity.progress1.setVisibility(View.GONE);
            activity.imgId.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            activity.progress2.setVisibility(View.GONE);
            activity.imgPositive.setVisibility(View.VISIBLE);
        } else {
            activity.progress3.setVisibility(View.GONE);
            activity.imgNegative.setVisibility(View.VISIBLE);
        }
    }
}
