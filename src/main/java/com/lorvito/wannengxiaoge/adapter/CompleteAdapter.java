/*
 * Binds completed-order entries (OrderDataBean.DataEntity) to cards showing source, income,
 * appointment time, service path, status, order number, remarks, an activity or problem tag,
 * address, customer and commission. A period flag, read once from CommonUtils in the constructor,
 * switches every card between a tinted layout with a top marker and a plain white one. convert
 * casts each list item and passes it to bindItem. startAnim staggers the entry animation of the
 * first two rows.
 */
package com.lorvito.wannengxiaoge.adapter;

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

import java.text.DecimalFormat;
import java.util.List;

public class CompleteAdapter extends BaseQuickAdapter {
    private boolean highlighted = false;

    public CompleteAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        // Read only here, so a later change of CommonUtils.getPeriodStatus() does not restyle
        // cards of an existing adapter.
        if (CommonUtils.getPeriodStatus() == 1) {
            highlighted = true;
        } else {
            highlighted = false;
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (OrderDataBean.DataEntity) item);

    }


    protected void bindItem(BaseViewHolder holder, OrderDataBean.DataEntity orderData) {

        // In the tinted style the top marker is made visible, while the plain style removes it
        // with setGone(false); the mobile icon background also switches between two mipmaps.
        if (highlighted) {
            holder.setVisible(R.id.complete_top, true);
            holder.setBackgroundRes(R.id.complete_img_mobile, R.mipmap.order_red_type);
            ((CardView) holder.getView(R.id.complete_card)).setCardBackgroundColor(Color.parseColor("#fffbf8"));
        } else {
            holder.setGone(R.id.complete_top, false);
            holder.setBackgroundRes(R.id.complete_img_mobile, R.mipmap.order_type);
            ((CardView) holder.getView(R.id.complete_card)).setCardBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Order type picks the source label. Types 1, 4 and 6 get fixed labels; 2 and 3 show the
        // merchant name, or a generic merchant label when it is empty; 7 shows the merchant name
        // or its own fallback label. Any other value sets no text, so the view keeps what it
        // showed last.
        int Source = orderData.getOrderType();

        if (Source == 1) {
            holder.setText(R.id.complete_tv_source, "平台订单");
        } else if (Source == 2 || Source == 3) {
            String merchantName = orderData.getMerchantName();
            if (TextUtils.isEmpty(merchantName)) {
                holder.setText(R.id.complete_tv_source, "商户订单");
            } else {
                holder.setText(R.id.complete_tv_source, merchantName);
            }
        } else if (Source == 7) {
            if (TextUtils.isEmpty(orderData.getMerchantName())) {
                holder.setText(R.id.complete_tv_source, "京东服务+");
            } else {
                holder.setText(R.id.complete_tv_source, orderData.getMerchantName());
            }
        } else if (Source == 4) {
            holder.setText(R.id.complete_tv_source, "团购订单");
        } else if (Source == 6) {
            holder.setText(R.id.complete_tv_source, "万能盾");
        }
        // getIncomeXg() must not return null; its double value is formatted by
        // CommonUtils.formatDecimal.
        holder.setText(R.id.complete_tv_money, CommonUtils.formatDecimal(orderData.getIncomeXg().doubleValue()));
        holder.setText(R.id.complete_tv_repair_time, CommonUtils.formatShortDateTime(orderData.getAppointedTime()));
        // Joins service type, SKU item and SKU name with hyphens; a null part appears as the text
        // null.
        holder.setText(R.id.complete_tv_skuname, orderData.getServiceTypeName() + "-" + orderData.getSkuItemName() + "-" + orderData.getSkuName());

        holder.setText(R.id.complete_item_tv_state, orderData.getStatusName() + "");
        holder.setText(R.id.complete_tv_order_num, orderData.getOrderNo() + "");
        // Null or empty remarks show a placeholder; otherwise every space is removed, so "a b c"
        // shows as "abc".
        String content = orderData.getRemarks();
        if (TextUtils.isEmpty(content)) {
            holder.setText(R.id.complete_tv_repair_content, "暂无描述");
        } else {
            holder.setText(R.id.complete_tv_repair_content, content.replaceAll(" ", ""));
        }

        /**
         * 活动/问题 标签
         * 2有活动 否则没有
         */
        String type = "1";
        // The activity tag needs both the name and the summary to be non-null and non-empty; if
        // either is missing the order is treated as type 1, with no activity.
        if ((orderData.getActivityName() != null && !orderData.getActivityName().equals("")) && (orderData.getActivitySummary() != null && !orderData.getActivitySummary().equals(""))) {
            type = "2";
        } else {
            type = "1";
        }
        if ("2".equals(type)) {
            holder.setVisible(R.id.complete_img_mobile, true);
            holder.setText(R.id.complete_tv_mobile_Name, "活动");
            holder.setVisible(R.id.complete_layout_mobile, true);
            holder.setVisible(R.id.complete_tv_mobile_content, true);
            holder.setText(R.id.complete_img_mobile_title, orderData.getActivityName() + "");
            // HTML text in which the reward amount, with a yuan sign, sits in a red font tag,
            // followed by the summary; the two non-breaking spaces keep a gap after the label.
            String aa = "单单奖励:&nbsp;&nbsp;<font color='#f23030'>￥" + orderData.getXgActivityMoney() + "元 </font>" + orderData.getActivitySummary();
            // API 24 and later use the flag-taking fromHtml in legacy mode; older releases only
            // have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.setText(R.id.complete_tv_mobile_content, Html.fromHtml(aa, Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.setText(R.id.complete_tv_mobile_content, Html.fromHtml(aa));
            }

        } else if ("1".equals(type)) {
            // The icon becomes invisible but keeps its space, while the activity layout and
            // content text are removed entirely.
            holder.setVisible(R.id.complete_img_mobile, false);
            holder.setGone(R.id.complete_layout_mobile, false);
            holder.setGone(R.id.complete_tv_mobile_content, false);
        }

        // Checked after the activity branch, so a type 2 order always shows the icon with the
        // problem label, even when it also has an activity; without an activity the layout and
        // content stay gone.
        if (2 == orderData.getType()) {
            /**
             故障
             */
            holder.setVisible(R.id.complete_img_mobile, true);
            holder.setText(R.id.complete_tv_mobile_Name, "问题");
        }
        holder.setText(R.id.complete_tv_local, orderData.getRepairAddress());

        try {
            holder.setText(R.id.complete_tv_address, orderData.getAddressDetails());
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(orderData.getUserName())) {
            holder.setText(R.id.complete_tv_custorm, orderData.getUserName());
        } else {
            holder.setText(R.id.complete_tv_custorm, orderData.getUserName());
        }

        // The commission row shows only when the commission is above zero and the merchant type is
        // present and not "1". The null test runs before equals, so a null type hides the row
        // instead of throwing.
        if (orderData.getXgCommission() <= 0  || orderData.getMerchantType() == null || orderData.getMerchantType().equals("1")) {
            holder.setGone(R.id.ll_commission,false);
        } else {
            holder.setGone(R.id.ll_commission,true);
            if (TextUtils.isEmpty(orderData.getMerchantId())) {
                // DecimalFormat("0%") multiplies by 100 and rounds to a whole percent, so 0.05
                // shows as 5% and 0.126 as 13%. Without a merchant id the city-operator label is
                // used; otherwise the merchant name.
                holder.setText(R.id.tv_commission, "当地城市运营商  抽佣" + new DecimalFormat("0%").format(orderData.getXgCommission()));

            } else {
                holder.setText(R.id.tv_commission, orderData.getMerchantName() + "  抽佣" + new DecimalFormat("0%").format(orderData.getXgCommission()));

            }
        }
    }


    @Override
    protected void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        if (index < 2) {
            // Index 0 starts at once and index 1 after 150 ms; rows from index 2 keep whatever
            // delay the base class left.
            anim.setStartDelay(index * 150);
        }
    }
}
