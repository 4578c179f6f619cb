/*
 * Lists the pending income entries for one month. initWithContext sets queryTime to the current
 * month and shows it in time_tv. It then attaches LengMoneyAdapter over dataList and wires item
 * clicks and an empty-view retry before the first loadData. loadData empties dataList, signs a
 * query built from the token, queryTime and type 2, and sends a GET whose reply goes to
 * IncomeListCallback2. Tapping the month row opens a TimePopupWindow date picker whose choice and
 * dismissal are passed to TimePickedListener and PopDismissListener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.LengMoneyAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.IncomeList;
import com.lorvito.wannengxiaoge.popwindow.TimePopupWindow;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LengMoneyActivity extends BaseActivity {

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

    LengMoneyAdapter adapter;
    /**
     * The adapter is built on this list, and loadData clears it before each request.
     */
    ArrayList<IncomeList.DataBean> dataList = new ArrayList<>();
    IncomeList incomeList;
    private int page = 0;
    private boolean isLoading = false;
    /**
     * Holds a year-month string in yyyy-MM form. It is sent as the queryTime parameter and is also
     * included in the signature.
     */
    String queryTime = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leng_money;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "待入账明细");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        Date appointDate = new Date(System.currentTimeMillis());
        queryTime = simpleDateFormat.format(appointDate);
        LogUtils.logDebug("当前日期---" + queryTime);
        time_tv.setText(queryTime);

        LinearLayoutManager llm = new LinearLayoutManager(this);

        rvIncome.setLayoutManager(llm);
        adapter = new LengMoneyAdapter(R.layout.income_list_layout, dataList, this);
        rvIncome.setAdapter(adapter);

        adapter.setOnItemClickListener(new IncomeItemClickListener(this));

        emptyView.setOnClickListener(new EmptyRetryClickListener2(this));

        loadData();
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.ll_time)
    void filer() {
        showDatePicker();
        // Highlights the month label and shows the open icon once the picker is shown.
        time_tv.setTextColor(getResources().getColor(R.color.FFFB870D));
        time_icon.setImageResource(R.mipmap.icon_open);
    }

    private void showDatePicker() {

        // The picker is preselected with today's full day in yyyy-MM-dd form, even though the
        // query itself uses only year and month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date appointDate = new Date(System.currentTimeMillis());
        String nowDay = simpleDateFormat.format(appointDate);
        LogUtils.logDebug("当前日期---" + nowDay);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // Years in the wheel run from the fixed start year to one past the current calendar year.
        // show attaches the window to this activity.
        new TimePopupWindow.DatePickerBuilder(this, new TimePickedListener(this), new PopDismissListener(this))
                .setConfirmText("确认") //Confirm button text
                .setCancelText("取消")  //Cancel button text
                .setButtonTextSize(16) //Text size of confirm and cancel button
                .setTitleTextSize(25)  //Text size of wheel item
                .setConfirmColor(Color.parseColor("#999999"))  //Confirm button text color
                .setCancelColor(Color.parseColor("#fb870d")) //Cancel button text color
                .setStartYear(2018) //Start year in wheel
                .setEndYear(year + 1) //End year in wheel
                .setSelectedDate(nowDay)  //Current date
                .build()
                .show(this);
    }

    public void loadData() {
        emptyView.showLoading();
        // Cleared before sending so that rows from an earlier query are not kept alongside the new
        // reply.
        dataList.clear();
        // The signed string lists token, queryTime and type=2 in that order. The values passed as
        // parameters below must stay the same as these, or the signature covers different values
        // than those actually sent.
        String sign = SignUtils.generateSign("&token=" + AppConfig.token + "&queryTime=" + queryTime + "&type=2");
        OkHttpUtils.get()
                .url(ApiUrls.accountDetailedUrl)
                .addHeader(AppConfig.tokenHeaderName, AppConfig.token)
                .params(CommonUtils.buildSignParams(sign))
                .addParams("queryTime", queryTime)
                .addParams("type", "2")
                .tag(this)
                .build()
                .execute(new IncomeListCallback2(this));
    }

}
