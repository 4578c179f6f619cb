/*
 * Fills IncomeParticularActivity from the income-detail reply, closing the loading dialog first on
 * both success and error. A result of "1" is split three ways: the order's merchant differs from
 * AppConfig.MERCHANT_ID; it matches but the order's card differs from the logged-in card; or both
 * match. The first and last cases load the balance list into the adapter and may add a message-fee
 * row. The middle case hides the order section and only shows the card income.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.IncomeParticularBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class IncomeParticularCallback extends StringCallback {
    final IncomeParticularActivity activity;

    IncomeParticularCallback(IncomeParticularActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Errors only log and close the dialog, so the views keep whatever they showed before.
        LogUtils.logDebug("" + e.getMessage());
        activity.loading.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loading.dismiss();
        LogUtils.logDebug("" + response);
        IncomeParticularBean bean = JSON.parseObject(response, IncomeParticularBean.class);
        if (bean.getResult().equals("1")) {
            String loginXgId = bean.getData().getLoginXgId();
            String orderXgId = bean.getData().getOrderXgId();
            String orderMerchantId = bean.getData().getOrderMerchantId();
            String merchantId = AppConfig.MERCHANT_ID;

            // The null checks come first because either id may be absent from the reply; a null
            // orderMerchantId takes the outer else branch.
            if (orderMerchantId != null && orderMerchantId.equals(merchantId)) {      // 用户所属商家  =   商家
                if (orderXgId != null && orderXgId.equals(loginXgId)) {     // 用户卡号为活动订单关联卡
                    // The hint line is shown only when hintStr is non-empty and is hidden
                    // otherwise to free its space.
                    if (!TextUtils.isEmpty(bean.getData().getHintStr())) {
                        activity.orderIncomeTv.setVisibility(View.VISIBLE);
                        activity.orderIncomeTv.setText("" + bean.getData().getHintStr());
                    } else {
                        activity.orderIncomeTv.setVisibility(View.GONE);
                    }
                    activity.incomeList = bean.getData().getXgBalanceList().getList();
                    if (activity.incomeList == null || activity.incomeList.size() == 0) {//暂无订单数据
                        activity.orderNameTv.setVisibility(View.GONE);
                    } else {
                        activity.orderNameTv.setVisibility(View.GONE);
                        //上下架消息费
                        String messageFee = activity.incomeList.get(0).getMessageFee();
                        // The fee is read from the first row only and is appended as one extra row
                        // with an empty name and isAdd, so the list grows by one; for example,
                        // three rows become four.
                        if (!TextUtils.isEmpty(messageFee)) {
                            IncomeParticularBean.DataBean.ListBean bean1 = new IncomeParticularBean.DataBean.ListBean();
                            bean1.setName("");
                            bean1.setRealMoney(messageFee);
                            bean1.setIsAdd("");
                            activity.incomeList.add(bean1);
                        }
                        activity.adapter.setNewData(activity.incomeList);
                        // Card income is set only when the list is non-empty; an empty list leaves
                        // tv_card_income unchanged.
                        activity.tv_card_income.setText(bean.getData().getMoney() + "");
                    }
                } else {
                    // Same merchant but a different card: the order block is hidden and only the
                    // card income is shown.
                    activity.ll_order.setVisibility(View.GONE);
                    activity.tv_card_income.setText(bean.getData().getMoney() + "");
                }

            } else {
                // Another merchant's order: the card-income row is hidden and only the hint and
                // the order list are shown.
                activity.rl_xgcardincome.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getData().getHintStr())) {
                    activity.orderIncomeTv.setVisibility(View.VISIBLE);
                    activity.orderIncomeTv.setText("" + bean.getData().getHintStr());
                } else {
                    activity.orderIncomeTv.setVisibility(View.GONE);
                }
                activity.incomeList = bean.getData().getXgBalanceList().getList();
                if (activity.incomeList == null || activity.incomeList.size() == 0) {//暂无订单数据
                    activity.orderNameTv.setVisibility(View.GONE);
                } else {
                    activity.orderNameTv.setVisibility(View.GONE);
                    //上下架消息费
                    String messageFee = "";
                    if (activity.incomeList != null && activity.incomeList.size() > 0) {
                        messageFee = activity.incomeList.get(0).getMessageFee();
                    }

                    if (!TextUtils.isEmpty(messageFee)) {
                        IncomeParticularBean.DataBean.ListBean bean1 = new IncomeParticularBean.DataBean.ListBean();
                        bean1.setName("");
                        bean1.setRealMoney(messageFee);
                        bean1.setIsAdd("");
                        activity.incomeList.add(bean1);
                    }
                    activity.adapter.setNewData(activity.incomeList);
                }
            }
        } else {
            // Unlike IncomeListCallback, this toasts the description only when handleErrorCode
            // returns false.
            if (!CommonUtils.handleErrorCode(activity, bean.getResult())) {
                activity.showToast("" + bean.getDesc());
            }
        }
    }
}
