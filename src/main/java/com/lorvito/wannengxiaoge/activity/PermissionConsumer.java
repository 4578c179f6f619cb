package com.lorvito.wannengxiaoge.activity;

import com.hjq.toast.ToastUtils;
import com.lorvito.wannengxiaoge.R;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.functions.Consumer;

/**
 * Register step 3: with storage allowed, the picker's old cache is cleared; refused, a toast says the
 * album cannot be read.
 */
class PermissionConsumer implements Consumer<Boolean> {
    final RegisterThree activity;

    PermissionConsumer(RegisterThree activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        // A null answer counts as refused.
        if (granted != null && granted) {
            // Clears the picker's cache only once storage access is allowed.
            PictureFileUtils.deleteCacheDirFile(activity);
        } else {
            ToastUtils.show(activity.getString(R.string.picture_jurisdiction));
        }
    }
}
