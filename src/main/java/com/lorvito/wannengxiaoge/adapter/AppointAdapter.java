/*
 * Binds each order row of an appointment list into an OrderHolder. A row shows the source label,
 * appointment time, remarks, service name, activity bonus, address and distance, price line,
 * customer, status, order number and commission. A period flag read once at construction switches
 * rows between an event look and a normal look. Rows are recycled, so most branches set a view's
 * state both ways rather than only when it applies. The refuse and accept buttons are registered
 * as child click targets for the list's owner, and the first two rows get a staggered animation
 * start.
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
import java.util.List;

public class AppointAdapter extends BaseQuickAdapter {

    /** Rows are bound through OrderHolder, so they are made as OrderHolders. */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new OrderHolder(view);
    }


    /**
     * This flag is fixed for the adapter's lifetime, so a change in CommonUtils.getPeriodStatus()
     * only takes effect when a new adapter is built.
     */
    private boolean appointMode = false;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be OrderDataBean.DataEntity; any other element type throws ClassCastException
        // at this cast.
        bindOrder((OrderHolder) helper, (OrderDataBean.DataEntity) item);
    }

    public AppointAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        if (CommonUtils.getPeriodStatus() == 1) {
            appointMode = true;
        } else {
            appointMode = false;
        }
    }

    protected void bindOrder(OrderHolder orderHolder, OrderDataBean.DataEntity order) {

        // In event mode the top and bottom banners become visible; otherwise they are removed from
        // the layout. The button background, icon and card color switch along with them.
        if (appointMode) {
            orderHolder.setVisible(R.id.appoint_top, true);
            orderHolder.setVisible(R.id.appoint_bottom, true);
            orderHolder.setBackgroundRes(R.id.appoint_btn_accept_order, R.drawable.order_huodong_back);
            orderHolder.setBackgroundRes(R.id.appoint_img_mobile, R.mipmap.order_red_type);
            CardView cardView = orderHolder.getView(R.id.appoint_card);
            cardView.setCardBackgroundColor(Color.parseColor("#fffbf8"));
        } else {
            orderHolder.setGone(R.id.appoint_top, false);
            orderHolder.setGone(R.id.appoint_bottom, false);
            orderHolder.setBackgroundRes(R.id.appoint_btn_accept_order, R.drawable.getorder);
            orderHolder.setBackgroundRes(R.id.appoint_img_mobile, R.mipmap.order_type);
            CardView cardView = orderHolder.getView(R.id.appoint_card);
            cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
        }

        orderHolder.setText(R.id.appoint_count, "x" + order.getCount());

        int orderType = order.getOrderType();
        // The source label depends on order type. Types 1, 4 and 6 use fixed labels. Types 2, 3
        // and 7 use the merchant name and fall back to a fixed label when the name is empty.
        if (orderType == 1) {//平台
            orderHolder.setText(R.id.appoint_tv_source, "平台订单");
        } else if (orderType == 2 || orderType == 3) {
            String merchant_name = order.getMerchantName();
            if (TextUtils.isEmpty(merchant_name)) {
                orderHolder.setText(R.id.appoint_tv_source, "商户订单");
            } else {
                orderHolder.setText(R.id.appoint_tv_source, merchant_name);
            }
        } else if (orderType == 7) {//京东
            if (TextUtils.isEmpty(order.getMerchantName())) {
                orderHolder.setText(R.id.appoint_tv_source, "京东服务+");
            } else {
                orderHolder.setText(R.id.appoint_tv_source, order.getMerchantName());
            }
        } else if (orderType == 4) {//团购
            orderHolder.setText(R.id.appoint_tv_source, "团购订单");
        }else if (orderType == 6){
            orderHolder.setText(R.id.appoint_tv_source, "万能盾");
        }

        long appointed_time = order.getAppointedTime();
        String appoint = "" + appointed_time;
        // The timestamp is turned into a string and parsed back to a long before CommonUtils
        // formats it as a short date-time.
        String reservation = CommonUtils.formatShortDateTime(Long.parseLong(appoint));
        orderHolder.setText(R.id.appoint_tv_data, reservation);

        String repair_remark = order.getRemarks();
        // Null or empty remarks show a placeholder; otherwise only ASCII spaces are removed, and
        // other whitespace stays.
        if (TextUtils.isEmpty(repair_remark)) {
            orderHolder.setText(R.id.appoint_tv_repair_content, "暂无描述");
        } else {
            orderHolder.setText(R.id.appoint_tv_repair_content, repair_remark.replaceAll(" ", ""));//去除文字中的空格
        }

        // The three name parts are joined with hyphens; for example, type A, item B and sku C give
        // A-B-C.
        String sku_name = order.getServiceTypeName() + "-" + order.getSkuItemName() + "-" + order.getSkuName();
        orderHolder.setText(R.id.appoint_tv_skuname, sku_name);
        // str becomes "2" only when both the activity name and the activity summary are non-empty,
        // and "1" otherwise. The price lines below add the activity money only when str is "2".
        String str = "";

        if ((order.getActivityName() != null && !order.getActivityName().equals("")) && (order.getActivitySummary() != null && !order.getActivitySummary().equals(""))) {
            str = "2";
        } else {
            str = "1";
        }

        if ("2".equals(str)) {
            orderHolder.setVisible(R.id.appoint_img_mobile, true);
            orderHolder.setText(R.id.appoint_tv_mobile_Name, "活动");
            orderHolder.setVisible(R.id.appoint_layout_mobile, true);
            orderHolder.setVisible(R.id.appoint_img_mobile_content, true);
            orderHolder.setText(R.id.appoint_img_mobile_title, "" + order.getActivityName());
            // The bonus amount is colored through a font tag, so the text is parsed as HTML. The
            // two-argument fromHtml exists only from API 24, so older devices use the one-argument
            // form.
            String htmlSource1 = "单单奖励:&nbsp;&nbsp;<font color='#f23030'>￥" + order.getXgActivityMoney() + "元 </font>" + order.getActivitySummary();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                orderHolder.setText(R.id.appoint_img_mobile_content, Html.fromHtml(htmlSource1, Html.FROM_HTML_MODE_LEGACY));
            } else {
                orderHolder.setText(R.id.appoint_img_mobile_content, Html.fromHtml(htmlSource1));
            }
        } else if ("1".equals(str)) {
            // The icon becomes invisible and keeps its space, while the activity layout and its
            // content are removed from the layout.
            orderHolder.setVisible(R.id.appoint_img_mobile, false);
            orderHolder.setGone(R.id.appoint_layout_mobile, false);
            orderHolder.setGone(R.id.appoint_img_mobile_content, false);
        }

        int type = order.getType();//1，正常订单，2，咨询订单
        // For type 2 orders, the icon is shown again with the question label. This runs after the
        // activity block, so this label replaces the activity label.
        if (1 != type && 2 == type) {
            orderHolder.setVisible(R.id.appoint_img_mobile, true);
            orderHolder.setText(R.id.appoint_tv_mobile_Name, "问题");
        }

        // Any exception here, such as a null or unparsable latitude or longitude, skips the rest
        // of the block. The address may already be set, and the distance text keeps the value it
        // had before.
        try {
            orderHolder.setText(R.id.appoint_tv_local, order.getRepairAddress());
            orderHolder.setText(R.id.tv_distance, "(距您" + DistanceUtils.formatDistance(Double.parseDouble(order.getLatitude()), Double.parseDouble(order.getLongitude())) + "km)");
        } catch (Exception e) {

        }

        // The price line depends on sku type. Type 1 shows the fixed price. Types 2 and 3 show a
        // reference price when there is no fixed price, and the labour fee when there is one. Each
        // form adds /unit when a unit is set and +activity money when str is "2".
        if ("1".equals("" + order.getSkuType())) {//固定价格
            String unitOrder = order.getUnit();
            if (!TextUtils.isEmpty(unitOrder)){
                orderHolder.setText(R.id.appoint_tv_money, "一口价:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "/" + unitOrder);
                //（一口价+活动奖励）
                if ("2".equals(str)){
                    orderHolder.setText(R.id.appoint_tv_money, "一口价:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "/" + unitOrder + "+" + order.getXgActivityMoney());
                }
            } else {
                orderHolder.setText(R.id.appoint_tv_money, "一口价:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()));
                if ("2".equals(str)){
                    orderHolder.setText(R.id.appoint_tv_money, "一口价:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "+" + order.getXgActivityMoney());
                }
            }
        } else if ("2".equals("" + order.getSkuType()) || "3".equals("" + order.getSkuType())) {//浮动价格，一次性浮动价格
            // With no fixed price, bPrice is tried first and then cPrice, each only when it is
            // non-empty and above zero. For example, an empty bPrice, a cPrice of "80" and a unit
            // give the reference label, the formatted 80, then "/" and the unit. With neither
            // price set, the text becomes the negotiable label.
            if (order.getFixedXgMoney() <= 0) {//没有一口价
                if (!TextUtils.isEmpty(order.getBPrice()) && Double.parseDouble(order.getBPrice()) > 0) {
                    double bPrice = Double.parseDouble(order.getBPrice());
                    String unit = order.getUnit();
                    if (!TextUtils.isEmpty(unit)) {
                        orderHolder.setText(R.id.appoint_tv_money, "参考价:¥" + CommonUtils.formatDecimal(bPrice) + "/" + unit);
                        if ("2".equals(str)){
                            orderHolder.setText(R.id.appoint_tv_money, "参考价:¥" + CommonUtils.formatDecimal(bPrice)  + "/" + unit + "+" + order.getXgActivityMoney());
                        }
                    } else {
                        orderHolder.setText(R.id.appoint_tv_money, "参考价:¥" + CommonUtils.formatDecimal(bPrice));
                        if ("2".equals(str)){
                            orderHolder.setText(R.id.appoint_tv_money, "参考价:¥" + CommonUtils.formatDecimal(bPrice)  + "+" + order.getXgActivityMoney());
                        }
                    }
                } else if (!TextUtils.isEmpty(order.getCPrice()) && Double.parseDouble(order.getCPrice()) > 0) {
                        double cPrice = Double.parseDouble(order.getCPrice());
                        String unit = order.getUnit();
                        if (!TextUtils.isEmpty(unit)) {
                            orderHolder.setText(R.id.appoint_tv_money, "参考价:¥" + CommonUtils.formatDecimal(cPrice) + "/" + unit);
                            if ("2".equals(str)){
                                orderHolder.setText(R.id.appoint_tv_money, "参考价:¥" + CommonUtils.formatDecimal(cPrice) + "/" + unit + "+" + order.getXgActivityMoney());
                            }
                        } else {
                            orderHolder.setText(R.id.appoint_tv_money, "参考价:¥" + CommonUtils.formatDecimal(cPrice));
                            if ("2".equals(str)){
                                orderHolder.setText(R.id.appoint_tv_money, "参考价:¥" + CommonUtils.formatDecimal(cPrice) + "+" + order.getXgActivityMoney());
                            }
                        }
                } else {
                    orderHolder.setText(R.id.appoint_tv_money, "面议");
                }
            } else {//有一口价
                String unit = order.getUnit();
                if (!TextUtils.isEmpty(unit)){
                    orderHolder.setText(R.id.appoint_tv_money, "人工费:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "/" + unit);
                    if ("2".equals(str)){
                        orderHolder.setText(R.id.appoint_tv_money, "人工费:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "/" + unit + "+" + order.getXgActivityMoney());
                    }
                } else {
                    orderHolder.setText(R.id.appoint_tv_money, "人工费:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()));
                    if ("2".equals(str)){
                        orderHolder.setText(R.id.appoint_tv_money, "人工费:¥" + CommonUtils.formatDecimal(order.getFixedXgMoney()) + "+" + order.getXgActivityMoney());
                    }
                }
            }
        }

        // An empty user name shows a placeholder label instead.
        if (TextUtils.isEmpty(order.getUserName())) {
            orderHolder.setText(R.id.tv_people, "未填写");
        } else {
            orderHolder.setText(R.id.tv_people, order.getUserName());
        }

        orderHolder.setText(R.id.tv_status, order.getStatusName());
        orderHolder.setText(R.id.tv_number, order.getOrderNo());//订单编号

        //提成
        double xgCommission = order.getXgCommission();
        // The commission row appears only when the rate is above zero and merchantType is non-null
        // and not "1"; every other case removes it from the layout.
        if (xgCommission > 0) {
            String merchantType = order.getMerchantType();
            if (merchantType != null) {
                if (!merchantType.equals("1")) {
                    orderHolder.setGone(R.id.ll_commission, true);
                    String merchantId = order.getMerchantId();
                    if (TextUtils.isEmpty(merchantId)) {
                        // DecimalFormat "0%" multiplies by 100 and rounds half-even to a whole
                        // percent, so 0.05 gives 5% and 0.125 gives 12%. An empty merchantId uses
                        // a fixed operator label in place of the merchant name.
                        orderHolder.setText(R.id.tv_commission, "当地城市运营商  抽佣" + new DecimalFormat("0%").format(xgCommission));
                    } else {
                        orderHolder.setText(R.id.tv_commission, order.getMerchantName() + "  抽佣" + new DecimalFormat("0%").format(xgCommission));
                    }
                } else {
                    orderHolder.setGone(R.id.ll_commission, false);
                }
            } else {
                orderHolder.setGone(R.id.ll_commission, false);
            }
        } else {
            orderHolder.setGone(R.id.ll_commission, false);
        }
        // Registering these buttons sends their taps to the item child click listener that the
        // list's owner sets on the adapter.
        orderHolder.addOnClickListener(R.id.appoint_btn_refuse_Order);
        orderHolder.addOnClickListener(R.id.appoint_btn_accept_order);
    }

    @Override
    protected void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Row 0 starts at once and row 1 starts 150 ms later; rows from index 2 on get no extra
        // delay here.
        if (index < 2) {
            anim.setStartDelay(index * 150);
        }
    }
}
