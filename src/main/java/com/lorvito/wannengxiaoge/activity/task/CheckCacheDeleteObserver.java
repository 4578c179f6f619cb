/*
 * RxJava observer that receives a Boolean. If it is true, it deletes PictureSelector's cache
 * directory for CheckActivity; otherwise it shows a toast with a string resource. The other
 * callbacks are empty, so errors and completion are ignored.
 */
package com.lorvito.wannengxiaoge.activity.task;

import com.lorvito.wannengxiaoge.R;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CheckCacheDeleteObserver implements Observer {
    final CheckActivity activity;

    CheckCacheDeleteObserver(CheckActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onNext(Object obj) {
       // Every emission is cast to Boolean, so a value of another type throws ClassCastException
       // here.
       onPermissionResult((Boolean) obj);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        
    }

    public void onPermissionResult(Boolean aBoolean) {
        if(aBoolean){
            PictureFileUtils.deleteCacheDirFile(activity);
        }else{
             ToastUtils.show(activity.getString(R.string.picture_jurisdiction));
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {
        
    }
}
