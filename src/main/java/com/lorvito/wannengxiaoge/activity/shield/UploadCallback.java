/*
 * Handles the image upload reply in the end-repair flow. The parsed bean is kept in the activity's
 * imageUpload field. Code 3000 continues by calling submitRepair with the request captured at
 * construction. Every other outcome shows a toast and dismisses the loading dialog. Transport
 * errors are logged, then toast either the noWify string or the timeout string.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.PassBean.RequestXgEndrepairVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;

class UploadCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final EndRepairActivity activity;
    final RequestXgEndrepairVo request;

    UploadCallback(EndRepairActivity activity, RequestXgEndrepairVo request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logError(e.getMessage());
        activity.loadingUtils.dismiss();
        // Only an exact ConnectException gives the noWify text. Any other exception shows the
        // timeout text.
        if (e.getClass().equals(ConnectException.class)){
            activity.showToast(activity.getResources().getString(R.string.noWify));
        }else {
            activity.showToast(activity.getResources().getString(R.string.timeout));
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError("问题反馈---" + response);
        activity.imageUpload = JsonUtils.getInstance().fromJson(response, imageUploadBean.class);
        if (activity.imageUpload.getCode() == 3000) {
            // This is the only branch that leaves the loading dialog open, so it stays visible
            // while submitRepair runs.
            activity.submitRepair(request);

        } else if (activity.imageUpload.getCode() == 3001) {
            activity.showToast("上传失败");
            activity.loadingUtils.dismiss();
        } else if (activity.imageUpload.getCode() == 3003) {
            activity.showToast("上传资源过大");
            activity.loadingUtils.dismiss();
        } else if (activity.imageUpload.getCode() == 3004) {
            activity.showToast("上传格式错误");
            activity.loadingUtils.dismiss();
        } else {
            activity.showToast(activity.imageUpload.getMessage());
            activity.loadingUtils.dismiss();
        }
    }

}
