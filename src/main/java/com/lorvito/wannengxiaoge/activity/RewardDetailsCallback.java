/*
 * Handles the paged reward details reply for RewardDetailsActivity, which shares currentPage, the
 * adapter, refreshLayout and emptyView with this callback. Both outcomes first stop the refresh
 * and load-more indicators. A success on page 1 replaces the list or shows the empty state; on a
 * later page it appends rows or shows a toast. An error steps currentPage back, so the next
 * load-more requests the same page again.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.PassBean.RewardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.net.ConnectException;

class RewardDetailsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    /**
     * Parent activity reference
     */
    final RewardDetailsActivity activity;

    /**
     * @param activity Parent activity reference
     */
    RewardDetailsCallback(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // Only an exact ConnectException shows the no-network view; its subclasses and all other
        // errors show the generic error view.
        if (e.getClass().equals(ConnectException.class)) {
            activity.emptyView.showNoNetwork();
        } else {
            activity.emptyView.showError();
        }
        // For example, a failure while loading page 3 sets currentPage back to 2; page 1 is never
        // lowered.
        if (activity.currentPage > 1) {
            activity.currentPage--;
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.emptyView.showContent();
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        activity.rewardDetail = JSON.parseObject(response, RewardDetailBean.class);
        String result = activity.rewardDetail.getResult();
        String desc = activity.rewardDetail.getDesc();
        // The total amount is shown before result is checked, whenever the body carries data.
        if (activity.rewardDetail.getData() != null) {
            activity.rewardTv.setText(CommonUtils.formatDecimal(activity.rewardDetail.getData().getAmount()));
        }
        // On result 1, getData().getAmount() and the inner list are read directly, so a success
        // reply needs data and its list to be present.
        if (result.equals("1")) {
            //收支明细获取成功
            activity.rewardMoney = activity.rewardDetail.getData().getAmount();
            activity.rewardList = activity.rewardDetail.getData().getData();
            if (activity.currentPage != 1) {
                //上拉加载
                if (activity.rewardList.size() == 0) {
                    activity.showToast("没有更多数据了");
                } else {
                    activity.adapter.addData(activity.rewardList);
                }
            } else {
                //下拉刷新或第一次加载
                if (activity.rewardList.size() == 0) {
                    activity.emptyView.showEmpty();
                } else {
                    activity.adapter.setNewData(activity.rewardList);
                }
            }
        } else {
            // Error codes that handleErrorCode does not take are shown as a toast of desc.
            if (!CommonUtils.handleErrorCode(activity.getApplicationContext(), result)) {
                activity.showToast(desc);
            }
        }
    }
}
