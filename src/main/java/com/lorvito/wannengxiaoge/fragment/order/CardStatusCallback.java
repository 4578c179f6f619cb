/*
 * Handles the card-status response for ExpandFragment: it stores the parsed bean and its desc on
 * the fragment, records a numeric cardStatus and then shows either the share and count rows or the
 * open-card view.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;

/**
 * 根据卡片状态码切换分享、统计和开通区域的显示
 */
class CardStatusCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final ExpandFragment fragment;
    CardStatusCallback(ExpandFragment instance){
        fragment=instance;
    }
    @Override public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves the loading indicator up; only other failures dismiss it.
        if (!call.isCanceled()) {
            fragment.loadingUtils.dismissLoading();
        }
    }

    @Override public void onResponse(String response, int id) {
       LogUtils.logError(response);
        fragment. loadingUtils.dismissLoading();
        fragment.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String card_result = fragment.cardDetail.getResult();
        // The desc is kept as expiredMessage because ExpandItemChildClickListener shows it in its
        // dialog when cardStatus is 4.
        fragment.expiredMessage = fragment.cardDetail.getDesc();

        // Result "1" maps to status 1 and also loads the order counts and page 1 of the list; "11"
        // maps to 2, "12" to 3 and "13" to 4, which shows the rows without loading anything. Any
        // other result leaves cardStatus and the views as they were.
        if ("1".equals(card_result)) {
            fragment.cardStatus = 1;
            fragment.ll_share.setVisibility(View.VISIBLE);
            fragment.ll_count.setVisibility(View.VISIBLE);
            fragment.cardopen.setVisibility(View.GONE);
            fragment.loadOrderCount();
            fragment.loadOrderList(1,6);

        } else if ("11".equals(card_result)) {
            fragment.cardStatus = 2;
            fragment.ll_share.setVisibility(View.GONE);
            fragment.ll_count.setVisibility(View.GONE);
            fragment.cardopen.setVisibility(View.VISIBLE);
        } else if ("12".equals(card_result)) {
            fragment.cardStatus = 3;
            fragment.ll_share.setVisibility(View.GONE);
            fragment.ll_count.setVisibility(View.GONE);
            fragment.cardopen.setVisibility(View.VISIBLE);
        } else if ("13".equals(card_result)) {
            fragment.cardStatus = 4;
            fragment.ll_share.setVisibility(View.VISIBLE);
            fragment.ll_count.setVisibility(View.VISIBLE);
            fragment.cardopen.setVisibility(View.GONE);
        }
    }
}
