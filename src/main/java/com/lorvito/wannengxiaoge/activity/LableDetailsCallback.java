/*
 * Fills LableDetailsActivity with one label's details from the server. The reply is parsed into
 * LableDetilsBean and stored on the activity. On result "1", the merchant name, total, money,
 * remark, logo and city list are bound to their views. Failures switch the empty view to a
 * no-network or error state and also report through CommonUtils.showNetworkError, unless the call
 * was cancelled.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
    public void onResponse(String response, int i) {
        LogUtils.logDebug("" + response);
        activity.detailsBean = JSON.parseObject(response, LableDetilsBean.class);
        if (activity.detailsBean.getResult().equals("1")) {
            activity.nameTv.setText(activity.detailsBean.getData().getMerchantName());
            // Concatenating with an empty string turns the numeric total and money into text for
            // setText.
            activity.numberTv.setText("" + activity.detailsBean.getData().getTotal());
            activity.priceTv.setText(activity.detailsBean.getData().getMoney() + "");
            activity.explainTv.setText(activity.detailsBean.getData().getRemark());
            // The logo is centred inside the image view, with a loading placeholder and a fallback
            // image if loading fails.
            RequestOptions options = new RequestOptions().centerInside().placeholder(R.drawable.loading).error(R.drawable.loadingerr);
            Glide.with((Activity) activity).load(activity.detailsBean.getData().getLogo()).apply(options).into(activity.image);
            activity.cityAdapter.setNewData(activity.detailsBean.getData().getCityList());
        } else if (!CommonUtils.handleErrorCode(activity, activity.detailsBean.getResult())) {
            LogUtils.logDebug(activity.detailsBean.getDesc());
        }
        // Loading is hidden after either branch, so a parsed reply always leaves the loading
        // state.
        activity.emptyView.hideLoading();
    }
}
