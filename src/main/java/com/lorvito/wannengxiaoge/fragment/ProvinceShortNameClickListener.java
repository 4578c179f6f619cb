/*
 * Gives single-choice toggling to ProvinceFragment's district list. A tap flips the tapped item's
 * shortNameState, then forces every other item to false and redraws the adapter. As a result, at
 * most one district is marked after any tap.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.ServiceArea;

class ProvinceShortNameClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  final ProvinceFragment fragment;
  
  ProvinceShortNameClickListener(ProvinceFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    this.fragment.districtList = adapter.getData();
    // Toggle the tapped item and clear the state of all others
    if (((ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean)this.fragment.districtList.get(position)).isShortNameState()) {
      ((ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean)this.fragment.districtList.get(position)).setShortNameState(false);
    } else {
      ((ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean)this.fragment.districtList.get(position)).setShortNameState(true);
    }
    // Example with three items where item 1 is on: tapping item 2 turns it on and this loop turns
    // item 1 off. Tapping item 2 again turns it off, so none are on.
    for (int i = 0; i < this.fragment.districtList.size(); i++) {
      if (i != position) {
        ((ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean)this.fragment.districtList.get(i)).setShortNameState(false);
      }
    }
    // A full notifyDataSetChanged is used because up to two rows can change: the tapped one and
    // the one just cleared.
    adapter.notifyDataSetChanged();
  }
}
