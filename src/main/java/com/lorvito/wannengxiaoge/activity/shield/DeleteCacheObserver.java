/*
 * Reacts to a Boolean emitted by an RxJava stream for EndRepairActivity. True clears
 * PictureSelector's cache directory; false shows a toast with the picture_jurisdiction string.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.R;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DeleteCacheObserver implements Observer {
    final EndRepairActivity activity;

    DeleteCacheObserver(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the stream emits Boolean. Any other type throws ClassCastException, and
        // a null throws NullPointerException when it is unboxed in handleDeleteResult.
        handleDeleteResult((Boolean) o);
    }

    public void handleDeleteResult(Boolean flag) {
        if (flag) {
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
