/*
 * Loads one page of lease entries into the home fragment's lease list. pageIndex, fixed at
 * construction, picks the mode: page 1 replaces leaseList and shows or hides the lease section,
 * while any later page appends to the existing list. The parsed reply is kept in the fragment's
 * currentLease, and a page with fewer than 6 entries hides the load-more view. A failure that was
 * not cancelled steps the fragment's leasePage back, so the same page can be requested again.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.LeaseBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

class HomeLeaseCallback extends StringCallback {
   final HomeFragment fragment;
   /**
    * Page this request was for; 1 means a fresh load.
    */
   final int pageIndex;

   HomeLeaseCallback(final HomeFragment fragment, final int pageIndex) {
      this.fragment = fragment;
      this.pageIndex = pageIndex;
   }

   @Override
   public void onError(Call call, Exception e, int id) {
      LogUtils.error("ss", e + "");
      if(!call.isCanceled()) {
         this.fragment.rl_lease.setVisibility(View.GONE);
         // A counter of 1 or less is left as is, so a failed first page keeps it at 1.
         if(this.fragment.leasePage > 1) {
            --this.fragment.leasePage;
         }
      }

   }

   @Override
   public void onResponse(String response, int id) {
      this.fragment.currentLease = JSON.parseObject(response, LeaseBean.class);
      String result = this.fragment.currentLease.getResult();
      String desc = this.fragment.currentLease.getDesc();
      if("1".equals(result)) {
         // Nothing is updated while the fragment has no lease adapter.
         if(this.fragment.leaseAdapter != null) {
            if(this.pageIndex != 1) {
               // With an empty existing list, the new page is discarded and only the load-more
               // view is hidden.
               if(this.fragment.leaseList.size() == 0) {
                  this.fragment.tv_loadmore.setVisibility(View.GONE);
               } else {
                  ArrayList<LeaseBean.Lease> data = this.fragment.currentLease.getData();
                  this.fragment.leaseList.addAll(data);
                  // fewer than 6 items means there is no further page
                  if(data.size() < 6) {
                     this.fragment.tv_loadmore.setVisibility(View.GONE);
                  }

                  this.fragment.leaseAdapter.setNewData(this.fragment.leaseList);
               }
            } else {
               this.fragment.leaseList = this.fragment.currentLease.getData();
               if(this.fragment.leaseList.size() != 0) {
                  if(this.fragment.leaseList.size() < 6) {
                     this.fragment.tv_loadmore.setVisibility(View.GONE);
                  }

                  this.fragment.leaseAdapter.setNewData(this.fragment.leaseList);
                  this.fragment.rl_lease.setVisibility(View.VISIBLE);
               } else {
                  this.fragment.rl_lease.setVisibility(View.GONE);
                  this.fragment.leaseAdapter.setNewData(this.fragment.leaseList);
               }
            }
         }
      } else {
         if(!CommonUtils.handleErrorCode(this.fragment.getContext(), result)) {
            ToastUtils.show(desc);
         }

      }
   }
}
