/*
 * Handles the confirm button of TransferOrderActivity's dialog. It dismisses the dialog and shows
 * the progress indicator. With no selected media it submits right away through
 * submitOrderStatus(2, 0). Otherwise it maps each media item's original path to its compressed
 * file and starts uploadImages.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

class CompressImagesCallback implements CustomDialog.PositiveCallback {
   final  TransferOrderActivity activity;
    CompressImagesCallback(TransferOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.confirmDialog.dismiss();
        activity.progressLoading.show();
        if (activity.selectedMedia.size() == 0) {
            activity.submitOrderStatus(2, 0);
        } else {
            // The map is cleared so that files from an earlier confirm do not remain. Because it
            // is keyed by original path, two items with the same path leave only one entry.
            activity.imageFiles.clear();
            for (int i = 0; i < activity.selectedMedia.size(); i++) {
                activity.imageFiles.put(activity.selectedMedia.get(i).getPath(), new File(activity.selectedMedia.get(i).getCompressPath()));
                LogUtils.logDebug("压缩图片---" + activity.selectedMedia.get(i).getCompressPath());
            }
            activity.uploadImages();
        }
    }
}
