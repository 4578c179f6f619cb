/*
 * Binds reward history rows. bindRewardDetail masks the person's name, maps the numeric award type
 * and handle flag to fixed labels, and fills the name, phone, registration time and amount text
 * views. convert hands each row to it.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.PassBean.RewardDetailBean;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.IncomeListHolder;

import java.util.List;

public class RewardDetailsAdapter extends BaseQuickAdapter<RewardDetailBean.DataBeanX.DataBean,IncomeListHolder> {


    public RewardDetailsAdapter(int layoutResId, @Nullable List<RewardDetailBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IncomeListHolder helper, RewardDetailBean.DataBeanX.DataBean item) {
        bindRewardDetail(helper,item);
    }

    protected void bindRewardDetail(IncomeListHolder helper, RewardDetailBean.DataBeanX.DataBean item){
        String userName = item.getName();
        StringBuilder stringBuilder = new StringBuilder();
        // Masking keeps only the first character and writes one '*' for each later one, so "abcd"
        // becomes "a***". A null or empty name gives an empty string.
        if(!TextUtils.isEmpty(userName)){
            for (int i = 0; i < userName.length(); i++) {
                char c = userName.charAt(i);
                if(i>0&&i<userName.length()){
                    stringBuilder.append("*");
                }else{
                    stringBuilder.append(c);
                }
            }
        }
        // Award types 1 to 4 each map to one label. Any other value leaves the label empty, so the
        // name then reads like "a***()".
        String type = "";
        if (item.getAwardType() == 1) {
            type = "推荐小哥";
        } else if (item.getAwardType() == 2) {
            type = "推荐用户";
        } else if (item.getAwardType() == 3) {
            type = "用户首单";
        } else if (item.getAwardType() == 4) {
            type = "附加奖励";
        }
        // Only handleFlag values 1 and 0 have labels; any other value shows an empty status.
        String statusTxt = "";
        if (item.getHandleFlag() == 1) {
            statusTxt = "已奖励";
        } else if (item.getHandleFlag() == 0) {
            statusTxt = "未完成";
        }
        helper.setText(R.id.reward_item_result, statusTxt);
        helper.setText(R.id.reward_item_name, stringBuilder.toString() + "(" + type + ")");
        helper.setText(R.id.reward_item_phone, item.getTel());
        helper.setText(R.id.reward_item_date, item.getRegistTime());
        // The amount is formatted by CommonUtils.formatDecimal and then suffixed with the 元
        // character.
        helper.setText(R.id.reward_item_money, CommonUtils.formatDecimal(item.getAmount())+"元");
    }

}
