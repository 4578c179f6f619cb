/*
 * Loads message details for NewsWebActivity by parsing the body into a NewsDetailsTvBean kept in
 * detailsBean. On result "1" it calls applyNewsDetails. Other results toast desc. Failed calls
 * show a network error unless cancelled.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.NewsDetailsTvBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

//消息详情请求回调
class NewsWebDetailsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NewsWebActivity activity;

    NewsWebDetailsCallback(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.error(activity.tag, e.toString());
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.error(activity.tag, response.toString());
        // detailsBean is replaced before the result check, so after a failure code it still holds
        // that latest reply.
        activity.detailsBean = JsonUtils.getInstance().fromJson(response, NewsDetailsTvBean.class);
        String result = activity.detailsBean.getResult();
        String desc = activity.detailsBean.getDesc();
        if (result.equals("1")) {
            activity.applyNewsDetails();
        } else {
            activity.showToast(desc);
        }
    }
}
