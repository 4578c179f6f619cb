/*
 * Lists materials with their prices. Each row shows the material name and the price followed by
 * the 元 character, bound through convert and bindPrice.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.Material;
import com.lorvito.wannengxiaoge.view.OrderHolder;

import java.util.List;

public class ShowPriceAdapter extends BaseQuickAdapter<Material,OrderHolder> {


    public ShowPriceAdapter(@LayoutRes int layoutResId, @Nullable List<Material> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(OrderHolder helper, Material item) {
        bindPrice(helper,item);
    }

    protected void bindPrice(OrderHolder helper, Material item){
        helper.setText(R.id.show_price_name,item.getName());
        // The price is concatenated as-is, so a getPrice value of 12.5 shows as 12.5元 with no
        // rounding.
        helper.setText(R.id.show_price_totalPrice,item.getPrice()+"元");
    }
}
