/*
 * Handles the answer to a recruitment-notice page request by writing into RecruitmentActivity's
 * fields: messageBean, dataList (which the adapter is reset to) and the empty view. Refresh and
 * load-more are ended whether the answer succeeds or not. currentPage decides whether the page
 * replaces the list or extends it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

/**
 * One page of recruitment notices (noticesAllDetailUrl + type) for RecruitmentActivity: page 1
 * replaces the list, later pages are added; an empty first page shows the empty view.
 */
class NoticeListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final RecruitmentActivity activity;

    NoticeListCallback(RecruitmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call changes nothing on screen.
        if (!call.isCanceled()) {
            activity.refreshLayout.finishRefresh();
            activity.refreshLayout.finishLoadMore();
            activity.emptyView.showError();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed exists only from API 17, so older devices skip this guard and always update
        // the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        activity.messageBean = JSON.parseObject(response, MessageBean.class);
        // Only result "1" counts as success. On any other result, handleErrorCode gets the first
        // chance, and the server's desc is toasted only when it returns false.
        if (!"1".equals(activity.messageBean.getResult())) {
            activity.emptyView.showError();
            if (!CommonUtils.handleErrorCode(activity, activity.messageBean.getResult())) {
                activity.showToast(activity.messageBean.getDesc());
            }
            return;
        }
        // Page 1 replaces the list; later pages are appended after what is already there.
        if (activity.currentPage == 1) activity.dataList.clear();
        // A null data array adds nothing, so a page-1 answer without data ends in the empty view.
        if (activity.messageBean.getData() != null) activity.dataList.addAll(activity.messageBean.getData());
        if (activity.dataList.isEmpty()) {
            activity.emptyView.showEmpty();
        } else {
            activity.emptyView.showContent();
        }
        activity.adapter.setNewData(activity.dataList);
    }
}
