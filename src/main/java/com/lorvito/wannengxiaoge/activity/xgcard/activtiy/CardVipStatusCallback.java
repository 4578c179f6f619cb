/*
 * Handles the card-status response for CardVipActivity: it parses the body into CardStatusBean,
 * keeps it and its desc on the activity, then redraws the membership header and either the
 * opened-card panel or the setup steps. isOverdue picks expiry text, icon and pay button;
 * hasOpenCard picks the panel; the certification code sets vipState 2 to 4. An opened card with
 * SKU status 2 starts two more requests, so this callback can chain further loads.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.CardStatusBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

class CardVipStatusCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CardVipActivity activity;

    CardVipStatusCallback(CardVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves the loader up; other failures dismiss it without a message.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss(); // the loader is modal: left up, it hides the page's buttons
        activity.cardStatus = JSON.parseObject(response, CardStatusBean.class);
        String result = activity.cardStatus.getResult();
        // desc is kept in remark so the failure branch can show it.
        activity.remark = activity.cardStatus.getDesc();
        if ("1".equals(result)) {
            // isOverdue 0 shows the end time via CommonUtils.formatDate in dark text, the active
            // icon and no pay button; codes other than 0, 1 and 2 leave the header as it was.
            if (activity.cardStatus.getData().getIsOverdue() == 0) {
                // The end time passes through text before Long.parseLong, so a null or non-numeric
                // value throws NumberFormatException here.
                activity.tv_vip.setText("" + CommonUtils.formatDate(Long.parseLong("" + activity.cardStatus.getData().getEndTime())));
                activity.tv_vip.setTextColor(activity.getResources().getColor(R.color.text_33));
                activity.iv_vip.setImageResource(R.mipmap.viphave);
                activity.tv_topay.setVisibility(View.GONE);
            } else if (activity.cardStatus.getData().getIsOverdue() == 1) {
                activity.tv_vip.setText("");
                activity.tv_vip.setTextColor(activity.getResources().getColor(R.color.alipay_desc));
                activity.iv_vip.setImageResource(R.mipmap.vipunhave);
                activity.tv_topay.setVisibility(View.VISIBLE);
            } else if (activity.cardStatus.getData().getIsOverdue() == 2) {
                activity.tv_vip.setText("");
                activity.tv_vip.setTextColor(activity.getResources().getColor(R.color.alipay_desc));
                activity.iv_vip.setImageResource(R.mipmap.vipunhave);
                activity.tv_topay.setVisibility(View.GONE);
            }

            // equals is called on hasOpenCard directly, so it must be non-null; only "1" counts as
            // opened.
            if (activity.cardStatus.getData().getHasOpenCard().equals("1")) {
                activity.fl_open.setVisibility(View.VISIBLE);
                activity.ll_unopen.setVisibility(View.GONE);
                // SKU status 1 sets vipState 5; status 2 reloads card info and VIP status; other
                // values keep vipState.
                if (activity.cardStatus.getData().getXgCreateSkuStatus() == 1) {
                    activity.vipState = 5;
                } else if (activity.cardStatus.getData().getXgCreateSkuStatus() == 2) {
                    activity.requestCardInfo();
                    activity.requestVipStatus();
                }
            } else {
                activity.fl_open.setVisibility(View.GONE);
                activity.ll_unopen.setVisibility(View.VISIBLE);
                // Switching on a null certification code throws NullPointerException; codes other
                // than "0", "1" and "2" change nothing.
                switch (activity.cardStatus.getData().getXgCertificationInfo()) {
                    case "0":
                        // Code "0": vipState 2, the real-name button uses getorder and the
                        // open-card step stays grey.
                        activity.vipState = 2;
                        activity.iv_realname.setBackgroundResource(R.mipmap.home_card_status);
                        activity.tv_torealname.setText("");
                        activity.tv_torealname.setBackgroundResource(R.drawable.getorder);
                        activity.iv_open_card.setBackgroundResource(R.drawable.cirlecccccc);
                        activity.tv_open_card.setTextColor(activity.getResources().getColor(R.color.alipay_desc));
                        activity.tv_toopen_card.setBackgroundResource(R.drawable.e6e6e6dp27);
                        activity.view_line.setBackgroundResource(R.color.F2F2F2);
                        break;
                    case "1":
                        // Code "1": vipState 3, as for "0" except the real-name button background
                        // is getorder1.
                        activity.vipState = 3;
                        activity.iv_realname.setBackgroundResource(R.mipmap.home_card_status);
                        activity.tv_torealname.setText("");
                        activity.tv_torealname.setBackgroundResource(R.drawable.getorder1);
                        activity.iv_open_card.setBackgroundResource(R.drawable.cirlecccccc);
                        activity.tv_open_card.setTextColor(activity.getResources().getColor(R.color.alipay_desc));
                        activity.tv_toopen_card.setBackgroundResource(R.drawable.e6e6e6dp27);
                        activity.view_line.setBackgroundResource(R.color.F2F2F2);
                        break;
                    case "2":
                        // Code "2": vipState 4, the open-card step gets the status icon, FFFB870D
                        // text and the getorder button, and the line uses FEE7CE.
                        activity.vipState = 4;
                        activity.iv_realname.setBackgroundResource(R.drawable.cirlefb870ddp8);
                        activity.tv_torealname.setText("");
                        activity.tv_torealname.setBackgroundResource(R.drawable.getorder1);
                        activity.iv_open_card.setBackgroundResource(R.mipmap.home_card_status);
                        activity.tv_open_card.setTextColor(activity.getResources().getColor(R.color.FFFB870D));
                        activity.tv_toopen_card.setBackgroundResource(R.drawable.getorder);
                        activity.view_line.setBackgroundResource(R.color.FEE7CE);
                        break;
                }
            }
        } else {
            // Any result other than "1" shows remark as a message.
            CommonUtils.showMessage(activity, activity.remark);
        }
    }
}
