/*
 * Handles taps in ProvinceFragment's city list. It marks the tapped row selected in cityAdapter
 * and redraws it, caches the adapter's data in cityList, then posts a ProvinceBean on the default
 * EventBus carrying type 1, the position and the city's full name.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.ProvinceBean;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import org.greenrobot.eventbus.EventBus;

class ProvinceCityItemClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  final ProvinceFragment fragment;
  
  ProvinceCityItemClickListener(ProvinceFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    this.fragment.cityAdapter.setSelectedPosition(position);
    this.fragment.cityAdapter.notifyDataSetChanged();
    // The fragment's cityList is reset from the adapter on every tap, so it always holds the list
    // the tap came from.
    this.fragment.cityList = adapter.getData();
    String fullName = ((ServiceArea.DataBean.ChildrenListBeanX)this.fragment.cityList.get(position)).getFullName();
    ProvinceBean bean = new ProvinceBean();
    bean.setPosition(position);
    // Type 1 tells subscribers the choice is a city, as opposed to type 0, which is used for
    // province taps.
    bean.setType(1);
    bean.setTitle(fullName);
    EventBus.getDefault().post(bean);
  }
}
