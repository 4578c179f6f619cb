/*
 * Fills the new gift-bag screen from the server response, which fastjson parses into the
 * activity's giftBagNew field. Success here is the literal result "success". The bag list is
 * filled only if the activity has a bag adapter, and the bond list only if it has a cash adapter.
 * In each list the first entry is marked chosen, passed to its adapter and stored as the current
 * selection, so a default always exists once a list has items. Any other result shows the
 * response's desc in a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CashDepositBean;
import com.lorvito.wannengxiaoge.bean.GiftBag;
import com.lorvito.wannengxiaoge.bean.GiftBagNew;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

class GiftBagNewDataCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GiftBagNewActivity activity;

    GiftBagNewDataCallback(GiftBagNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exception, int i) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int i) {
        this.activity.giftBagNew = JSON.parseObject(response, GiftBagNew.class);
        if ("success".equals(this.activity.giftBagNew.getResult())) {
            int index;
            // Without a bag adapter the bag list is skipped, but the bond list below is still
            // handled.
            if (this.activity.bagAdapter != null) {
                ArrayList<GiftBag.Bag> list = this.activity.giftBagNew.getData().getGiftPacksList();
                // When type is 2, every pack is listed. For any other type, only packs whose isVip
                // is "1" are listed; for example, packs flagged "1", "0", "1" keep the first and
                // third.
                if (this.activity.type != 2) {
                    for (index = 0; index < list.size(); index++) {
                        if (list.get(index).getIsVip().equals("1")) {
                            // Entries are appended to bagList, so packs already in it from an
                            // earlier response stay in front.
                            this.activity.bagList.add(list.get(index));
                        }
                    }
                } else {
                    this.activity.bagList.addAll(list);
                }
                if (!(this.activity.bagList == null || this.activity.bagList.size() <= 0)) {
                    // The first bag is preselected, so a user who never taps the list still has
                    // selectedBag set.
                    this.activity.bagList.get(0).setChoose(true);
                    this.activity.bagAdapter.setNewData(this.activity.bagList);
                    this.activity.selectedBag = this.activity.bagList.get(0);
                }
            }
            if (this.activity.cashAdapter != null) {
                ArrayList<CashDepositBean> bondList = this.activity.giftBagNew.getData().getBondList();
                // Bonds are appended to the existing cashList rather than replacing it.
                this.activity.cashList.addAll(bondList);
                if (this.activity.cashList == null || this.activity.cashList.size() <= 0) {
                    // With no bonds, the bond label and both remarks are hidden.
                    this.activity.tv_bond.setVisibility(View.GONE);
                    this.activity.tv_remark1.setVisibility(View.GONE);
                    this.activity.tv_remark2.setVisibility(View.GONE);
                    return;
                }
                this.activity.cashList.get(0).setChoose(true);
                this.activity.cashAdapter.setNewData(this.activity.cashList);
                this.activity.selectedCash = this.activity.cashList.get(0);
                return;
            }
            return;
        }
        ToastUtils.show(this.activity.giftBagNew.getDesc());
    }
}
