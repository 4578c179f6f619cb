/*
 * Loads the gift-goods screen's pack and bond data from a fastjson-parsed response, which is
 * stored as the activity's giftBagNew. On result "1", only the first gift pack is used: its total
 * money is shown and it becomes the activity's bag. The bond list then follows the same rule as
 * the new gift-bag screen: the first bond is preselected and shown, and the bond views are hidden
 * if there are none. Any other result shows desc in a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CashDepositBean;
import com.lorvito.wannengxiaoge.bean.GiftBag;
import com.lorvito.wannengxiaoge.bean.GiftBagNew;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

class GiftGoodsBagCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GiftGoodsActivity activity;

    GiftGoodsBagCallback(GiftGoodsActivity giftGoodsActivity) {
        this.activity = giftGoodsActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exception, int i) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int i) {
        this.activity.giftBagNew = JSON.parseObject(response, GiftBagNew.class);
        if ("1".equals(this.activity.giftBagNew.getResult())) {
            ArrayList<GiftBag.Bag> list = this.activity.giftBagNew.getData().getGiftPacksList();
            // A null or empty pack list leaves the price label and bag unchanged; bonds are still
            // handled.
            if (list != null && list.size() > 0) {
                this.activity.tv_now_money.setText(list.get(0).getTotalMoney());
                this.activity.bag = list.get(0);
            }
            if (this.activity.cashAdapter != null) {
                ArrayList<CashDepositBean> bondList = this.activity.giftBagNew.getData().getBondList();
                // Bonds are appended, so entries from an earlier load stay ahead of the new ones.
                this.activity.cashList.addAll(bondList);
                if (this.activity.cashList == null || this.activity.cashList.size() <= 0) {
                    // With no bonds, the label and remarks are hidden.
                    this.activity.tv_bond.setVisibility(View.GONE);
                    this.activity.tv_remark1.setVisibility(View.GONE);
                    this.activity.tv_remark2.setVisibility(View.GONE);
                    return;
                }
                // Preselecting the first bond makes sure selectedCash is set even if the user
                // never taps the list.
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
