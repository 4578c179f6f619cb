/*
 * Handles the card-status response. It ends the pull-to-refresh animation, then either fills the
 * score, scan count, label count and expiry date for an opened card and chains requestUserStatus,
 * or puts the card section into the not-opened state (cardType 1). The desc text is stored in the
 * fragment's city field and is shown as a toast when the result is not "1".
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardStatusBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class CardStatusCallback2 extends StringCallback {
    final WorkTableFragment fragment;

    CardStatusCallback2(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (!call.isCanceled()) {
            // A call that was not cancelled clears both the loading dialog and the refresh state;
            // a cancelled call changes nothing.
            this.fragment.loadingUtils.dismiss();
            this.fragment.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResponse(String s, int id) {
        CardStatusBean cardStatusBean = JSON.parseObject(s, CardStatusBean.class);
        String result = cardStatusBean.getResult();
        this.fragment.city = cardStatusBean.getDesc();
        // finishRefresh runs before the result check, so the refresh indicator stops on every
        // response that parses, successful or not.
        this.fragment.refreshLayout.finishRefresh();
        if ("1".equals(result)) {
            if (cardStatusBean.getData().getHasOpenCard().equals("1")) {
                this.fragment.requestUserStatus();
                this.fragment.tv_grade.setText("" + cardStatusBean.getData().getGlobalScoring());
                this.fragment.tv_look_num.setText("" + cardStatusBean.getData().getScanCardUserCount());
                this.fragment.tv_recommend_num.setText("" + cardStatusBean.getData().getXgLabelCount());
                this.fragment.tv_time.setText("万能名片有效期至："
                        + CommonUtils.formatDate(Long.parseLong("" + cardStatusBean.getData().getEndTime())));
            } else {
                this.fragment.layout_card.setVisibility(View.GONE);
                this.fragment.tv_tojoin_card.setText("去开通");
                this.fragment.tv_edit_card.setVisibility(View.GONE);
                this.fragment.ll_card_time.setVisibility(View.GONE);
                this.fragment.setButtonWidth(80);
                this.fragment.cardType = 1;
            }
        } else {
            CommonUtils.showToast(this.fragment.getActivity(), this.fragment.city);
        }
    }
}
