/*
 * RxJava observer for a Boolean permission result on EndRepairActivity. On true it deletes the
 * PictureSelector cache directory; on false it shows the picture permission toast. Only onNext
 * does anything; subscription, errors and completion are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CacheClearObserver implements Observer<Boolean> {
    final EndRepairActivity activity;

    CacheClearObserver (EndRepairActivity target) {
        this.activity = target;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        onPermissionResult(aBoolean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * The parameter is unboxed by the if, so a null value would throw NullPointerException.
     */
    public void onPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            /**com.luck.picture.lib.tools包下的PictureFileUtils工具类
             * ****** 清除图片缓存*/
            PictureFileUtils.deleteCacheDirFile(activity);
        } else {
            ToastUtils.show(activity.getString(R.string.picture_jurisdiction));
        }
    }
}
