/*
 * Acts on a promoter reply for HomeFragment in one of three ways. Result "9997" opens a two-button
 * CustomDialog wired to PromoterDialogCancelListener and PromoterDialogConfirmListener. Result "1"
 * with data hides ll_buy, shows ll_have_five and fills its counters and coupon code. Anything else
 * toasts desc. The loading indicator is dismissed first on every response.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.PromoterBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.hjq.toast.ToastUtils;

class PromoterCallback2 extends com.zhy.http.okhttp.callback.StringCallback {
    
    final HomeFragment fragment;

    PromoterCallback2(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        if (!call.isCanceled()) {
            fragment.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String s, int i) {
        fragment.loadingUtils.dismiss();
        PromoterBean promoterBean = JSON.parseObject(s, PromoterBean.class);
        if (promoterBean.getResult().equals("9997")) {
            // A new CustomDialog replaces confirmDialog each time. Both listeners reach the dialog
            // through this callback's fragment field, so they act on the newest one.
            fragment.confirmDialog = null;
            fragment.confirmDialog = new CustomDialog(fragment.getActivity(), "温馨提示", promoterBean.getDesc(), 1, "去开通", "取消");
            fragment.confirmDialog.setNegativeCallback(new PromoterDialogCancelListener(this));
            fragment.confirmDialog.setPositiveCallback(new PromoterDialogConfirmListener(this));
            fragment.confirmDialog.buildTimeDialog();
            fragment.confirmDialog.show();
        } else if (promoterBean.getResult().equals("1") && promoterBean.getData() != null) {
            fragment.ll_buy.setVisibility(View.GONE);
            fragment.ll_have_five.setVisibility(View.VISIBLE);
            // The counts are turned into text by concatenation. Passing an int straight to
            // TextView.setText would be taken as a string resource id.
            fragment.tv_five_num.setText("您已成功申请开锁盾" + promoterBean.getData().getTotalCount() + "套");
            fragment.et_stringcode.setText(promoterBean.getData().getCouponUnicode());
            fragment.tv_five_count.setText(promoterBean.getData().getTotalCount() + "");
            fragment.tv_five_used.setText(promoterBean.getData().getUseCount() + "");
            fragment.tv_five_on.setText(promoterBean.getData().getActiveCount() + "");
        } else {
            ToastUtils.show( promoterBean.getDesc());
        }
    }
}
