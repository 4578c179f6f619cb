/*
 * Shows a report screen whose counts come from one signed POST, sent when the fragment loads its
 * data, and turns taps on its tiles into navigation. loadData calls requestReport, which puts a
 * signature into a BaseRequestVo, serialises it to JSON and posts it with the token header to the
 * order-count endpoint. The response goes to EffectReportCallback, which is handed the fragment
 * itself. Taps arrive through click, which the binding class wires to ten views.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.SelectWithdrawActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.OrderActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

public class EffectReportFragment extends BaseFragment {
    @BindView(R.id.uncomplete_order)
    TextView unCompleteOrderTv;
    @BindView(R.id.num_order)
    TextView countOrderTv;
    @BindView(R.id.user_count)
    TextView userCountTv;
    @BindView(R.id.account_count)
    TextView accountTv;
    @BindView(R.id.look_count)
    TextView lookCountTv;
    @BindView(R.id.waitingOrder)
    TextView waitOrderTv;
    /**
     * Sent as the "tel" extra when the withdraw screen opens; whatever it holds at tap time is
     * passed, null included.
     */
    String telephone;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_layout;
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
        requestReport();
    }

    private void requestReport(){
        BaseRequestVo vo = new BaseRequestVo();
        // The signature is made with no arguments here, unlike the paged GET in
        // InvoiceHistoryFragment, which signs its query string.
        String sign = SignUtils.generateSign();
        vo.setSignData(sign);
        // The request is tagged with the fragment, so it can be found again by that tag, for
        // example to cancel it.
        OkHttpUtils.postString().url(ApiUrls.orderCountUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new EffectReportCallback(this));

    }

    @OnClick({R.id.account,R.id.order_total, R.id.order_uncomplete, R.id.user_total, R.id.look_total,R.id.card_user,R.id.money_manage,R.id.order_manage,R.id.order_wait,R.id.money_tx})
    void click(View v) {
        Intent intent = new Intent();
        // Only card_user, order_manage and money_tx start an activity; for the other seven bound
        // ids no case matches and the new Intent is dropped unused.
        switch (v.getId()) {
            case R.id.card_user:
                intent.setClass(getActivity(), CustormActivity.class);
                startActivity(intent);
                break;
            case R.id.order_manage:
                intent.setClass(getActivity(), OrderActivity.class);
                startActivity(intent);
                break;
            case R.id.money_tx:
                intent.setClass(getActivity(),SelectWithdrawActivity.class);
                intent.putExtra("from","xgcard");
                intent.putExtra("tel",telephone);
                startActivity(intent);
                break;
        }
    }
}
