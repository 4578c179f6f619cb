/*
 * Binds each CashDepositBean to a row of a deposit list. The row shows name and value text, a
 * description whose escaped line breaks become real ones, and a checked or unchecked look.
 * BaseQuickAdapter calls convert for each row to bind, which hands off to bindItem; bindItem looks
 * up views by id on the holder and colors them from the context's resources. The context given at
 * construction is kept for the adapter's lifetime and serves both the asset font and every color
 * lookup.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.CashDepositBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.CashDepositHolder;

import java.util.List;

public class CashDepositAdapter extends BaseQuickAdapter<CashDepositBean, CashDepositHolder> {
    /**
     * Needed on every bind for the asset font and for resolving color resources, so it must not be
     * null.
     */
    private final Context context;

    public CashDepositAdapter(@LayoutRes int layoutResId, @Nullable List<CashDepositBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(CashDepositHolder helper, CashDepositBean item) {
        bindItem(helper, item);
    }


    protected void bindItem(CashDepositHolder holder, CashDepositBean bean) {

        // The font is set again on each bind of the price view, and the asset path is resolved
        // against this context's assets.
        CommonUtils.setFontFromAsset(context,"fonnts/DIN Alternate Bold.ttf",(TextView) holder.getView(R.id.tv_price));
        holder.setText(R.id.tv_name, bean.getDataName());
        holder.setText(R.id.tv_price, bean.getDataValue());
        TextView desc = holder.getView(R.id.tv_remark);
        // The description must not be null. A stored backslash followed by n becomes a real line
        // break, so the literal text a\nb shows a on one line and b on the next.
        desc.setText(bean.getDescription().replace("\\n", "\n"));

        // Both branches set the checkbox, all five text colors and the background, so a recycled
        // row never keeps the look of the item it showed before.
        if (bean.isChoose()) {
            holder.setChecked(R.id.cb_choose,true);
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.FFFB870D));
            ((TextView) holder.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.FDC07E));
            ((TextView) holder.getView(R.id.tv_price)).setTextColor(context.getResources().getColor(R.color.FFFB870D));
            ((TextView) holder.getView(R.id.tv_remark)).setTextColor(context.getResources().getColor(R.color.FDC07E));
            ((TextView) holder.getView(R.id.money_icon)).setTextColor(context.getResources().getColor(R.color.FFFB870D));
            ((LinearLayout) holder.getView(R.id.ll_content)).setBackgroundResource(R.drawable.cardmoneyselectedbg);


        } else {
            holder.setChecked(R.id.cb_choose,false);
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.text_33));
            ((TextView) holder.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.weixiuhui));
            ((TextView) holder.getView(R.id.tv_price)).setTextColor(context.getResources().getColor(R.color.text_33));
            ((TextView) holder.getView(R.id.tv_remark)).setTextColor(context.getResources().getColor(R.color.weixiuhui));
            ((TextView) holder.getView(R.id.money_icon)).setTextColor(context.getResources().getColor(R.color.text_33));

            ((LinearLayout) holder.getView(R.id.ll_content)).setBackgroundResource(R.drawable.cardmoneyunselectedbg);

        }

    }
}
