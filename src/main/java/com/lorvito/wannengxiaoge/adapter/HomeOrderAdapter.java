/*
 * Binds order entities to order cards through BaseQuickAdapter, which calls convert once per
 * visible row with a recycled OrderHolder. The card style is picked once in the constructor from
 * CommonUtils.getPeriodStatus() and applied to every row. convert then fills, in order: the source
 * label from the order type, appointment time, remarks, service path, activity reward, problem
 * marker, address and distance, price text chosen by SKU type, customer, status, order number and
 * commission row. Because views are recycled, a branch that sets nothing leaves the text of the
 * order that last used that view.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.DistanceUtils;
import com.lorvito.wannengxiaoge.view.AutoCardView;
import com.lorvito.wannengxiaoge.view.OrderHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeOrderAdapter extends BaseQuickAdapter<OrderDataBean.DataEntity, OrderHolder> {
    private String sourceTag;
    public List<String> names = new ArrayList<>();
    /**
     * Fixed at construction, true only when the period status is 1, so a later status change does
     * not restyle rows until a new adapter is built.
     */
    private boolean useHighlightStyle = false;

    public HomeOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDataBean.DataEntity> data, String sourceTag) {
        super(layoutResId, data);
        if (CommonUtils.getPeriodStatus() == 1){
            useHighlightStyle = true;
        }else {
            useHighlightStyle = false;
        }
        this.sourceTag = sourceTag;
    }

    @Override
    protected void convert(OrderHolder orderHolder, OrderDataBean.DataEntity item) {
        // Highlight rows show the top and bottom strips, use the activity button and icon
        // backgrounds, and get a tinted card. Plain rows call setGone(false), which sets View.GONE
        // so the strips take no space, and get a white card.
        if (useHighlightStyle) {
            orderHolder.setVisible(R.id.orderfragment_top, true);
            orderHolder.setVisible(R.id.orderfragment_bottom, true);
            orderHolder.setBackgroundRes(R.id.orderIitm_btn_grabOrder, R.drawable.order_huodong_back);
            orderHolder.setBackgroundRes(R.id.orderfragment_img_mobile, R.mipmap.order_red_type);
            ((CardView) (orderHolder.getView(R.id.home_order))).setCardBackgroundColor(Color.parseColor("#fffbf8"));
        } else {
            orderHolder.setGone(R.id.orderfragment_top, false);
            orderHolder.setGone(R.id.orderfragment_bottom, false);
            orderHolder.setBackgroundRes(R.id.orderIitm_btn_grabOrder, R.drawable.getorder);
            orderHolder.setBackgroundRes(R.id.orderfragment_img_mobile, R.mipmap.order_type);
            ((AutoCardView) (orderHolder.getView(R.id.home_order))).setCardBackgroundColor(Color.parseColor("#ffffff"));
        }

        //type:1平台,2、3商户,4团购,6万能盾,7京东服务+

        int count = item.getCount();
        // Quantity is prefixed with x, so a count of 3 shows as x3.
        orderHolder.setText(R.id.orderItem_count, "x" + count);

        int orderType = item.getOrderType();

        // Types 1, 4 and 6 get fixed labels. Types 2 or 3 show the merchant name, or a generic
        // merchant label when it is empty. Type 7 shows the merchant name, or a fixed service
        // label when it is empty. Any other type sets nothing, so the row keeps its previous
        // source text.
        if (orderType == 1) {
            //平台

            orderHolder.setText(R.id.orderItem_tv_source, "平台订单");
        } else if (orderType == 2 || orderType == 3) {
            //商户
            String displayName = item.getMerchantName();
            if (TextUtils.isEmpty(displayName)) {
                orderHolder.setText(R.id.orderItem_tv_source, "商户订单");
            } else {
                orderHolder.setText(R.id.orderItem_tv_source, item.getMerchantName());
            }
        } else if (orderType == 7) {
            String merchantName = item.getMerchantName();


            if (TextUtils.isEmpty(merchantName)) {
                orderHolder.setText(R.id.orderItem_tv_source, "京东服务+");
            } else {
                orderHolder.setText(R.id.orderItem_tv_source, item.getMerchantName());
            }


        } else if (orderType == 4) {
            //团购
            orderHolder.setText(R.id.orderItem_tv_source, "团购订单");
        } else if (orderType == 6) {
            //万能盾
            orderHolder.setText(R.id.orderItem_tv_source, "万能盾");
        }

        // The appointed time is turned into text and parsed back as a long, so it must print as a
        // whole number; anything else makes Long.parseLong throw out of convert.
        orderHolder.setText(R.id.orderfragment_tv_data, CommonUtils.formatShortDateTime(Long.parseLong(item.getAppointedTime() + "")));

        String orderItemContent = item.getRemarks();
        if (TextUtils.isEmpty(orderItemContent)) {
            orderHolder.setText(R.id.orderItem_tv_repair_content, "暂无描述");
        } else {
            // Only plain space characters are stripped, e.g. "fix  tap" becomes "fixtap"; tabs and
            // full-width spaces stay.
            orderHolder.setText(R.id.orderItem_tv_repair_content, orderItemContent.replaceAll(" ", ""));
        }
        // Service path is the type, item and SKU names joined by hyphens, e.g. A-B-C.
        String skuItemNames = item.getServiceTypeName() + "-" + item.getSkuItemName() + "-" + item.getSkuName();

        orderHolder.setText(R.id.orderItem_tv_skuname, skuItemNames);

        //活动
        String activity = "";
        // The flag becomes "2" only when both the activity name and the summary are non-empty;
        // otherwise it is "1". The same flag later decides whether the reward amount is appended
        // to the price.
        if (item.getActivityName() == null || item.getActivityName().equals("") || item.getActivitySummary() == null || item.getActivitySummary().equals("")) {
            activity = "1";
        } else {
            activity = "2";
        }
        if ("2".equals(activity)) {
            orderHolder.setVisible(R.id.orderfragment_img_mobile, true);
            orderHolder.setText(R.id.orderItem_tv_mobile_Name, "活动");
            orderHolder.setVisible(R.id.orderitem_layout_mobile, true);
            orderHolder.setVisible(R.id.orderfragment_img_mobile_content, true);
            //文本
            orderHolder.setText(R.id.orderfragment_img_mobile_title, "" + item.getActivityName());
            // Reward line as HTML: two non-breaking spaces, then the reward amount in red, then
            // the summary text.
            String str = "单单奖励:&nbsp;&nbsp;<font color='#f23030'>￥" + item.getXgActivityMoney() + "元 </font>" + item.getActivitySummary();

            // The flags overload of Html.fromHtml exists from Android N; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                orderHolder.setText(R.id.orderfragment_img_mobile_content, Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));

            } else {
                orderHolder.setText(R.id.orderfragment_img_mobile_content, Html.fromHtml(str));
            }
        } else if ("1".equals(activity)) {
            // Without an activity, the icon, its layout and the reward line are all set GONE.
            orderHolder.setGone(R.id.orderfragment_img_mobile, false);
            orderHolder.setGone(R.id.orderitem_layout_mobile, false);
            orderHolder.setGone(R.id.orderfragment_img_mobile_content, false);

        }
        int type = item.getType();
        // Runs after the activity block, so for type 2 it shows the icon again even if that block
        // just removed it, and replaces the label. Type 1 changes nothing.
        if (1 == type) {
            //工单

        } else if (2 == type) {
            //问题单
            orderHolder.setVisible(R.id.orderfragment_img_mobile, true);
            orderHolder.setText(R.id.orderItem_tv_mobile_Name, "问题");
        }
        // The address is set before the coordinates are parsed. When latitude or longitude is null
        // or not a number, Double.parseDouble throws, the catch swallows it, and only the distance
        // text keeps its earlier value.
        try {
            orderHolder.setText(R.id.orderItem_tv_local, item.getRepairAddress());

            //距离
            orderHolder.setText(R.id.tv_distance, "(距您" + DistanceUtils.formatDistance(Double.parseDouble(item.getLatitude()),
                    Double.parseDouble(item.getLongitude())) + "km)");

        } catch (Exception e) {

        }
        // SKU type 1 is a fixed price and 2 or 3 is negotiable; any other value leaves the money
        // view as it was.
        int skuType = item.getSkuType();
        if ("1".equals(skuType + "")) {

            //一口价
            orderHolder.setText(R.id.orderitem_tv_character, "一口价:¥");

            String unit = item.getUnit();
            if (TextUtils.isEmpty(unit)) {
                // Each price branch writes the base text, then overwrites it with the reward
                // appended when the flag is "2". For example, unit 次 and reward 5 give 一口价:¥ + the
                // formatted price + /次+5.
                orderHolder.setText(R.id.orderItem_tv_money, "一口价:¥" + CommonUtils.formatDecimal(item.getFixedXgMoney()));

                //存在活动
                if ("2".equals(activity)) {
                    orderHolder.setText(R.id.orderItem_tv_money, "一口价:¥" + CommonUtils.formatDecimal(item.getFixedXgMoney()) + "+" + item.getXgActivityMoney());

                }

            } else {
                orderHolder.setText(R.id.orderItem_tv_money, "一口价:¥" + CommonUtils.formatDecimal(item.getFixedXgMoney()) + "/" + unit);
                //存在活动
                if ("2".equals(activity)) {
                    orderHolder.setText(R.id.orderItem_tv_money, "一口价:¥" + CommonUtils.formatDecimal(item.getFixedXgMoney()) + "/" + unit + "+" + item.getXgActivityMoney());

                }

            }

        } else if ("2".equals(skuType + "") || "3".equals(skuType + "")) {
            //面议

            double fixXgMoney = item.getFixedXgMoney();
            // With no positive fixed amount, the reference price comes from BPrice if it is
            // non-empty and above zero, else from CPrice under the same test, else the text is 面议.
            // A non-numeric BPrice or CPrice makes Double.parseDouble throw.
            if (fixXgMoney <= 0) {
                if (!TextUtils.isEmpty(item.getBPrice()) && Double.parseDouble(item.getBPrice()) > 0) {
                    double money = Double.parseDouble(item.getBPrice());

                    String unit = item.getUnit();
                    if (TextUtils.isEmpty(unit)) {
                        orderHolder.setText(R.id.orderItem_tv_money, "参考价:¥" + CommonUtils.formatDecimal(money));
                        //存在活动
                        if ("2".equals(activity)) {
                            orderHolder.setText(R.id.orderItem_tv_money, "参考价:¥" + CommonUtils.formatDecimal(money) + "+" + item.getXgActivityMoney());

                        }

                    } else {
                        orderHolder.setText(R.id.orderItem_tv_money, "参考价:¥" + CommonUtils.formatDecimal(money) + "/" + unit);
                        //存在活动
                        if ("2".equals(activity)) {
                            orderHolder.setText(R.id.orderItem_tv_money, "参考价:¥" + CommonUtils.formatDecimal(money) + "/" + unit + "+" + item.getXgActivityMoney());

                        }

                    }
                } else if (!TextUtils.isEmpty(item.getCPrice()) && Double.parseDouble(item.getCPrice()) > 0) {
                    double money = Double.parseDouble(item.getCPrice());

                    String unit = item.getUnit();
                    if (TextUtils.isEmpty(unit)) {
                        orderHolder.setText(R.id.orderItem_tv_money, "参考价:¥" + CommonUtils.formatDecimal(money));
                        //存在活动
                        if ("2".equals(activity)) {
                            orderHolder.setText(R.id.orderItem_tv_money, "参考价:¥" + CommonUtils.formatDecimal(money) + "+" + item.getXgActivityMoney());

                        }

                    } else {
                        orderHolder.setText(R.id.orderItem_tv_money, "参考价:¥" + CommonUtils.formatDecimal(money) + "/" + unit);
                        //存在活动
                        if ("2".equals(activity)) {
                            orderHolder.setText(R.id.orderItem_tv_money, "参考价:¥" + CommonUtils.formatDecimal(money) + "/" + unit + "+" + item.getXgActivityMoney());

                        }

                    }

                } else {
                    orderHolder.setText(R.id.orderItem_tv_money, "面议");
                }


            } else {
                // A positive fixed amount is shown as a labour fee without the ¥ sign, using the
                // same unit and reward suffix rules.
                String unit = item.getUnit();
                if (TextUtils.isEmpty(unit)) {
                    orderHolder.setText(R.id.orderItem_tv_money, "人工费:" + CommonUtils.formatDecimal(item.getFixedXgMoney()));
                    //存在活动
                    if ("2".equals(activity)) {
                        orderHolder.setText(R.id.orderItem_tv_money, "人工费:" + CommonUtils.formatDecimal(item.getFixedXgMoney()) + "+" + item.getXgActivityMoney());

                    }

                } else {
                    orderHolder.setText(R.id.orderItem_tv_money, "人工费:" + CommonUtils.formatDecimal(item.getFixedXgMoney()) + "/" + unit);
                    //存在活动
                    if ("2".equals(activity)) {
                        orderHolder.setText(R.id.orderItem_tv_money, "人工费:" + CommonUtils.formatDecimal(item.getFixedXgMoney()) + "/" + unit + "+" + item.getXgActivityMoney());

                    }

                }
            }

        }

        // An empty user name shows a not-filled placeholder.
        if (TextUtils.isEmpty(item.getUserName())) {
            orderHolder.setText(R.id.tv_people, "未填写");
        } else {
            orderHolder.setText(R.id.tv_people, item.getUserName());
        }
        orderHolder.setText(R.id.tv_status, item.getStatusName());
        orderHolder.setText(R.id.tv_number, item.getOrderNo());



        // Registers the grab button as a child view, so its taps reach the adapter's item-child
        // click listener with this row's position.
        orderHolder.addOnClickListener(R.id.orderIitm_btn_grabOrder);

        //处理抽佣
        if (item.getXgCommission() <= 0 || item.getMerchantType() == null || item.getMerchantType().equals("1") ) {
            orderHolder.setGone(R.id.ll_commission, false);

        } else {
            if (TextUtils.isEmpty(item.getMerchantId())) {
                orderHolder.setGone(R.id.ll_commission, true);

                orderHolder.setText(R.id.tv_commission, "当地城市运营商" + "  抽佣" + new DecimalFormat("0%").format(item.getXgCommission()));
            } else {
                orderHolder.setText(R.id.tv_commission, item.getMerchantName() + "  抽佣" + new DecimalFormat("0%").format(item.getXgCommission()));
                orderHolder.setGone(R.id.ll_commission, true);

            }


        }
    }
}
