/*
 * Binds one order row of a list: BaseQuickAdapter calls convert for each position, which casts the
 * holder made by createBaseViewHolder to OrderHolder and the item to OrderDataBean.DataEntity,
 * then hands both to renderOrder. renderOrder fills the row from the entity alone, top to bottom:
 * source label, appointment time, remarks, service item, activity area, commission, address with
 * distance, and price. The price checks rely on parsePrice so that bad price strings fall back to
 * 0. Rows are recycled, so a view that a branch leaves unset keeps whatever an earlier item gave
 * it.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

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
import com.lorvito.wannengxiaoge.view.OrderHolder;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter{

    /** Rows are bound through OrderHolder, so they are made as OrderHolders. */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new OrderHolder(view);
    }

    /**
     * The list data must hold OrderDataBean.DataEntity objects, because any other item type fails
     * this cast with a ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        renderOrder((OrderHolder) holder, (OrderDataBean.DataEntity) item);
    }

    public GroupAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /** A null, empty or non-numeric price counts as 0. */
    private static double parsePrice(String price) {
        try {
            return Double.parseDouble(price);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 渲染订单
     */
    protected void renderOrder(OrderHolder holder, OrderDataBean.DataEntity data) {
        //订单来源
        int OrderType = data.getOrderType();
        // Order type picks the source label: types 1 and 4 show fixed text, and types 2 and 3
        // prefer the merchant name; any other value leaves the source view as it was.
        switch (OrderType) {
            case 1://平台订单
                holder.setText(R.id.orderItem_tv_source,"平台订单");
                break;
            case 2: //商户订单
            case 3://商户订单
               // Appending "" turns the name into a String, so the fixed fallback text is used
               // only when that string is empty.
               String srcName =  data.getMerchantName()+"";
                if (!TextUtils.isEmpty(srcName)&&!srcName.equals("")) {
                    holder.setText(R.id.orderItem_tv_source,srcName) ;
                }else {
                    holder.setText(R.id.orderItem_tv_source,"商户订单");
                }

                break;
            case 4://团购订单
                holder.setText(R.id.orderItem_tv_source, "团购订单");
                break;
        }
        //预约时间
        holder.setText(R.id.orderfragment_tv_data, CommonUtils.formatShortDateTime(Long.parseLong(data.getAppointedTime() + "")));

        //维修内容
        String repairContent = data.getRemarks();
        if (TextUtils.isEmpty(repairContent)) {
            holder.setText(R.id.orderItem_tv_repair_content, "暂无描述");

        } else {
            // The regex " " strips only ordinary spaces, so "a b c" becomes "abc"; tabs and line
            // breaks stay.
            holder.setText(R.id.orderItem_tv_repair_content, repairContent.replaceAll(" ", ""));
        }
        //服务项目
        holder.setText(R.id.orderItem_tv_skuname,data.getServiceTypeName()+"-"+data.getSkuItemName()+"-"+data.getSkuName());

        //根据活动标题和活动摘要是否有内容 来判定是否显示活动内容区域//2显示1不显示
        String showOrNot1="";
        // The area counts as having content only when both the name and the summary are non-null
        // and non-empty, so one missing field hides the whole area.
        if (null==data.getActivityName()||"".equals(data.getActivityName())
                ||null==data.getActivitySummary()||"".equals(data.getActivitySummary())) {
            showOrNot1="1";
        }else {
            showOrNot1="2";
        }

        if ("2".equals(showOrNot1)) {
            holder.setVisible(R.id.orderfragment_img_mobile,true);
            holder.setText(R.id.orderItem_tv_mobile_Name,"活动");
            holder.setVisible(R.id.orderitem_layout_mobile, true);
            holder.setVisible(R.id.orderfragment_img_mobile_content,true);
            holder.setText(R.id.orderfragment_img_mobile_title,data.getActivityName()+"");
            holder.setText(R.id.orderfragment_img_mobile_content,data.getActivitySummary()+"");
        } else {
            if ("1".equals(showOrNot1)) {
                // setGone(id, false) sets View.GONE, so the hidden area takes no space;
                // setVisible(id, false) would instead leave it INVISIBLE.
                holder.setGone(R.id.orderfragment_img_mobile,false);
                holder.setGone(R.id.orderitem_layout_mobile,false);
                holder.setGone(R.id.orderfragment_img_mobile_content,false);
            }
        }
        // This runs after the activity block and overrides its icon state: type 1 always hides the
        // icon (INVISIBLE), even when an activity is shown, and shows the commission area only for
        // sku type 2 or 3.
        if (1==data.getType()) {
            holder.setVisible(R.id.orderfragment_img_mobile,false);
            if ("2".equals(data.getSkuType()+"")||"3".equals(data.getSkuType()+"")) {
                holder.setVisible(R.id.orderitem_layout_commission,true);
                // The commission is held as a fraction, so 0.15 becomes 15.0 before formatting and
                // is then shown with "%" and the commission label.
                String xgCommission = CommonUtils.formatDecimal(100.0*data.getXgCommission());
                holder.setText(R.id.orderitem_tv_brokerage,xgCommission+"%"+"佣金");
            }else {
                holder.setGone(R.id.orderitem_layout_commission,false);
            }
        } else  if (2==data.getType()){
            holder.setVisible(R.id.orderfragment_img_mobile,true);
            holder.setText(R.id.orderItem_tv_mobile_Name,"问题");
            holder.setGone(R.id.orderitem_layout_commission,false);
        }


        //服务地址
        try {
            holder.setText(R.id.orderItem_tv_local,data.getRepairAddress());
            // The HTML puts two non-breaking spaces before a coloured span that holds the
            // formatted distance followed by "Km".
            String distance = "详细地址，抢单后查看&nbsp;&nbsp;"
                    + "<font color="+"'#5298ff'>"
                    + "距离"
                    + DistanceUtils.formatDistance(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude())
            )
                    + "Km"
                    + "</font>";
            // The flag overload of Html.fromHtml exists only from API 24, and
            // FROM_HTML_MODE_LEGACY keeps the same parsing as the older one-argument call used
            // below.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                holder.setText(R.id.orderItem_tv_address, Html.fromHtml(distance,Html.FROM_HTML_MODE_LEGACY));
            }else {
                holder.setText(R.id.orderItem_tv_address, Html.fromHtml(distance));
            }
        } catch (Exception e) {
        }


        //判断收入的计算
        if ("1".equals(data.getSkuType()+"")) {
            holder.setText(R.id.orderItem_tv_money, com.lorvito.wannengxiaoge.utils.CommonUtils.formatDecimal(data.getFixedXgMoney()));
            holder.setText(R.id.orderitem_tv_totalFee,"收入:");
            holder.setVisible(R.id.orderitem_tv_character, true);
        } else if ("2".equals(data.getSkuType()+"")||"3".equals(data.getSkuType()+"")) {
            if (1==data.getOrderType()) {
                // A platform order with sku id 0 has no priced sku, so it shows "面议" and hides
                // orderitem_tv_character.
                if (0==data.getSkuId()) {
                    holder.setText(R.id.orderItem_tv_money, "面议");
                    holder.setVisible(R.id.orderitem_tv_character, false);
                } else {
                    //处理C口价
                    if (parsePrice(data.getCPrice())<=0||TextUtils.isEmpty(data.getCPrice()+"")) {
                        holder.setText(R.id.orderItem_tv_money, "面议");
                        holder.setVisible(R.id.orderitem_tv_character, false);
                    } else {
                        holder.setText(R.id.orderItem_tv_money, CommonUtils.formatDecimal(Double.parseDouble(data.getCPrice())));
                        holder.setText(R.id.orderitem_tv_totalFee,"参考价:");
                        holder.setVisible(R.id.orderitem_tv_character, true);
                    }
                }
            } else if (2==data.getOrderType()||3==data.getOrderType()) {
                // As with the C price, an empty or null B price is treated as 0 and shown as
                // negotiable.
                if (parsePrice(data.getBPrice())<=0||TextUtils.isEmpty(data.getBPrice()+"")) {
                    holder.setText(R.id.orderItem_tv_money, "面议");
                    holder.setVisible(R.id.orderitem_tv_character, false);
                } else {
                    holder.setText(R.id.orderItem_tv_money, CommonUtils.formatDecimal(Double.parseDouble(data.getBPrice())));
                    holder.setText(R.id.orderitem_tv_totalFee,"参考价:");
                    holder.setVisible(R.id.orderitem_tv_character, true);
                }

            }

        }



    }

}
