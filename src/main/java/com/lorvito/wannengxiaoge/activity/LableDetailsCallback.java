package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.d_2;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LableDetilsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;

class LableDetailsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final LableDetailsActivity activity;

    LableDetailsCallback(LableDetailsActivity lableDetailsActivity) {
        activity = lableDetailsActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug("" + e.getMessage());
        if (!call.isCanceled()) {
            if (e.getClass().equals(ConnectException.class)) {
                activity.emptyView.showNoNetwork();
            } else {
                activity.emptyView.showError();
            }
            CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        }
    }

    @Override
    public void onResponse(String str, int i) {
        LogUtils.logDebug("" + str);
        activity.detailsBean = (LableDetilsBean) JSON.parseObject(str, LableDetilsBean.class);
        if (activity.detailsBean.getResult().equals("1")) {
            activity.nameTv.setText(activity.detailsBean.getData().getMerchantName());
            activity.numberTv.setText("" + activity.detailsBean.getData().getTotal());
            activity.priceTv.setText(activity.detailsBean.getData().getMoney() + "");
            activity.explainTv.setText(activity.detailsBean.getData().getRemark());
            com.bumptech.glide.d.g options = new com.bumptech.glide.d.g().o().f(R.drawable.loading).h(R.drawable.loadingerr);
            d_2.a(activity).b(activity.detailsBean.getData().getLogo()).a(options).a(activity.image);
            activity.cityAdapter.setNewData(activity.detailsBean.getData().getCityList());
        } else if (!CommonUtils.handleErrorCode(activity, activity.detailsBean.getResult())) {
            LogUtils.logDebug(activity.detailsBean.getDesc());
        }
        activity.emptyView.hideLoading();
    }
}
