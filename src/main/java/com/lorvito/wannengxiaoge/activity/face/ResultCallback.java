/*
 * Reports an asynchronous result of type T or a FaceException.
 */
package com.lorvito.wannengxiaoge.activity.face;

import com.lorvito.wannengxiaoge.activity.face.exception.FaceException;

public interface ResultCallback<T> {
  void onSuccess(T result);

  void onError(FaceException exception);
}
