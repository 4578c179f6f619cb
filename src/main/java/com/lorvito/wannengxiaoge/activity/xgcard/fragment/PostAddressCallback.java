/*
 * Handles the post-address reply for OfficialFragment. It parses the reply with fastjson into
 * postBean and stores the address and detail on the fragment. It shows both joined in contentTv
 * and, when a price is present, posts a CardPriceBean on the default EventBus. A non-"1" result
 * only shows the server's desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardPriceBean;
import com.lorvito.wannengxiaoge.bean.PostBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import org.greenrobot.eventbus.EventBus;

class PostAddressCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final OfficialFragment fragment;

    PostAddressCallback(OfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // When call.isCanceled() is true the loading dialog is left showing. Otherwise it is dismissed so
        // the screen does not stay blocked.
        if(call.isCanceled()) {
        }else {
            this.fragment.loading.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError(response.toString());
        // The dialog is closed before parsing, so any exception later in this method still leaves
        // the screen unblocked.
        this.fragment.loading.dismiss();
        this.fragment.postBean = JSON.parseObject(response, PostBean.class);
        String serverResult = this.fragment.postBean.getResult();
        String serverDesc = this.fragment.postBean.getDesc();
        if("1".equals(serverResult)) {
            // getData() must be non-null whenever the result is "1".
            this.fragment.postAddress = this.fragment.postBean.getData().getPostAddress();
            this.fragment.postAddressDetail = this.fragment.postBean.getData().getPostAddressDetail();
            String price = this.fragment.postBean.getData().getPrice();
            // Null or empty parts become "", so the text null never appears in the joined string.
            // For example, address "A" with a null detail displays just "A".
            if(TextUtils.isEmpty(this.fragment.postAddress)) {
                this.fragment.postAddress = "";
            }

            if(TextUtils.isEmpty(this.fragment.postAddressDetail)) {
                this.fragment.postAddressDetail = "";
            }

            this.fragment.contentTv.setText(this.fragment.postAddress + this.fragment.postAddressDetail);
            // A null or empty price sends no event, and the address is still shown.
            if(!TextUtils.isEmpty(price)) {
                // Notify other screens of the card price
                EventBus.getDefault().post(new CardPriceBean(price));
            }
        }else {
            CommonUtils.showToast(this.fragment.getActivity(), serverDesc);
        }
    }
}
