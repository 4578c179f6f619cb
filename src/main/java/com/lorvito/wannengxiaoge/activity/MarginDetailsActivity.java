/*
 * Lists one month of deposit movements. It starts with the current month, requests that month's
 * records with type 3, and hands the reply to IncomeListCallback3, which holds this activity.
 * Picking a month in the popup goes to TimeSelectListener, and tapping the empty view goes to
 * MarginDetailsRetryListener; both receive this activity. loadData() refetches using whatever
 * queryMonth holds at that moment.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.IncomeListAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.IncomeList;
import com.lorvito.wannengxiaoge.popwindow.TimePopupWindow;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** 保证金明细: the deposit's movements of a month (accountDetailedUrl type 3), month picker (TimePopupWindow). */
public class MarginDetailsActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.income_rv)
    RecyclerView rvIncome;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.time_icon)
    ImageView time_icon;

    IncomeListAdapter adapter;
    IncomeList incomeList;
    /**
     * The month being shown, as a four-digit year, a dash and a two-digit month; it feeds the
     * label, the request and the picker's starting date.
     */
    String queryMonth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_margin_details;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "保证金明细");
        queryMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
        time_tv.setText(queryMonth);
        rvIncome.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list.
        adapter = new IncomeListAdapter(R.layout.income_list_layout, new ArrayList<IncomeList.DataBean>(), this);
        rvIncome.setAdapter(adapter);
        emptyView.setOnClickListener(new MarginDetailsRetryListener(this));
        emptyView.showLoading();
        loadData();
    }

    final void loadData() {
        // The signed string repeats the token, month and type that are also sent as a header and
        // params, so any change to the query must be made in both places to keep them consistent.
        String sign = SignUtils.sign("&token=" + AppConfig.token + "&queryTime=" + queryMonth + "&type=3");
        // tag(this) marks the request with this activity so it can be cancelled by tag.
        OkHttpUtils.get().url(ApiUrls.accountDetailedUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .addParams("queryTime", queryMonth)
                .addParams("type", "3")
                .tag(this).build()
                .execute(new IncomeListCallback3(this));
    }

    @OnClick(R.id.ll_time)
    void filer() {
        // Highlights the filter's text and icon before the picker opens.
        time_tv.setTextColor(getResources().getColor(R.color.FFFB870D));
        time_icon.setImageResource(R.mipmap.icon_open);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Years run from 2018 to next year, and the picker starts at queryMonth with "-01"
        // appended to form a full date string.
        new TimePopupWindow.DatePickerBuilder(this, new TimeSelectListener(this), new TimeDismissListener(this))
                .setConfirmText("确认")
                .setCancelText("取消")
                .setButtonTextSize(16)
                .setTitleTextSize(25)
                .setCancelColor(Color.parseColor("#999999"))
                .setConfirmColor(Color.parseColor("#fb870d"))
                .setStartYear(2018)
                .setEndYear(year + 1)
                .setSelectedDate(queryMonth + "-01")
                .build()
                .show(this);
    }
}
