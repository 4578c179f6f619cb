/*
 * Handles a single Boolean emitted by an RxJava stream for ReplenishSkillActivity. True clears the
 * picture selector's cache directory, and false shows the picture_jurisdiction string as a toast.
 * Subscribe, error and completion events do nothing, so only onNext has any effect.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DeleteCacheObserver implements Observer {
    final ReplenishSkillActivity activity;
    DeleteCacheObserver(ReplenishSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object value) {
        // Each emitted value must be a Boolean: any other type fails the cast, and a null fails
        // when it is unboxed in handleResult.
        handleResult((Boolean) value);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public void handleResult(Boolean aBoolean) {
        if (aBoolean) {
            // The activity serves as the Context the library uses to locate its cache directory.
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
