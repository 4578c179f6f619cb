/*
 * Handles the card-status response for HomeFragment by parsing it into cardStatus and driving the
 * VIP row and the card-opening panel from its fields. On result "1", the VIP text, colour, icon
 * and pay link follow isOverdue. Then either the opened-card panel is shown, or the unopened panel
 * is styled by the certification step. Any other result shows desc as a toast. cardState and
 * goodsCode are written back into the fragment, where other handlers, such as the order
 * child-click listener, read cardState.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.CardStatusBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class CardStatusCallback extends StringCallback {
    final HomeFragment fragment;

    CardStatusCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // The loading indicator is dismissed only for a failure that was not a cancel. A cancelled
        // call leaves it as it is.
        if (!call.isCanceled()) {
            this.fragment.loadingUtils.dismissLoading();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The parsed bean is kept on the fragment, so other handlers read this same status.
        this.fragment.cardStatus = JSON.parseObject(response, CardStatusBean.class);
        String result = this.fragment.cardStatus.getResult();
        // desc is stored in goodsCode whatever the result. On a failed result it becomes the toast
        // text at the end.
        this.fragment.goodsCode = this.fragment.cardStatus.getDesc();
        if ("1".equals(result)) {
            this.fragment.rl_cardout.setVisibility(View.VISIBLE);
            if (this.fragment.cardStatus.getData().getIsOverdue() == 0) {
                // isOverdue 0 shows the end date. The end time is concatenated to text and parsed
                // back to a long before CommonUtils.formatDate formats it.
                this.fragment.tv_vip.setText("有效期至：" + CommonUtils.formatDate(Long.parseLong(this.fragment.cardStatus.getData().getEndTime() + "")));
                this.fragment.tv_vip.setTextColor(this.fragment.getResources().getColor(R.color.text_33));
                this.fragment.iv_vip.setImageResource(R.mipmap.viphave);
                this.fragment.tv_topay.setVisibility(View.GONE);
            } else if (this.fragment.cardStatus.getData().getIsOverdue() == 1) {
                this.fragment.tv_vip.setText("VIP已过期");
                this.fragment.tv_vip.setTextColor(this.fragment.getResources().getColor(R.color.alipay_desc));
                this.fragment.iv_vip.setImageResource(R.mipmap.vipunhave);
                // The pay link is shown only for isOverdue 1. Values 0 and 2 hide it.
                this.fragment.tv_topay.setVisibility(View.VISIBLE);
            } else if (this.fragment.cardStatus.getData().getIsOverdue() == 2) {
                this.fragment.tv_vip.setText("VIP未开通");
                this.fragment.tv_vip.setTextColor(this.fragment.getResources().getColor(R.color.alipay_desc));
                this.fragment.iv_vip.setImageResource(R.mipmap.vipunhave);
                this.fragment.tv_topay.setVisibility(View.GONE);
            }
            // hasOpenCard is compared as the text "1". The opened branch returns early, so the
            // certification switch runs only for cards that are not opened.
            if (this.fragment.cardStatus.getData().getHasOpenCard().equals("1")) {
                this.fragment.fl_open.setVisibility(View.VISIBLE);
                this.fragment.ll_unopen.setVisibility(View.GONE);
                // xgCreateSkuStatus 1 sets cardState to 5. Status 2 requests gift goods and the
                // category list instead. Other values change nothing more.
                if (this.fragment.cardStatus.getData().getXgCreateSkuStatus() == 1) {
                    this.fragment.cardState = 5;
                } else if (this.fragment.cardStatus.getData().getXgCreateSkuStatus() == 2) {
                    this.fragment.requestGiftGoods();
                    this.fragment.loadCategoryList();
                }
                return;
            }
            this.fragment.fl_open.setVisibility(View.GONE);
            this.fragment.ll_unopen.setVisibility(View.VISIBLE);
            // Certification "0", "1" and "2" set cardState to 2, 3 and 4 and restyle the two-step
            // progress. Only "2" switches the open-card icon, label, button and connecting line to
            // the highlighted resources.
            switch (this.fragment.cardStatus.getData().getXgCertificationInfo()) {
                case "0":
                    this.fragment.cardState = 2;
                    this.fragment.iv_realname.setBackgroundResource(R.mipmap.home_card_status);
                    this.fragment.tv_torealname.setText("去实名认证");
                    this.fragment.tv_torealname.setBackgroundResource(R.drawable.getorder);
                    this.fragment.iv_open_card.setBackgroundResource(R.drawable.cirlecccccc);
                    this.fragment.tv_open_card.setTextColor(this.fragment.getResources().getColor(R.color.alipay_desc));
                    this.fragment.tv_toopen_card.setBackgroundResource(R.drawable.e6e6e6dp27);
                    this.fragment.view_line.setBackgroundResource(R.color.F2F2F2);
                    return;
                case "1":
                    this.fragment.cardState = 3;
                    this.fragment.iv_realname.setBackgroundResource(R.mipmap.home_card_status);
                    this.fragment.tv_torealname.setText("审核中");
                    this.fragment.tv_torealname.setBackgroundResource(R.drawable.getorder1);
                    this.fragment.iv_open_card.setBackgroundResource(R.drawable.cirlecccccc);
                    this.fragment.tv_open_card.setTextColor(this.fragment.getResources().getColor(R.color.alipay_desc));
                    this.fragment.tv_toopen_card.setBackgroundResource(R.drawable.e6e6e6dp27);
                    this.fragment.view_line.setBackgroundResource(R.color.F2F2F2);
                    return;
                case "2":
                    this.fragment.cardState = 4;
                    this.fragment.iv_realname.setBackgroundResource(R.drawable.cirlefb870ddp8);
                    this.fragment.tv_torealname.setText("已认证");
                    this.fragment.tv_torealname.setBackgroundResource(R.drawable.getorder1);
                    this.fragment.iv_open_card.setBackgroundResource(R.mipmap.home_card_status);
                    this.fragment.tv_open_card.setTextColor(this.fragment.getResources().getColor(R.color.FFFB870D));
                    this.fragment.tv_toopen_card.setBackgroundResource(R.drawable.getorder);
                    this.fragment.view_line.setBackgroundResource(R.color.FEE7CE);
                    return;
                // Any other certification value leaves cardState and the panel styling unchanged.
                default:
                    return;
            }
        }
        // Reached only when result is not "1". Here goodsCode holds the response's desc.
        CommonUtils.showToast(this.fragment.getActivity(), this.fragment.goodsCode);
    }
}
