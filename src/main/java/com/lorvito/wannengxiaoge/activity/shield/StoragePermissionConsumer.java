package com.lorvito.wannengxiaoge.activity.shield;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lorvito.wannengxiaoge.R;

import io.reactivex.functions.Consumer;

/**
 * The shield end-repair screen's storage permission answer: granted clears the picture cache,
 * refused says so.
 */
class StoragePermissionConsumer implements Consumer<Boolean> {
    final EndRepairActivity activity;

    StoragePermissionConsumer(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        // The picture cache is cleared only when permission is granted. A refusal leaves the files
        // alone and shows the picture_jurisdiction text.
        if (granted) {
            PictureFileUtils.deleteCacheDirFile(activity);
        } else {
            ToastUtils.show(activity.getString(R.string.picture_jurisdiction));
        }
    }
}
