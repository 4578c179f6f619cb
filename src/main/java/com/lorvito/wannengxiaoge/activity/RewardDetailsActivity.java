/*
 * Shows the reward total and a paged list of reward records. initWithContext builds the list
 * adapter over rewardList, sets the refresh, load-more and retry listeners, shows the loading
 * state and makes the first request. loadData posts the current page, the page size and the month
 * filter, and RewardDetailsCallback handles the answer. Paging and filter state live in
 * package-visible fields so those helper classes can reach them.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.RewardDetailBean;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.RewardDetailsAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.popwindow.DatePickerPopup;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励明细 (from RecommendActivity): the reward total and the reward records, page by page (recommendListUrl),
 * optionally of one month (DatePickerPopup). Described by RewardDetailsCallback, Reward*Listener, DateSelectListener.
 */
public class RewardDetailsActivity extends BaseActivity {
    @BindView(R.id.reward_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.reward_rv)
    RecyclerView rewardRv;
    @BindView(R.id.reward_money_tv)
    TextView rewardTv;
    @BindView(R.id.reward_filter_tv)
    TextView filterTv;

    RewardDetailsAdapter adapter;
    RewardDetailBean rewardDetail;
    List<RewardDetailBean.DataBeanX.DataBean> rewardList = new ArrayList<>();
    double rewardMoney;
    /**
     * Pages count from 1, and each request asks for pageSize records, ten by default.
     */
    int currentPage = 1;
    int pageSize = 10;
    /** 0 all months, 1 selectedMonth only. */
    int filterMode = 0;
    String selectedMonth = "";
    DatePickerPopup datePopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_details;
    }

    @Override
    public void initWithContext(Context context) {
        rewardRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RewardDetailsAdapter(R.layout.item_reward_details, rewardList);
        rewardRv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RewardRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RewardLoadMoreListener(this));
        emptyView.setOnClickListener(new RewardReloadClickListener(this));
        // showLoading comes before loadData, so the first request starts with the loading view up.
        emptyView.showLoading();
        loadData();
    }

    final void loadData() {
        // The signed string is built from token, currentPage and pageSize in that order; with page
        // 2 and size 10 it ends in "&currentPage=2&pageSize=10".
        String sign = SignUtils.sign("&token=" + AppConfig.token + "&currentPage=" + currentPage + "&pageSize=" + pageSize);
        // queryTime carries selectedMonth only while filterMode is 1. Otherwise an empty value is
        // sent, which means all months.
        OkHttpUtils.post().url(ApiUrls.recommendListUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .addParams("currentPage", "" + currentPage)
                .addParams("pageSize", "" + pageSize)
                .addParams("queryTime", filterMode == 1 ? selectedMonth : "")
                .tag(this).build()
                .execute(new RewardDetailsCallback(this));
    }

    @OnClick({R.id.reward_back, R.id.reward_filter_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.reward_back:
                finish();
                break;
            case R.id.reward_filter_tv:
                // The popup and its two listeners are created on the first filter tap only and
                // reused after that, so the listeners are never attached twice.
                if (datePopup == null) {
                    datePopup = new DatePickerPopup(this);
                    datePopup.setOnItemSelectListener(new DateSelectListener(this));
                    datePopup.setOnResetListener(new DatePickerDismissListener(this, datePopup));
                }
                datePopup.show(filterTv);
                break;
        }
    }
}
