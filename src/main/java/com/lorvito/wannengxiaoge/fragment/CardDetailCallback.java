/*
 * Parses the card-detail response, stores it in the fragment's cardDetail field and switches the
 * card section of the work table between three states chosen by the result code, recording the
 * chosen state in cardType (2, 5 or 6). Result "1" also copies the order URL, card name and
 * business scope into static AppConfig fields, which other code reading AppConfig then sees. Any
 * result other than "1", "12" or "13" leaves the views and cardType as they were.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class CardDetailCallback extends StringCallback {
    final WorkTableFragment fragment;

    CardDetailCallback(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String s, int id) {
        // The parsed bean is kept on the fragment rather than in a local, so it stays available
        // after this callback returns.
        this.fragment.cardDetail = JSON.parseObject(s, CardDetailBean.class);
        String result = this.fragment.cardDetail.getResult();
        String desc = this.fragment.cardDetail.getDesc();
        if ("1".equals(result)) {
            // Concatenating with an empty string turns a null getter result into the text null
            // instead of a null reference.
            AppConfig.cardOrderUrl = "" + this.fragment.cardDetail.getData().getOrderUrl();
            AppConfig.cardName = this.fragment.cardDetail.getData().getCardName();
            AppConfig.cardBusinessScope = "" + this.fragment.cardDetail.getData().getBusinessScope();
            this.fragment.cardType = 2;
            this.fragment.layout_card.setVisibility(View.VISIBLE);
            this.fragment.tv_tojoin_card.setText("去预览");
            this.fragment.tv_edit_card.setVisibility(View.VISIBLE);
            this.fragment.tv_retime.setVisibility(View.GONE);
            // Result "1" uses width 65, while the "12" and "13" states both use 80.
            this.fragment.setButtonWidth(65);
            this.fragment.ll_card_time.setVisibility(View.VISIBLE);
        } else if ("12".equals(result)) {
            this.fragment.cardType = 5;
            this.fragment.tv_edit_card.setVisibility(View.GONE);
            this.fragment.layout_card.setVisibility(View.GONE);
            this.fragment.ll_card_time.setVisibility(View.GONE);
            this.fragment.setButtonWidth(80);
        } else if ("13".equals(result)) {
            this.fragment.layout_card.setVisibility(View.GONE);
            this.fragment.tv_time.setText("万能名片已过期");
            this.fragment.tv_tojoin_card.setText("去续费");
            this.fragment.tv_edit_card.setVisibility(View.GONE);
            this.fragment.setButtonWidth(80);
            this.fragment.tv_retime.setVisibility(View.VISIBLE);
            this.fragment.ll_card_time.setVisibility(View.VISIBLE);
            this.fragment.cardType = 6;
        }
    }
}
