/*
 * Loads the points records for the current token into a RecyclerView and shows the total read from
 * IntegralDetailActivity.integral. initData() wires the adapter to dataList and then starts the
 * request. requestIntegralDetail() shows the loading state and posts a signed request. The
 * response goes to IntegralDetailDataCallback, which is handed this fragment.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.IntegralToMoneyActivity;
import com.lorvito.wannengxiaoge.activity.task.IntegralDetailActivity;
import com.lorvito.wannengxiaoge.activity.task.adapter.IntegradAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.IntegradBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分收益 tab of IntegralDetailActivity: the points total and the points records by month
 * (integralRecordUnPageUrl, IntegralDetailDataCallback); 兑换 opens IntegralToMoneyActivity.
 */
public class IntegralDetailFragment extends BaseFragment {
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.integrad_rv)
    RecyclerView integradRv;

    IntegradAdapter adapter;
    IntegradBean integradData;
    /**
     * Backing list of the adapter created in initData().
     */
    List<IntegradBean.DataBean> dataList = new ArrayList<>();

    public static IntegralDetailFragment newInstance() {
        IntegralDetailFragment fragment = new IntegralDetailFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_detail;
    }

    @Override
    protected void initData() {
        // A null total is shown as "0".
        tv_num.setText(IntegralDetailActivity.integral == null ? "0" : IntegralDetailActivity.integral);
        emptyView.setOnClickListener(new IntegralDetailClickListener(this));
        integradRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntegradAdapter(R.layout.item_integral_head, dataList, getActivity(), 1);
        integradRv.setAdapter(adapter);
        requestIntegralDetail();
    }

    final void requestIntegralDetail() {
        // The loading state is shown before the request starts, so the view does not sit blank
        // while it runs.
        emptyView.showLoading();
        // The signature covers only the token string, and the same token also goes in the header
        // under AppConfig.tokenKey.
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        // Tagging the request with the activity lets OkHttpUtils cancel it by that tag.
        OkHttpUtils.post().url(ApiUrls.integralRecordUnPageUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(getActivity()).build()
                .execute(new IntegralDetailDataCallback(this));
    }

    @OnClick({R.id.tv_recharge})
    public void click(View view) {
        // Only tv_recharge is bound to this method. The total goes along as extra "integral", and
        // it is null if the activity never set it.
        if (view.getId() == R.id.tv_recharge) {
            startActivity(new android.content.Intent(getActivity(), IntegralToMoneyActivity.class)
                    .putExtra("integral", IntegralDetailActivity.integral));
        }
    }
}
