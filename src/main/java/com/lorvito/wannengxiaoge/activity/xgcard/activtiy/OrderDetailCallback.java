/*
 * Fills OrderDetailActivity's views from the order-detail reply. On result "1" it stores the order
 * and its status, updates the status display and writes the order fields. It also rebuilds the
 * before-repair photo list from a comma-separated URL string. For status codes 7, 8, 9, 16 and 21
 * it also shows the repair section, the total fee, a fee breakdown and the after-repair remarks
 * and photos; other statuses leave those views as they were. picPaths and repairPaths stay on the
 * activity so the two image click listeners can pass them to the photo viewer.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.IncomeParticularBean;
import com.lorvito.wannengxiaoge.bean.XgOrderDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.MoneyUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 获取订单详情
 */
class OrderDetailCallback extends StringCallback {

    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Every error, cancelled calls included, hides the loading indicator and shows the
        // exception message as a toast.
        activity.loadingUtils.dismiss();
        activity.showToast(e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        XgOrderDetailBean bean = JSON.parseObject(response, XgOrderDetailBean.class);
        // Any other result only shows desc as a toast, so the views keep what they showed before.
        if (bean.getResult().equals("1")) {
            activity.orderDetail = bean.getData();
            activity.statusCode = activity.orderDetail.getStatus();
            activity.updateStatusView(activity.orderDetail.getIsPlatform());
            activity.tv_order_number.setText(activity.orderDetail.getOrderNo());
            activity.tv_order_type.setText(activity.orderDetail.getServiceTypeName());
            activity.tv_order_skutype.setText("-" + activity.orderDetail.getSkuName());
            activity.tv_order_num.setText("x" + activity.orderDetail.getCount());
            activity.tv_order_custorm.setText(activity.orderDetail.getUserName() + "   " + activity.orderDetail.getTel());
            activity.tv_order_address.setText(activity.orderDetail.getRepairAddress());
            activity.tv_order_time.setText(CommonUtils.formatDateTime(activity.orderDetail.getAppointedTime()));
            activity.tv_order_beforepay.setText("¥" + activity.orderDetail.getPrepayment());

            // Remarks are written only when non-null and non-empty; otherwise tv_order_explain
            // keeps its earlier text.
            if (activity.orderDetail.getRemarks() != null && !activity.orderDetail.getRemarks().equals("")) {
                activity.tv_order_explain.setText(activity.orderDetail.getRemarks());
            }

            // picList is cleared on every successful reply so that loading the same order twice
            // does not show duplicate photos; setNewData is called only when at least one URL is
            // present.
            activity.picList.clear();
            //维修前照片
            activity.orderStatus = activity.orderDetail.getRepairUrlBefore();

            //显示照片
            if (activity.orderStatus != null && !activity.orderStatus.equals("")) {
                // For example, "a.jpg,b.jpg" gives picPaths {"a.jpg", "b.jpg"} and two picList
                // entries in the same order, so adapter positions match array indices for
                // OrderDetailImageClickListener.
                activity.picPaths = activity.orderStatus.split(",");
                for (int i = 0; i < activity.picPaths.length; i++) {
                    activity.picList.add(activity.picPaths[i]);
                }
                activity.picAdapter.setNewData(activity.picList);
            }

            // Only statuses 7, 8, 9, 16 and 21 show and fill the repair section; any other status
            // leaves it with its current visibility and content.
            switch (activity.statusCode) {
                case 7:
                case 8:
                case 9:
                case 16:
                case 21:
                    activity.ll_repair.setVisibility(View.VISIBLE);
                    activity.rl_repairmoney.setVisibility(View.VISIBLE);

                    // Total is labor + material + additional, e.g. 50 + 20.5 + 10 = 80.5.
                    // A null or empty cost counts as 0; parseDouble throws when any of them is not a number.
                    double payTotal1 = MoneyUtils.add2(MoneyUtils.parseCost(activity.orderDetail.getLaborCost()), MoneyUtils.parseCost(activity.orderDetail.getMaterialCost()));
                    double payTotal = MoneyUtils.add2(payTotal1, MoneyUtils.parseCost(activity.orderDetail.getAdditionalCost()));
                    // The double is joined to the text directly, so a total of 80 appears as ¥80.0
                    // and 80.5 as ¥80.5.
                    activity.tv_order_pay.setText("¥" + payTotal);

                    //费用明细
                    activity.feeItems.clear();
                    // A fee row is added only when the cost is non-null and not exactly "0"; a
                    // value such as "0.00" or "" still produces a row. Each row gets isAdd "2" and
                    // the raw cost string as realMoney.
                    if (activity.orderDetail.getLaborCost() != null && !activity.orderDetail.getLaborCost().equals("0")) {
                        IncomeParticularBean.DataBean.ListBean item1 = new IncomeParticularBean.DataBean.ListBean();
                        item1.setRealMoney(activity.orderDetail.getLaborCost());
                        item1.setIsAdd("2");
                        item1.setName("人工费");
                        activity.feeItems.add(item1);
                    }
                    if (activity.orderDetail.getMaterialCost() != null && !activity.orderDetail.getMaterialCost().equals("0")) {
                        IncomeParticularBean.DataBean.ListBean item2 = new IncomeParticularBean.DataBean.ListBean();
                        item2.setRealMoney(activity.orderDetail.getMaterialCost());
                        item2.setIsAdd("2");
                        item2.setName("材料费");
                        activity.feeItems.add(item2);
                    }
                    if (activity.orderDetail.getAdditionalCost() != null && !activity.orderDetail.getAdditionalCost().equals("0")) {
                        IncomeParticularBean.DataBean.ListBean item3 = new IncomeParticularBean.DataBean.ListBean();
                        item3.setRealMoney(activity.orderDetail.getAdditionalCost());
                        item3.setIsAdd("2");
                        item3.setName("附加费");
                        activity.feeItems.add(item3);
                    }
                    activity.feeAdapter.setNewData(activity.feeItems);

                    // repairPicList is cleared and rebuilt the same way as picList, so repeated
                    // loads do not duplicate after-repair photos.
                    activity.repairPicList.clear();
                    //维修后说明与照片
                    if (activity.orderDetail.getRepairRemarks() != null && !activity.orderDetail.getRepairRemarks().equals("")) {
                        activity.tv_order_repair.setText(activity.orderDetail.getRepairRemarks());
                    }
                    if (activity.orderDetail.getRepairUrl() != null && !activity.orderDetail.getRepairUrl().equals("")) {
                        // repairPaths keeps the split order, so positions in repairPicAdapter
                        // match its indices for OrderDetailRepairImageClickListener.
                        activity.repairPaths = activity.orderDetail.getRepairUrl().split(",");
                        for (int i = 0; i < activity.repairPaths.length; i++) {
                            activity.repairPicList.add(activity.repairPaths[i]);
                        }
                        activity.repairPicAdapter.setNewData(activity.repairPicList);
                    }
                    break;
                default:
                    break;
            }


        } else {
            activity.showToast(bean.getDesc());
        }
    }
}
