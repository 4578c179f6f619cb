/*
 * Receives the result of the face-recognition access-token request started in MyApplication and
 * only writes it to logcat: the token on success, the error and its stack trace on failure.
 */
package com.lorvito.wannengxiaoge.Application;

import android.util.Log;

import com.lorvito.wannengxiaoge.activity.face.ResultCallback;
import com.lorvito.wannengxiaoge.activity.face.exception.FaceException;
import com.lorvito.wannengxiaoge.activity.face.model.AccessToken;

/**
 * 人脸识别Token回调
 */
class AccessTokenListener implements ResultCallback<AccessToken> {

    final MyApplication application;

    AccessTokenListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess(AccessToken result) {
        // The token is only logged here and is not kept in any field.
        Log.i("wtf", "AccessToken->" + result.getAccessToken());
    }

    @Override
    public void onError(FaceException error) {
        Log.e("xx", "AccessTokenError:" + error);
        error.printStackTrace();
    }
}
