/*
 * Lists the county entries of a service area, writing each entry's city name into service_tv.
 * convert hands each row to bindArea, and rows use ProvinceHolder.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.OwnCity;
import com.lorvito.wannengxiaoge.view.ProvinceHolder;

import java.util.List;

public class ServiceAreaAdapter extends BaseQuickAdapter<OwnCity.DataBean.CountyListBean,ProvinceHolder> {

    public ServiceAreaAdapter(int layoutResId, @Nullable List<OwnCity.DataBean.CountyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ProvinceHolder helper, OwnCity.DataBean.CountyListBean item) {
        bindArea(helper, item);
    }

    protected void bindArea(ProvinceHolder helper, OwnCity.DataBean.CountyListBean item){
        // Only the name is bound; the row shows no other item data.
        helper.setText(R.id.service_tv,item.getCityName());
    }

}
