/*
 * Loads message details for NewsDetailsActivity by parsing the body into a NewsDetailsTvBean kept
 * on the activity. On result "1" the comma-separated image URLs fill the adapter and then
 * showDetails is called. Other results toast the server desc. Failed calls show a network error
 * unless cancelled.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.NewsDetailsTvBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.util.Arrays;

//消息详情请求回调
class NewsDetailsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NewsDetailsActivity activity;

    NewsDetailsCallback(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.error(activity.tag, e.toString());
        // Cancelled calls only log and show nothing.
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.error(activity.tag, response.toString());
        activity.detailBean = JsonUtils.getInstance().fromJson(response, NewsDetailsTvBean.class);
        String result = activity.detailBean.getResult();
        String desc = activity.detailBean.getDesc();
        if (result.equals("1")) {
            // For example, "a.jpg,b.jpg" yields a two-item list. Arrays.asList returns a
            // fixed-size list backed by the array, so add or remove on imageUrls throws.
            activity.imageUrls = Arrays.asList(activity.detailBean.getData().getImageUrl().split(","));
            activity.detailsAdapter.setNewData(activity.imageUrls);
            activity.showDetails();
        } else {
            activity.showToast(desc);
        }
    }
}
