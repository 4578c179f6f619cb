/*
 * Binds order entries to card rows in a BaseQuickAdapter list. Every row is made as an
 * OrderHolder, and convert hands each item to bindOrder, which fills in source, address with
 * distance, service time and content, overdue marker, activity banner, price, customer, order
 * number and commission. The colour scheme is picked once in the constructor and shared by all
 * rows through useNewStyle. startAnim staggers the entry animation of the first two rows.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.DistanceUtils;
import com.lorvito.wannengxiaoge.view.OrderHolder;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class processingOrderAdapter extends BaseQuickAdapter {

    /** Rows are bound through OrderHolder, so they are made as OrderHolders. */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new OrderHolder(view);
    }


    /**
     * true：使用红色样式；false：使用默认样式
     */
    private boolean useNewStyle = false;

    /**
     * Items must be OrderDataBean.DataEntity; any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        OrderHolder holder1 = (OrderHolder) holder;
        bindOrder(holder1, (OrderDataBean.DataEntity) item);

    }

    /**
     * useNewStyle is decided only here: getPeriodStatus() returning 1 selects the red style,
     * anything else the default, so a later change shows only in a newly built adapter.
     */
    public processingOrderAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        if (CommonUtils.getPeriodStatus() == 1) {
            useNewStyle = true;
        } else {
            useNewStyle = false;
        }
    }

    /**
     * 绑定订单数据到视图
     */
    protected void bindOrder(OrderHolder orderHolder, OrderDataBean.DataEntity order) {


        // Both branches set the top strip, badge background and card colour, because a recycled
        // row keeps whatever the previous order left there.
        if (useNewStyle) {
            orderHolder.setVisible(R.id.processing_top, true);
            orderHolder.setBackgroundRes(R.id.processing_img_mobile, R.mipmap.order_red_type);
            ((CardView) orderHolder.getView(R.id.processing_card)).setCardBackgroundColor(Color.parseColor("#fffbf8"));
        } else {
            orderHolder.setGone(R.id.processing_top, false);
            orderHolder.setBackgroundRes(R.id.processing_img_mobile, R.mipmap.order_type);
            ((CardView) orderHolder.getView(R.id.processing_card)).setCardBackgroundColor(Color.parseColor("#ffffff"));
        }
        orderHolder.setText(R.id.processing_count, "x" + order.getCount());

        // Types 1, 4 and 6 get fixed labels; 2, 3 and 7 show the merchant name and fall back to a
        // fixed label when it is empty; any other type sets no text.
        switch (order.getOrderType()) {
            case 1:
                orderHolder.setText(R.id.processing_tv_source, "平台订单");
                break;
            case 2:
            case 3:
                String merchantName = order.getMerchantName();
                if (TextUtils.isEmpty(merchantName)) {
                    orderHolder.setText(R.id.processing_tv_source, "商户订单");
                } else {
                    orderHolder.setText(R.id.processing_tv_source, merchantName);
                }
                break;
            case 4:
                orderHolder.setText(R.id.processing_tv_source, "团购订单");
                break;
            case 6:
                orderHolder.setText(R.id.processing_tv_source, "万能盾");
                break;
            case 7:

                if (TextUtils.isEmpty(order.getMerchantName())) {
                    orderHolder.setText(R.id.processing_tv_source, "京东服务+");
                } else {
                    orderHolder.setText(R.id.processing_tv_source, order.getMerchantName());
                }
                break;
            default:
                break;
        }

        // This plain address stays only when the distance block below fails to parse the
        // coordinates; otherwise it is replaced.
        orderHolder.setText(R.id.processing_tv_address, "" + order.getAddressDetails());//客户地址

        // The appointed time passes through Long.parseLong, so it must be whole epoch
        // milliseconds; anything else throws NumberFormatException out of bindOrder.
        orderHolder.setText(R.id.processing_tv_repair_time,
                CommonUtils.formatShortDateTime(
                        Long.parseLong(order.getAppointedTime() + "")));//服务时间


        // Joins three names with hyphens, e.g. Plumbing, Faucet and Replace give
        // Plumbing-Faucet-Replace.
        orderHolder.setText(R.id.processing_tv_skuname,  order.getServiceTypeName()+"-"+order.getSkuItemName()+"-"+order.getSkuName());//服务内容

        // Empty or null remarks show a placeholder; otherwise every ASCII space is stripped.
        if (TextUtils.isEmpty(order.getRemarks())) {
            orderHolder.setText(R.id.processing_tv_repair_content, "暂无描述");
        } else {
            orderHolder.setText(R.id.processing_tv_repair_content, order.getRemarks().replaceAll(" ", ""));
        }
        orderHolder.setText(R.id.processing_item_tv_state, "" + order.getStatusName());//工单状态值

        //抢单时间
        Date p_begin = new Date(Long.parseLong(order.getOrderReceivingTime() + ""));
        Date p_end = new Date();

        boolean status = false;
        if (order.getStatus() == 3 || order.getStatus() == 4 || order.getStatus() == 5) {
            status = true;
        }

        // Overdue needs the current time past the appointed time and status 3, 4 or 5; e.g.
        // appointed at 1,000 ms, now 5,000 ms: status 4 shows the marker, status 6 hides it.
        if (p_end.getTime() > Long.parseLong(order.getAppointedTime() + "") && status) {
            orderHolder.setVisible(R.id.processing_img_timeout, true);
            orderHolder.setVisible(R.id.processing_tv_timeout, true);

        } else {
            orderHolder.setVisible(R.id.processing_img_timeout, false);
            orderHolder.setVisible(R.id.processing_tv_timeout, false);
        }

        // Days from receiving the order until now, as CommonUtils.daysBetween computes them,
        // followed by the unit 天.
        orderHolder.setText(R.id.processing_tv_time, CommonUtils.daysBetween(p_begin, p_end) + "天");

        //判断是否参见了活动
        String activityFlag = "1";
        // activityFlag becomes 2 only when both activity name and summary are non-null and
        // non-empty, and stays 1 otherwise; the banner and the price lines below read it.
        if (order.getActivityName() != null && !order.getActivityName().equals("")) {
            if (order.getActivitySummary() != null && !order.getActivitySummary().equals("")) {
                activityFlag = "2";
            } else {
                activityFlag = "1";
            }
        } else {
            activityFlag = "1";
        }

        // The banner content is HTML with the reward in red; e.g. reward 5 and summary S render
        // 单单奖励:, two spaces, ￥5元 in red, then S.
        if ("2".equals(activityFlag)) {
            orderHolder.setVisible(R.id.processing_img_mobile, true);
            orderHolder.setText(R.id.processing_tv_mobile_Name, "活动");
            orderHolder.setVisible(R.id.processing_layout_mobile, true);
            orderHolder.setVisible(R.id.processing_tv_mobile_content, true);
            orderHolder.setText(R.id.processing_img_mobile_title, "" + order.getActivityName());
            String activity_content = "单单奖励:&nbsp;&nbsp;<font color='#f23030'>￥" + order.getXgActivityMoney() + "元 </font>" + order.getActivitySummary();
            // From API 24 the flag-taking fromHtml is used, 0 being legacy mode; older releases
            // only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                orderHolder.setText(R.id.processing_tv_mobile_content, Html.fromHtml(activity_content, 0));
            } else {
                orderHolder.setText(R.id.processing_tv_mobile_content, Html.fromHtml(activity_content));
            }
        } else if ("1".equals(activityFlag)) {
            // Without an activity the badge is hidden and the banner layout and content are
            // collapsed.
            orderHolder.setVisible(R.id.processing_img_mobile, false);
            orderHolder.setGone(R.id.processing_layout_mobile, false);
            orderHolder.setGone(R.id.processing_tv_mobile_content, false);
        }

        // Placed after the activity block so that for type 2 the badge is shown and labelled 问题,
        // even when the activity block set 活动.
        if (1 != order.getType() && 2 == order.getType()) {
            orderHolder.setVisible(R.id.processing_img_mobile, true);
            orderHolder.setText(R.id.processing_tv_mobile_Name, "问题");
        }

        orderHolder.setText(R.id.processing_tv_local, order.getRepairAddress());

        // Latitude and longitude arrive as strings; a null or non-numeric value throws here, the
        // exception is dropped and the plain address stays. Otherwise the address is followed in
        // orange by the DistanceUtils result, e.g. (距您2.5km).
        try {

            String distance = DistanceUtils.formatDistance(Double.parseDouble(order.getLatitude()), Double.parseDouble(order.getLongitude()));
            String adcc=order.getAddressDetails() + "&nbsp;&nbsp;<font color='#fb870d'>(距您" + distance + "km)</font>";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                orderHolder.setText(R.id.processing_tv_address, Html.fromHtml(adcc, 0));
            } else {
                orderHolder.setText(R.id.processing_tv_address, Html.fromHtml(adcc));
            }
        } catch (Exception e) {

        }

        // Sku type is compared as text, so a number or a string matches. Each price line is
        // written plainly, then overwritten with the reward appended when activityFlag is 2; e.g.
        // fixed money 80, unit 台, reward 10 give 一口价:¥, the formatted 80, then /台+10.
        if ("1".equals("" + order.getSkuType())) {//标准服务

            String unit = order.getUnit();
            if (TextUtils.isEmpty(unit)) {
                orderHolder.setText(R.id.processing_tv_money, "一口价:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()));
                if ("2".equals(activityFlag)) {
                    orderHolder.setText(R.id.processing_tv_money, "一口价:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "+" + order.getXgActivityMoney());
                }
            } else {
                orderHolder.setText(R.id.processing_tv_money, "一口价:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "/" + unit);
                if ("2".equals(activityFlag)) {
                    orderHolder.setText(R.id.processing_tv_money, "一口价:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "/" + unit + "+" + order.getXgActivityMoney());
                }
            }

        } else if ("2".equals("" + order.getSkuType()) || "3".equals("" + order.getSkuType())) {//非标服务
            // For sku types 2 and 3 the first positive amount wins: fixed money gives a 人工费 line,
            // then BPrice, then CPrice give 参考价, and with none the text is 面议; other sku types set
            // no price.
            if (order.getFixedXgMoney() > 0) {
                String unit = order.getUnit();
                if (TextUtils.isEmpty(unit)) {
                    orderHolder.setText(R.id.processing_tv_money, "人工费:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()));
                    if ("2".equals(activityFlag)) {
                        orderHolder.setText(R.id.processing_tv_money, "人工费:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "+" + order.getXgActivityMoney());
                    }
                } else {
                    orderHolder.setText(R.id.processing_tv_money, "人工费:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "/" + unit);
                    if ("2".equals(activityFlag)) {
                        orderHolder.setText(R.id.processing_tv_money, "人工费:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "/" + unit + "+" + order.getXgActivityMoney());
                    }
                }
            } else if (!TextUtils.isEmpty(order.getBPrice()) && Double.parseDouble(order.getBPrice()) > 0) {
                // A non-empty BPrice that is not numeric has already thrown NumberFormatException
                // in the condition above, and nothing catches it.
                double b_price = Double.parseDouble(order.getBPrice());
                String unit = order.getUnit();
                if (TextUtils.isEmpty(unit)) {
                    orderHolder.setText(R.id.processing_tv_money, "参考价:¥" + CommonUtils.formatDecimal(b_price));
                    if ("2".equals(activityFlag)) {
                        orderHolder.setText(R.id.processing_tv_money, "参考价:¥" + CommonUtils.formatDecimal(b_price) + "+" + order.getXgActivityMoney());
                    }
                } else {
                    orderHolder.setText(R.id.processing_tv_money, "参考价:¥" + CommonUtils.formatDecimal(b_price) + "/" + unit);
                    if ("2".equals(activityFlag)) {
                        orderHolder.setText(R.id.processing_tv_money, "参考价:¥" + CommonUtils.formatDecimal(b_price) + "/" + unit + "+" + order.getXgActivityMoney());
                    }
                }
            } else if (!TextUtils.isEmpty(order.getCPrice()) && Double.parseDouble(order.getCPrice()) > 0) {
                double s_price = Double.parseDouble(order.getCPrice());
                String unit = order.getUnit();
                if (TextUtils.isEmpty(unit)) {
                    orderHolder.setText(R.id.processing_tv_money, "参考价:¥" + CommonUtils.formatDecimal(s_price));
                    if ("2".equals(activityFlag)) {
                        orderHolder.setText(R.id.processing_tv_money, "参考价:¥" + CommonUtils.formatDecimal(s_price) + "+" + order.getXgActivityMoney());
                    }
                } else {
                    orderHolder.setText(R.id.processing_tv_money, "参考价:¥" + CommonUtils.formatDecimal(s_price) + "/" + unit);
                    if ("2".equals(activityFlag)) {
                        orderHolder.setText(R.id.processing_tv_money, "参考价:¥" + CommonUtils.formatDecimal(s_price) + "/" + unit + "+" + order.getXgActivityMoney());
                    }
                }
            } else {
                orderHolder.setText(R.id.processing_tv_money, "面议");
            }
        }

        if (TextUtils.isEmpty(order.getUserName())) {
            orderHolder.setText(R.id.tv_custorm, "未填写");
        } else {
            orderHolder.setText(R.id.tv_custorm, order.getUserName());
        }
        orderHolder.setText(R.id.tv_order_num, order.getOrderNo());

        // The commission row appears only when commission is above zero and merchant type is
        // present and not 1; it names the merchant, or the local city operator when there is no
        // merchant id.
        if (order.getXgCommission() > 0 && order.getMerchantType() != null && !order.getMerchantType().equals("1")) {
            orderHolder.setGone(R.id.ll_commission, true);
            if (TextUtils.isEmpty(order.getMerchantId())) {
                // The 0% pattern multiplies by 100 and rounds to a whole percent, so 0.15 shows as
                // 15%.
                DecimalFormat df = new DecimalFormat("0%");
                orderHolder.setText(R.id.tv_commission, "当地城市运营商  抽佣" + df.format(order.getXgCommission()));
            } else {
                DecimalFormat df = new DecimalFormat("0%");
                orderHolder.setText(R.id.tv_commission, order.getMerchantName() + "  抽佣" + df.format(order.getXgCommission()));
            }
        } else {
            orderHolder.setGone(R.id.ll_commission, false);
        }

    }

    @Override
    protected void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Rows at index 0 and 1 get start delays of 0 and 150 ms; later rows keep whatever delay
        // the base class left.
        if (index < 2) {
            anim.setStartDelay(index * 150);
        }
    }
}
