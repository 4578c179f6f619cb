/*
 * Binds withdrawal records into list rows through BaseQuickAdapter: convert casts each item to
 * WithdrawDepositBean.DataBean and hands it to bindItem. bindItem writes the amount, the creation
 * and payment times, a status label, the payout method, the fee, the prior balance and the audit
 * remark. It also shows or hides a detail section according to the bean's show flag. cardType,
 * given only through the three-argument constructor, picks which type codes map to which payout
 * label.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.WithdrawDepositBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WithdrawDepositAdapter extends BaseQuickAdapter {

    private String cardType;
    private Context context;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder,(WithdrawDepositBean.DataBean)o);
    }

    /**
     * The two list-based constructors leave cardType and context null, and with cardType null
     * bindItem uses the non-"xgcard" type mapping.
     */
    public WithdrawDepositAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public WithdrawDepositAdapter(@Nullable List data) {
        super(data);
    }

    public WithdrawDepositAdapter(@LayoutRes int layoutResId, String type, Context context) {
        super(layoutResId);
        this.cardType = type;
        this.context = context;
    }

    protected void bindItem(BaseViewHolder baseViewHolder , final WithdrawDepositBean.DataBean bean){
        TextView name = baseViewHolder.getView(R.id.name_tv);
        CommonUtils.setFontFromAsset(context,"fonnts/DIN Alternate Bold.ttf",name);
        // The amount gets a leading minus, so a money value printed as 50 shows as "-50".
        baseViewHolder.setText(R.id.name_tv,"-"+bean.getMoney());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Date(long) reads the value as milliseconds since the epoch, and the result is formatted
        // in the device's default locale and time zone.
        String time = sdf.format(new Date(bean.getCreatTime()));
        baseViewHolder.setText(R.id.time_tv,time);
        String money = "";

        // Statuses 2 and 5 show the remark row and the other statuses hide it, while 6 and 7 share
        // one label. A status outside 1 to 7 leaves the label empty and does not change
        // remark_tv's visibility.
        if (bean.getStatus() ==1){
            money="待审核";
            baseViewHolder.getView(R.id.remark_tv).setVisibility(View.GONE);
        }else if (bean.getStatus() == 2){
            if (bean.getType().equals("1")) {
                money = "审核拒绝";
            }else {
                money = "审核拒绝";
            }
            baseViewHolder.getView(R.id.remark_tv).setVisibility(View.VISIBLE);
        }else if (bean.getStatus() == 3){
            money = "审核成功";
            baseViewHolder.getView(R.id.remark_tv).setVisibility(View.GONE);

        } else if (bean.getStatus() == 4){
            money = "已打款";
            baseViewHolder.getView(R.id.remark_tv).setVisibility(View.GONE);

        }else if (bean.getStatus() == 5){
            money = "打款失败";
            baseViewHolder.getView(R.id.remark_tv).setVisibility(View.VISIBLE);

        }else if (bean.getStatus() == 6){
            money = "打款中";
            baseViewHolder.getView(R.id.remark_tv).setVisibility(View.GONE);

        }else if (bean.getStatus() == 7){
            money = "打款中";
            baseViewHolder.getView(R.id.remark_tv).setVisibility(View.GONE);

        }

        // The same label goes to money_tv here and to result_tv further down.
        baseViewHolder.setText(R.id.money_tv, money);

        String type = "";
        // For "xgcard", type codes 1 and 2 show the bank-card label and any other code leaves the
        // label empty. Otherwise codes 1, 3 and 4 show the bank-card label and every other code
        // shows the second label.
        if (cardType!=null&&cardType.equals("xgcard")) {

            if (bean.getType().equals("1")) {

                type = "银行卡";

            } else if (bean.getType().equals("2")) {

                type = "银行卡";

            }

        } else {
            if (bean.getType().equals("1")||bean.getType().equals("3")) {
                type = "银行卡";
            } else if (bean.getType().equals("4")){
                type = "银行卡";
            } else {
                type = "支付宝";
            }
        }
        baseViewHolder.setText(R.id.type_tv,"提现方式："+type);
        baseViewHolder.setText(R.id.poundage_tv,"手续费："+bean.getPoundage()+"元");
        baseViewHolder.setText(R.id.front_tv,"提现前余额："+bean.getBeforeMoney()+"元");
        // A pay time of 0 is treated as not yet processed and shows a placeholder instead of the
        // epoch date.
        if (bean.getPayTime()==0) {
            baseViewHolder.setText(R.id.dispose_time_tv, "处理时间：" + "暂无");
        }else {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String time1 = sdf1.format(new Date(bean.getPayTime()));
            baseViewHolder.setText(R.id.dispose_time_tv, "处理时间：" + time1);
        }
        baseViewHolder.setText(R.id.result_tv, "申请结果:" + money);
        baseViewHolder.setText(R.id.remark_tv, "备注：" + bean.getAuditRemarks());
        // The icon and the detail section follow bean.isShow() on every bind, so a recycled row
        // never keeps another record's expanded state.
        if (bean.isShow()){
            baseViewHolder.getView(R.id.detils_ll).setVisibility(View.VISIBLE);
            ((ImageView)baseViewHolder.getView(R.id.image)).setImageResource(R.mipmap.icon_open);

        }else {
            baseViewHolder.getView(R.id.detils_ll).setVisibility(View.GONE);
            ((ImageView)baseViewHolder.getView(R.id.image)).setImageResource(R.mipmap.icon_closed);
        }
        baseViewHolder.getView(R.id.income_detail_name).setOnClickListener(new WithdrawDetailClickListener(this,bean));
    }

}
