/*
 * Chooses between two panels from the promoter response. When the result is "1" and data is
 * present, it hides the buy panel and fills the coupon panel with the code and the total, used and
 * active counts. Any other response, including one with missing data, shows the buy panel instead.
 * Request errors change nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.PromoterBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class PromoterCallback extends StringCallback {
    final WorkTableFragment fragment;

    PromoterCallback(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String s, int id) {
        PromoterBean cartNewUpBean = JSON.parseObject(s, PromoterBean.class);
        if (cartNewUpBean.getResult().equals("1") && cartNewUpBean.getData() != null) {
            this.fragment.ll_buy.setVisibility(View.GONE);
            this.fragment.ll_have_five.setVisibility(View.VISIBLE);
            // The total count appears twice: inside the summary sentence and on its own in
            // tv_five_count.
            this.fragment.tv_five_num.setText("您已成功申请开锁盾" + cartNewUpBean.getData().getTotalCount() + "套");
            this.fragment.et_stringcode.setText(cartNewUpBean.getData().getCouponUnicode());
            this.fragment.tv_five_count.setText("" + cartNewUpBean.getData().getTotalCount());
            this.fragment.tv_five_used.setText("" + cartNewUpBean.getData().getUseCount());
            this.fragment.tv_five_on.setText("" + cartNewUpBean.getData().getActiveCount());
            return;
        }
        this.fragment.ll_buy.setVisibility(View.VISIBLE);
        this.fragment.ll_have_five.setVisibility(View.GONE);
    }
}
