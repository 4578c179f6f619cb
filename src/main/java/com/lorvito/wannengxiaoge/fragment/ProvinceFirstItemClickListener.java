/*
 * Handles taps in ProvinceFragment's province list. It selects and redraws the tapped row in
 * provinceAdapter, stores the adapter's data as provinceList, and posts a ProvinceBean with type
 * 0, the position and the province name on the default EventBus.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.ProvinceBean;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import org.greenrobot.eventbus.EventBus;

class ProvinceFirstItemClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  final ProvinceFragment fragment;
  
  ProvinceFirstItemClickListener(ProvinceFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    this.fragment.provinceAdapter.setSelectedPosition(position);
    this.fragment.provinceAdapter.notifyDataSetChanged();
    this.fragment.provinceList = adapter.getData();
    // The cast requires the adapter to hold ServiceArea.DataBean items; any other element type
    // throws ClassCastException here.
    String province = ((ServiceArea.DataBean)this.fragment.provinceList.get(position)).getProvince();
    ProvinceBean bean = new ProvinceBean();
    bean.setPosition(position);
    // Type 0 marks a province choice, which subscribers can tell apart from the type 1 city
    // choice.
    bean.setType(0);
    bean.setTitle(province);
    EventBus.getDefault().post(bean);
  }
}
