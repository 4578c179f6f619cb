/*
 * Observes the result of a permission request made from TransferOrderActivity. When permission is
 * granted, the picture selector's cache directory is deleted; when it is denied, a toast shows the
 * picture_jurisdiction string. onSubscribe, onError and onComplete do nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CachePermissionObserver implements Observer {
   final TransferOrderActivity activity;
    CachePermissionObserver(TransferOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(Object aBoolean) {
        // Each emitted item must be a Boolean. Any other type throws a ClassCastException here,
        // and a null item fails when it is unboxed.
        onPermissionResult((Boolean) aBoolean);
    }
    public void onPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            PictureFileUtils.deleteCacheDirFile(activity);
        } else {
            ToastUtils.show(activity.getString(R.string.picture_jurisdiction));
        }
    }
    @Override
    public void onError(Throwable e) {
    }
    @Override
    public void onComplete() {
    }
}
