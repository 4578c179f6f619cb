/*
 * Fills ExpandOrderDetailActivity from an order-detail response. The body is parsed into an
 * XgOrderDetailBean, and its data is kept on the activity and written to the order number, type,
 * customer, address, time, prepayment and remarks views. Before-repair pictures are split from a
 * comma-separated string into picList for picAdapter. A switch on the status code then shows a
 * zero total for some statuses, and for the repair statuses it sums three costs, builds the cost
 * items and loads the repair pictures. A result other than "1" only shows desc.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.IncomeParticularBean;
import com.lorvito.wannengxiaoge.bean.XgOrderDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.MoneyUtils;

class OrderDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ExpandOrderDetailActivity activity;

    OrderDetailCallback(ExpandOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        activity.loadingDialog.hide();
        activity.showToast(e.getMessage());
    }

    @Override
    public void onResponse(String response, int i) {
        // The loading dialog is hidden first, so it closes on both success and failure.
        activity.loadingDialog.hide();
        XgOrderDetailBean bean = JSON.parseObject(response, XgOrderDetailBean.class);
        if (bean.getResult().equals("1")) {
            activity.orderDetail = bean.getData();
            // statusCode is kept on the activity, and the switch below branches on it.
            activity.statusCode = activity.orderDetail.getStatus();
            Log.d("=========", activity.statusCode + "===" + activity.orderDetail.getIsPlatform());
            activity.updateStatusView(activity.orderDetail.getIsPlatform(), activity.orderDetail.getOrderTakingName());
            activity.tv_order_number.setText(activity.orderDetail.getOrderNo());
            activity.tv_order_type.setText(activity.orderDetail.getServiceTypeName());
            // Prefixes are added by concatenation, so a count of 2 shows as "x2".
            activity.tv_order_skutype.setText("-" + activity.orderDetail.getSkuName());
            activity.tv_order_num.setText("x" + activity.orderDetail.getCount());
            // Name and phone are joined with three spaces.
            activity.tv_order_custorm.setText(activity.orderDetail.getUserName() + "   " + activity.orderDetail.getTel());
            // Address and details are joined with no separator.
            activity.tv_order_address.setText(activity.orderDetail.getRepairAddress() + activity.orderDetail.getAddressDetails());
            activity.tv_order_time.setText(CommonUtils.formatShortDateTime(activity.orderDetail.getAppointedTime()));
            activity.tv_order_beforepay.setText("¥" + activity.orderDetail.getPrepayment());
            // Remarks replace the view text only when they are non-empty, so an empty value leaves
            // the earlier text in place.
            if (activity.orderDetail.getRemarks() != null && !activity.orderDetail.getRemarks().equals("")) {
                activity.tv_order_explain.setText(activity.orderDetail.getRemarks());
            }
            // The list is cleared on every load so a reload does not append duplicates.
            activity.picList.clear();
            activity.note = activity.orderDetail.getRepairUrlBefore();
            // setNewData runs only when there are URLs; for example, "a.jpg,b.jpg" splits into two
            // entries.
            if (activity.note != null && !activity.note.equals("")) {
                // picUrls is also the array the image click listeners pass to the viewer, so its
                // order matches the adapter positions.
                activity.picUrls = activity.note.split(",");
                for (int index = 0; index < activity.picUrls.length; index++) {
                    activity.picList.add(activity.picUrls[index]);
                }
                activity.picAdapter.setNewData(activity.picList);
            }

            // 维修相关状态显示维修费用明细及维修图片，13、14 显示总费用为 0
            switch (activity.statusCode) {
                // Statuses 13 and 14 set a fixed ¥0 total and skip the cost breakdown.
                case 13:
                case 14:
                    activity.tv_order_pay.setText("¥0");
                    break;
                case 7:
                case 8:
                case 9:
                case 16:
                case 21:
                    activity.ll_repair.setVisibility(View.VISIBLE);
                    activity.rl_repairmoney.setVisibility(View.VISIBLE);
                    // Each cost string goes through MoneyUtils.parseCost, and the three values are
                    // combined pairwise through MoneyUtils.add2.
                    double total = MoneyUtils.add2(MoneyUtils.add2(MoneyUtils.parseCost(activity.orderDetail.getLaborCost()), MoneyUtils.parseCost(activity.orderDetail.getMaterialCost())),
                            MoneyUtils.parseCost(activity.orderDetail.getAdditionalCost()));
                    // The double is concatenated, so the text follows Double.toString: 70.5 shows
                    // as "¥70.5" and 70.0 as "¥70.0".
                    activity.tv_order_pay.setText("¥" + total);
                    // Items are rebuilt from scratch on each load.
                    activity.incomeItems.clear();
                    // A cost is listed only when it is non-null and not exactly "0"; a value such
                    // as "0.00" still gets an item.
                    if (activity.orderDetail.getLaborCost() != null && !activity.orderDetail.getLaborCost().equals("0")) {
                        IncomeParticularBean.DataBean.ListBean itemBean = new IncomeParticularBean.DataBean.ListBean();
                        itemBean.setRealMoney(activity.orderDetail.getLaborCost());
                        itemBean.setIsAdd("2");
                        itemBean.setName("人工费");
                        activity.incomeItems.add(itemBean);
                    }
                    if (activity.orderDetail.getMaterialCost() != null && !activity.orderDetail.getMaterialCost().equals("0")) {
                        IncomeParticularBean.DataBean.ListBean itemBean = new IncomeParticularBean.DataBean.ListBean();
                        itemBean.setRealMoney(activity.orderDetail.getMaterialCost());
                        itemBean.setIsAdd("2");
                        itemBean.setName("材料费");
                        activity.incomeItems.add(itemBean);
                    }
                    if (activity.orderDetail.getAdditionalCost() != null && !activity.orderDetail.getAdditionalCost().equals("0")) {
                        IncomeParticularBean.DataBean.ListBean itemBean = new IncomeParticularBean.DataBean.ListBean();
                        itemBean.setRealMoney(activity.orderDetail.getAdditionalCost());
                        itemBean.setIsAdd("2");
                        itemBean.setName("附加费");
                        activity.incomeItems.add(itemBean);
                    }
                    activity.incomeAdapter.setNewData(activity.incomeItems);

                    // Repair pictures are cleared before refilling, for the same reason as
                    // picList.
                    activity.repairPicList.clear();
                    // An empty repair note leaves the earlier text in place.
                    if (activity.orderDetail.getRepairRemarks() != null && !activity.orderDetail.getRepairRemarks().equals("")) {
                        activity.tv_order_repair.setText(activity.orderDetail.getRepairRemarks());
                    }
                    if (activity.orderDetail.getRepairUrl() != null && !activity.orderDetail.getRepairUrl().equals("")) {
                        // The comma-separated repair URLs are split the same way as the
                        // before-repair pictures.
                        activity.repairPicUrls = activity.orderDetail.getRepairUrl().split(",");
                        for (int index = 0; index < activity.repairPicUrls.length; index++) {
                            activity.repairPicList.add(activity.repairPicUrls[index]);
                        }
                        activity.repairPicAdapter.setNewData(activity.repairPicList);
                    }
                    // Statuses not listed here leave the total, cost and repair sections
                    // unchanged.
                    break;
            }
        } else {
            // Failed results show the server's desc and leave every view unchanged.
            activity.showToast(bean.getDesc());
        }
    }
}
