/*
 * Handles a promoter request whose response may lead to a dialog. Result "9997" shows a confirm
 * dialog with the server's desc, offering a button that opens the card screen. Result "1" fills
 * the coupon panel as PromoterCallback does, and any other result is shown as a toast. The dialog
 * lives in the fragment's shared confirmDialog field, which its two listeners reach through this
 * callback.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.PromoterBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class PromoterDialogCallback extends StringCallback {
    final WorkTableFragment fragment;

    PromoterDialogCallback(WorkTableFragment fragment) {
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
        if (cartNewUpBean.getResult().equals("9997")) {
            // A new dialog replaces any earlier one in the field, so the listeners dismiss
            // whichever dialog the field holds when they run, which is this one unless it is
            // replaced again.
            this.fragment.confirmDialog = null;
            this.fragment.confirmDialog = new CustomDialog(this.fragment.getActivity(), "温馨提示", cartNewUpBean.getDesc(), 1, "去开通", "取消");
            this.fragment.confirmDialog.setNegativeCallback(new PromoterTipCancelListener(this));
            this.fragment.confirmDialog.setPositiveCallback(new PromoterTipConfirmListener(this));
            this.fragment.confirmDialog.buildTimeDialog();
            this.fragment.confirmDialog.show();
        } else if (cartNewUpBean.getResult().equals("1")) {
            this.fragment.ll_buy.setVisibility(View.GONE);
            this.fragment.ll_have_five.setVisibility(View.VISIBLE);
            this.fragment.tv_five_num.setText("您已成功申请开锁盾" + cartNewUpBean.getData().getTotalCount() + "套");
            this.fragment.et_stringcode.setText(cartNewUpBean.getData().getCouponUnicode());
            this.fragment.tv_five_count.setText("" + cartNewUpBean.getData().getTotalCount());
            this.fragment.tv_five_used.setText("" + cartNewUpBean.getData().getUseCount());
            this.fragment.tv_five_on.setText("" + cartNewUpBean.getData().getActiveCount());
        } else {
            ToastUtils.show(cartNewUpBean.getDesc());
        }
    }
}
