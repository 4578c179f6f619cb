/*
 * Binds gift bag rows into GiftBagHolder views. Each bind sets a font on the amount, loads the bag
 * picture with Glide, fills the name and total, and sets the checkbox from the bag's chosen flag.
 * Taps on the choose area, the content and the info text go to the adapter's child click listener,
 * which is where selection is handled.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.GiftBag;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.GiftBagHolder;

import java.util.List;

public class GiftBagAdapter extends BaseQuickAdapter<GiftBag.Bag, GiftBagHolder> {
    /**
     * Used both for loading the font from assets and as the Glide request scope, so it must stay
     * valid while the list is shown.
     */
    private Context context;



    public GiftBagAdapter(@LayoutRes int layoutResId, @Nullable List<GiftBag.Bag> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(GiftBagHolder baseViewHolder, GiftBag.Bag item) {
        bindBag(baseViewHolder, item);
    }

    protected void bindBag(GiftBagHolder giftBagHolder, GiftBag.Bag bag) {
        TextView tv_money = giftBagHolder.getView(R.id.tv_money);
        // The font is read from the asset path on each bind. The path has to match the file name
        // in assets exactly.
        CommonUtils.setFontFromAsset(context,"fonnts/DIN Alternate Bold.ttf",tv_money);
        ImageView iv_pic = giftBagHolder.getView(R.id.iv_pic);
        // With no image URL the load is skipped and the picture is cleared, so a recycled row
        // does not keep the previous bag's picture.
        if(bag.getImgUrl()!=null){
            RequestOptions options = new RequestOptions().centerInside();
            Glide.with(context).load(bag.getImgUrl()).apply(options).into(iv_pic);

        }else{
            iv_pic.setImageDrawable(null);
        }
        giftBagHolder.setText(R.id.tv_name,bag.getName());
        giftBagHolder.setText(R.id.tv_money,bag.getTotalMoney());
        // The checkbox is set in both branches, so a recycled row always shows the current bag's
        // chosen state.
        if(bag.isChoose()){
            giftBagHolder.setChecked(R.id.cb_choose,true);
        }else{
            giftBagHolder.setChecked(R.id.cb_choose,false);
        }
        giftBagHolder.addOnClickListener(R.id.rl_choose);
        giftBagHolder.addOnClickListener(R.id.rl_content);
        giftBagHolder.addOnClickListener(R.id.tv_info);
    }
}
