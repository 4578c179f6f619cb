/*
 * Binds order rows in a list. BaseQuickAdapter creates each row as an OrderHolder through
 * createBaseViewHolder, then calls convert for each position; convert casts the item to
 * OrderDataBean.DataEntity and passes it to bindOrder. bindOrder first resets the card to its
 * default look. It then fills the source label, time, description, service name, activity block,
 * address, income text and status-dependent buttons, in that order. Later blocks overwrite views
 * that earlier ones set, such as the badge label and the money text, so moving a block changes
 * what the row shows.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.DistanceUtils;
import com.lorvito.wannengxiaoge.utils.MoneyUtils;
import com.lorvito.wannengxiaoge.view.AutoCardView;
import com.lorvito.wannengxiaoge.view.OrderHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw BaseQuickAdapter type, so items arrive as Object and are cast to
 * OrderDataBean.DataEntity when they are bound.
 */
public class ExpandOrderAdapter extends BaseQuickAdapter {

    /** Rows are bound through OrderHolder, so they are made as OrderHolders. */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new OrderHolder(view);
    }

    public List<String> textList = new ArrayList<>();
    public ExpandOrderAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        // Every item in the data list must be an OrderDataBean.DataEntity, and every holder must
        // come from createBaseViewHolder; otherwise this cast throws ClassCastException.
        bindOrder((OrderHolder) baseViewHolder,(OrderDataBean.DataEntity)item);
    }

    /**
     * In BaseViewHolder, setGone(id, false) makes a view GONE and setGone(id, true) makes it
     * VISIBLE. Rows are recycled, so this method resets the top and bottom sections, the badge
     * background and the card colour before it sets anything that depends on the item.
     */
    protected void bindOrder(OrderHolder orderHolder, OrderDataBean.DataEntity dataEntity) {
        orderHolder.setGone(R.id.orderfragment_top,false);
        orderHolder.setGone(R.id.orderfragment_bottom,false);

        orderHolder.setBackgroundRes(R.id.orderfragment_img_mobile,R.mipmap.order_type);//默认活动的背景布局
        AutoCardView autoCardView = orderHolder.getView(R.id.home_order);
        autoCardView.setCardBackgroundColor(Color.parseColor("#ffffff"));//设置默认活动卡片的背景颜色


        // The quantity is prefixed with "x", so a count of 3 shows as "x3".
        orderHolder.setText(R.id.orderItem_count,"x"+dataEntity.getCount());
        // Order types 2, 3 and 7 prefer the merchant name and fall back to fixed text when that
        // name is empty. Types 1, 4 and 6 always show fixed text. Any other type leaves the source
        // text untouched.
        int orderType = dataEntity.getOrderType();
        if(orderType == 1){
            orderHolder.setText(R.id.orderItem_tv_source,"平台订单");
        }else if( orderType== 2||orderType== 3) {
           String  s = dataEntity.getMerchantName();
            if(TextUtils.isEmpty(s)){
                orderHolder.setText(R.id.orderItem_tv_source,"商户订单");
            }else{
                orderHolder.setText(R.id.orderItem_tv_source,s);
            }

        }else if(orderType == 7){
            if(TextUtils.isEmpty(dataEntity.getMerchantName())) {
                orderHolder.setText(R.id.orderItem_tv_source, "京东服务+");
            }else{
                orderHolder.setText(R.id.orderItem_tv_source, dataEntity.getMerchantName());
            }

        }else  if(orderType == 4){
            orderHolder.setText(R.id.orderItem_tv_source,"团购订单");
        } else  if(orderType == 6){
            orderHolder.setText(R.id.orderItem_tv_source,"万能盾");
        }

        // The appointed time is turned into text and parsed back as a long, so its printed form
        // must be a whole number or this line throws NumberFormatException.
        long time = Long.parseLong(dataEntity.getAppointedTime() + "");

        orderHolder.setText(R.id.orderfragment_tv_data, CommonUtils.formatShortDateTime(time));
        String remarks = dataEntity.getRemarks();
        if(TextUtils.isEmpty(remarks)){
            orderHolder.setText(R.id.orderItem_tv_repair_content,"暂无描述");
        }else{
            // Only ASCII spaces are removed, so "fix  the tap" becomes "fixthetap"; tabs and other
            // whitespace are kept.
            orderHolder.setText(R.id.orderItem_tv_repair_content,remarks.replaceAll(" ",""));
        }

        // The three names are joined with "-", so "A", "B" and "C" show as "A-B-C".
        orderHolder.setText(R.id.orderItem_tv_skuname,dataEntity.getServiceTypeName()+"-"+dataEntity.getSkuItemName()+"-"+dataEntity.getSkuName());
        String isPromotion;//是否显示活动标题
        // isPromotion becomes "2" only when the activity name and the activity summary are both
        // non-null and non-empty; if either is missing it becomes "1".
        if(dataEntity.getActivityName()!=null&&!dataEntity.getActivityName().equals("")&&dataEntity.getActivitySummary()!=null&&!dataEntity.getActivitySummary().equals("")){
            isPromotion="2";
        }else{
            isPromotion="1";
        }


        if("2".equals(isPromotion)){//活动
            orderHolder.setVisible(R.id.orderfragment_img_mobile , true);
            orderHolder.setText(R.id.orderItem_tv_mobile_Name , "活动");
            orderHolder.setVisible(R.id.orderitem_layout_mobile,true);//活动父布局显示
            orderHolder.setVisible(R.id.orderfragment_img_mobile_content,true);
            orderHolder.setText(R.id.orderfragment_img_mobile_title,""+dataEntity.getActivityName());
            // The reward amount sits inside a red font tag, so the summary must be parsed as HTML
            // rather than set as plain text.
            String activitySummary ="单单奖励:&nbsp;&nbsp;<font color='#f23030'>￥"+""+dataEntity.getXgActivityMoney()+"元 </font>"+dataEntity.getActivitySummary();
            // From API level N the one-argument Html.fromHtml is deprecated, so the mode-taking
            // overload is used there and the older call is kept for earlier levels.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                orderHolder.setText(R.id.orderfragment_img_mobile_content,Html.fromHtml(activitySummary,Html.FROM_HTML_MODE_LEGACY));
            } else {
                orderHolder.setText(R.id.orderfragment_img_mobile_content, Html.fromHtml(activitySummary));
            }


        }else if("1".equals(isPromotion)){
            // Without an activity, the badge, the activity layout and its content are all made
            // GONE so that no space is left for them.
            orderHolder.setGone(R.id.orderfragment_img_mobile,false);
            orderHolder.setGone(R.id.orderitem_layout_mobile,false);
            orderHolder.setGone(R.id.orderfragment_img_mobile_content,false);

        }


        // This runs after the activity block, so for type 2 the "问题" label replaces "活动" on the
        // badge.
        if(1 != dataEntity.getType() && 2 == dataEntity.getType()) {
            orderHolder.setVisible(R.id.orderfragment_img_mobile , true);
            orderHolder.setText(R.id.orderItem_tv_mobile_Name , "问题");
        }

        try {
            orderHolder.setText(R.id.orderItem_tv_local, dataEntity.getRepairAddress());
            // The latitude and longitude strings are parsed as doubles. A null or non-numeric
            // value throws inside the try, the distance text is not set, and binding carries on
            // with the next block.
            orderHolder.setText(R.id.tv_distance,"(距您" + DistanceUtils.formatDistance(Double.parseDouble(dataEntity.getLatitude()), Double.parseDouble(dataEntity.getLongitude())) + "km)");
        }catch (Exception e){

        }







        //已完单
        if(dataEntity.getStatus()==8||dataEntity.getStatus()==9||dataEntity.getStatus()==16) {
            // Statuses 8, 9 and 16 show an income. skuType "1" uses the fixed amount. Any other
            // skuType adds labour and material cost, then adds the additional cost, through
            // MoneyUtils.add2.
            orderHolder.setText(R.id.orderitem_tv_totalFee, "收入:");
            orderHolder.setVisible(R.id.orderitem_tv_character,true);
            orderHolder.setText(R.id.orderitem_tv_character,"¥");
            orderHolder.setText(R.id.orderItem_tv_money, "" +( "1".equals(""+dataEntity.getSkuType())? dataEntity.getFixedXgMoney():MoneyUtils.add2(MoneyUtils.add2(dataEntity.getLaborCost(),dataEntity.getMaterialCost()),dataEntity.getAdditionalCost())));




        }else if(dataEntity.getStatus() == 13 || dataEntity.getStatus()==14){
            // Statuses 13 and 14 always show an income of "0", whatever the sku type.
            orderHolder.setText(R.id.orderitem_tv_totalFee, "收入:");
            orderHolder.setVisible(R.id.orderitem_tv_character,true);
            orderHolder.setText(R.id.orderitem_tv_character,"¥");
            orderHolder.setText(R.id.orderItem_tv_money, "0");

        } else {
            // For a fixed-price sku the activity reward is appended after a "+". If formatDecimal
            // gives "100" and the reward is 5, the text reads "100+5".
            if("1".equals(""+dataEntity.getSkuType())){//固定金额
                String orderItem_tv_money = CommonUtils.formatDecimal(dataEntity.getFixedXgMoney());
                orderHolder.setText(R.id.orderItem_tv_money, orderItem_tv_money);
                if("2".equals(isPromotion)){
                    orderHolder.setText(R.id.orderItem_tv_money, orderItem_tv_money+"+"+dataEntity.getXgActivityMoney());
                }
                orderHolder.setText(R.id.orderitem_tv_totalFee, "收入:");
                orderHolder.setVisible(R.id.orderitem_tv_character,true);
                orderHolder.setText(R.id.orderitem_tv_character,"¥");
            }else  if("2".equals(""+dataEntity.getSkuType())||"3".equals(""+dataEntity.getSkuType())){
                orderHolder.setText(R.id.orderitem_tv_totalFee, "收入:");
                // A fee of zero or less shows "面议" instead of an amount, and the money text is
                // cleared on this path.
                if( dataEntity.getFixedXgMoney()<=0){
                    orderHolder.setText(R.id.orderitem_tv_character,"面议");
                    orderHolder.setText(R.id.orderItem_tv_money, "");

                }else{
                    orderHolder.setText(R.id.orderitem_tv_totalFee, "收入:");
                    orderHolder.setVisible(R.id.orderitem_tv_character,true);
                    orderHolder.setText(R.id.orderitem_tv_character,"¥");
                    String unit = dataEntity.getUnit();
                    if(TextUtils.isEmpty(unit)) {
                        orderHolder.setText(R.id.orderItem_tv_money, CommonUtils.formatDecimal(dataEntity.getFixedXgMoney()));
                        if("2".equals(isPromotion)){
                            orderHolder.setText(R.id.orderItem_tv_money, CommonUtils.formatDecimal(dataEntity.getFixedXgMoney())+"+"+dataEntity.getXgActivityMoney());
                        }
                    }else{
                        // A unit is appended after "/", and the reward after that. If
                        // formatDecimal gives "100", the unit is "m" and the reward is 5, the text
                        // reads "100/m+5".
                        orderHolder.setText(R.id.orderItem_tv_money, CommonUtils.formatDecimal(dataEntity.getFixedXgMoney())+"/"+unit);
                        if("2".equals(isPromotion)){
                            orderHolder.setText(R.id.orderItem_tv_money, CommonUtils.formatDecimal(dataEntity.getFixedXgMoney())+"/"+unit+"+"+dataEntity.getXgActivityMoney());
                        }
                    }
                }
            }

        }

        // These status groups match the money groups above. Each branch sets the visibility of
        // both buttons and of tv_cancel, so a recycled row keeps nothing from its last status.
        // tv_name is left as it was only in the case that shows both buttons.
        switch (dataEntity.getStatus()) {
            //已完单
            case 8:
            case 9:
            case 16:
                orderHolder.setGone(R.id.orderIitm_btn_appointOrder,false);
                orderHolder.setGone(R.id.orderIitm_btn_grabOrder,false);
                orderHolder.setGone(R.id.tv_name,true);
                orderHolder.setText(R.id.tv_name,dataEntity.getOrderTakingName() + "已完单");
                orderHolder.setGone(R.id.tv_cancel,false);
                break;
            case 2:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:

                // A null isPlatform or a value of "2" hides both buttons and shows the pool note.
                // Any other value shows the appoint and grab buttons and hides the name.
                if(dataEntity.getIsPlatform() == null || dataEntity.getIsPlatform().equals("2")){
                    orderHolder.setGone(R.id.orderIitm_btn_appointOrder,false);
                    orderHolder.setGone(R.id.orderIitm_btn_grabOrder,false);
                    orderHolder.setGone(R.id.tv_name,true);
                    orderHolder.setText(R.id.tv_name,"已转出至抢单池，暂无人接单");
                }else{
                    orderHolder.setGone(R.id.orderIitm_btn_appointOrder,true);
                    orderHolder.setGone(R.id.orderIitm_btn_grabOrder,true);
                    orderHolder.setGone(R.id.tv_name,false);
                }
                orderHolder.setGone(R.id.tv_cancel,false);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:

            case 10:

            case 11:

            case 12:
            case 21:
                orderHolder.setGone(R.id.orderIitm_btn_appointOrder,false);
                orderHolder.setGone(R.id.orderIitm_btn_grabOrder,false);
                orderHolder.setGone(R.id.tv_name,true);
                orderHolder.setText(R.id.tv_name, dataEntity.getOrderTakingName() + "已接单");
                orderHolder.setGone(R.id.tv_cancel,false);
                break;
            case 13:
            case 14:
                orderHolder.setGone(R.id.orderIitm_btn_appointOrder, false);
                orderHolder.setGone(R.id.orderIitm_btn_grabOrder, false);
                orderHolder.setGone(R.id.tv_name, false);
                orderHolder.setGone(R.id.tv_cancel, true);
                break;

                default:
                    orderHolder.setGone(R.id.orderIitm_btn_appointOrder,false);
                    orderHolder.setGone(R.id.orderIitm_btn_grabOrder,false);
                    orderHolder.setGone(R.id.tv_name,false);
                    orderHolder.setGone(R.id.tv_cancel,false);
                    break;

        }
        // The click listeners are registered on every bind, even while the buttons are GONE, so
        // that the adapter's child click listener gets taps once they are shown again.
        orderHolder.addOnClickListener(R.id.orderIitm_btn_appointOrder);
        orderHolder.addOnClickListener(R.id.orderIitm_btn_grabOrder);
        // An empty or null user name shows "未填写" instead.
        if(TextUtils.isEmpty(dataEntity.getUserName())){
            orderHolder.setText(R.id.tv_people, "未填写");
        }else{
            orderHolder.setText(R.id.tv_people, dataEntity.getUserName());
        }
        orderHolder.setText(R.id.tv_status, dataEntity.getStatusName());
        orderHolder.setText(R.id.tv_number, dataEntity.getOrderNo());


    }





    }
