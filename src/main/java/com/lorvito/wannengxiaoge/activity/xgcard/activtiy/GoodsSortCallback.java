/*
 * Receives the third-level goods category list for CustormOrderGoodsActivity. On result "1" it
 * replaces sortThreeList, hands the list to sortThreeAdapter and scrolls rv_sort_three back to the
 * top. Any other result toasts the server's desc.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.SortBean1;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 商品分类响应-->callback
 */
class GoodsSortCallback extends StringCallback{
    final CustormOrderGoodsActivity activity;
    GoodsSortCallback(CustormOrderGoodsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        CommonUtils.showNetworkError(activity.getApplicationContext(),e);
        activity.loadingUtils.dismiss();
        // Error and response paths both dismiss loading and reset selectedSortThree to 0, so a
        // failed load leaves the same index as a fresh list.
        activity.selectedSortThree = 0;
    }



    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        activity.selectedSortThree = 0;
        SortBean1 detailBean = JSON.parseObject(response, SortBean1.class);
        if(detailBean.getResult().equals("1")){
            activity. sortThreeList = detailBean.getData();
            activity.sortThreeAdapter.setNewData(activity. sortThreeList);
            activity. rv_sort_three.smoothScrollToPosition(0);
        }else {
            ToastUtils.show(detailBean.getDesc());
        }
    }
}
