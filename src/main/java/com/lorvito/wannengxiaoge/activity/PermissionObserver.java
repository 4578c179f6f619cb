/*
 * Receives the outcome of a permission request for the quote screen. On a grant it deletes the
 * picture selector's cache directory. On a denial it shows the permission message as a toast.
 * Subscription, error and completion are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PermissionObserver implements Observer<Object> {
    final QuoteActivity activity;

    PermissionObserver(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Each emitted item must be a Boolean; any other type fails the cast.
        deleteCacheIfGranted((Boolean) o);
    }

    public void deleteCacheIfGranted(Boolean aBoolean) {
        // Unboxed here, so a null emission would throw rather than count as a denial.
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
