/*
 * Reacts to a runtime permission result: when granted it clears the picture selector's cache
 * directory, otherwise it shows the permission-denied string.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FeedbackPermissionObserver implements Observer<Boolean> {
  final ProblemFeedbackActivity activity;

  FeedbackPermissionObserver(ProblemFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(Boolean value) {
    // Each emitted value is handled; subscription, completion and errors are ignored.
    onPermissionResult(value);
  }

  @Override
  public void onComplete() {
  }

  public void onPermissionResult(Boolean granted) {
    // Unboxing means a null value would throw here.
    if (granted) {
      PictureFileUtils.deleteCacheDirFile(activity);
    } else {
      ToastUtils.show(activity.getString(R.string.picture_jurisdiction));
    }
  }

  @Override
  public void onError(Throwable e) {
  }
}
