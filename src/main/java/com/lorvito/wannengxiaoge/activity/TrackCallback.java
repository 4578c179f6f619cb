/*
 * Loads the track list for TrackActivity. A reply that arrives after the activity is destroyed is
 * ignored. Otherwise it dismisses the loading dialog, stores the parsed TrackBean, and on result
 * "1" pushes its data into the adapter. On other codes it toasts desc unless
 * CommonUtils.handleErrorCode handles them.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.intoBean.TrackBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class TrackCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final TrackActivity activity;

    TrackCallback(TrackActivity trackActivity) {
        this.activity = trackActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exception, int i) {
        // The dialog is dismissed only for real failures, not when the call was cancelled.
        if (!call.isCanceled()){
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.error(activity.tag,response);
        // Activity.isDestroyed exists only from API 17, so older devices skip this guard and
        // always go on to touch the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        activity.loadingDialog.dismiss();
        activity.trackBean = JSON.parseObject(response,TrackBean.class);
        String result = activity.trackBean.getResult();
        String desc = activity.trackBean.getDesc();
        if ( "1".equals(result)){
            activity.dataList = activity.trackBean.getData();
            // If the adapter is not created yet, dataList still holds the list for whoever builds
            // the adapter later.
            if ( activity.adapter != null ){
                activity.adapter.setNewData(activity.dataList);
            }
        } else if (!CommonUtils.handleErrorCode(activity, result)){
            activity.showToast(desc);
        }
    }
}
