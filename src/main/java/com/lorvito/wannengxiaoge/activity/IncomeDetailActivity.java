/*
 * Lists the user's income and expense records for one month, fetched with a signed GET whose
 * queryTime is the month and whose type selects the records. It starts on the current month in
 * "yyyy-MM" form with type 1. A date picker and a type popup each send their choices to listener
 * classes that receive this activity. loadIncomes clears the list given to the adapter, shows
 * loading, and passes the reply to IncomeListCallback. The type popup is built on the first tap
 * and shown again from the stored anchor afterwards.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.IncomeListAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.IncomeList;
import com.lorvito.wannengxiaoge.popwindow.TimePopupWindow;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.PopWindow;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class IncomeDetailActivity extends BaseActivity{
    @BindView(R.id.income_rv) RecyclerView rvIncome;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.details_title_tv)
    TextView titleTv;
    @BindView(R.id.time_icon)
    ImageView time_icon;
    @BindView(R.id.details_title_icon)
    ImageView titleicon;

    IncomeListAdapter adapter;
    IncomeList incomeList;
    /**
     * The same list is passed to the adapter's constructor, and loadIncomes clears it before each
     * request.
     */
    ArrayList<IncomeList.DataBean> incomes = new ArrayList<>();
    private int currentType = 0;
    private boolean loading = false;
    /**
     * Holds the month in "yyyy-MM" form. It is sent both inside the signed string and as the
     * queryTime param.
     */
    String queryMonth = null;
    private AlertDialog.Builder dialogBuilder;
    private   Dialog dialog = null;
    PopWindow typePopWindow = null;
    View anchorView;

    @BindView(R.id.ll_dark)
    LinearLayout ll_dark;
    @BindView(R.id.income_topLine) View topLine;

    @Override
    public void readExtras(Bundle savedInstanceState) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        // The current month, formatted "yyyy-MM", becomes the first query and the label text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        queryMonth = sdf.format(new Date(System.currentTimeMillis()));
        LogUtils.logDebug("当前日期---" + queryMonth);
        time_tv.setText(queryMonth);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvIncome.setLayoutManager(linearLayoutManager);
        adapter = new IncomeListAdapter(R.layout.income_list_layout, incomes,this);
        rvIncome.setAdapter(adapter);
        adapter.setOnItemClickListener(new IncomeDetailItemClickListener(this));
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (emptyView.getState()) {
                    case EmptyView.STATE_EMPTY:
                        break;
                    case EmptyView.STATE_LOADING:
                        break;
                    case EmptyView.STATE_ERROR:
                        // A retry from the error state always reloads with type 1.
                        loadIncomes(1);
                        break;
                }
            }
        });
        loadIncomes(1);
    }

    @OnClick(R.id.back)
    void back(){
        finish();
    }
    @Override
    public void onClick(View view) {

    }

    /**
     * 日期选择
     */
    @OnClick(R.id.time_manager)
    void filer(){
        showDatePicker();
        // The month label is highlighted and its icon switched while the picker is open.
        time_tv.setTextColor(getResources().getColor(R.color.FFFB870D));
        time_icon.setImageResource(R.mipmap.icon_open);
    }
    private void showDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd",Locale.getDefault());
        String date =  sdf.format(new Date(System.currentTimeMillis()));
        LogUtils.logDebug("当前日期---"+ date);
        Calendar calendar = Calendar.getInstance();
        // The picker's years run from 2018 to the year after the current one, and the current day,
        // formatted "yyyy-MM-dd", is preselected. For example, if the current year is Y, the years
        // offered are 2018 through Y+1.
        int currentYear = calendar.get(Calendar.YEAR);
        new TimePopupWindow.DatePickerBuilder(this, new IncomeTimeSelectListener(this), new IncomeDismissListener(this))
                .setConfirmText("确认")
                .setCancelText("取消")
                .setButtonTextSize(16)
                .setTitleTextSize(25)
                .setCancelColor(Color.parseColor("#999999"))
                .setConfirmColor(Color.parseColor("#fb870d"))
                .setStartYear(2018)
                .setEndYear(currentYear + 1)
                .setSelectedDate(date)
                .build()
                .show(this);
    }

    /**
     * 请求数据
     */
    public void loadIncomes(final int type) {
        // The list is emptied before the request, so old rows aren't shown beside the loading
        // state.
        emptyView.showLoading();
        incomes.clear();
        // Signs the token, month and type in this order, each prefixed with "&". For example, type
        // 2 signs "&token=<token>&queryTime=<month>&type=2". queryTime and type are also sent as
        // plain params, so both places must change together.
        String signData = SignUtils.signWithAppKey("&token="+AppConfig.token+"&queryTime="+queryMonth+"&type="+type);
        OkHttpUtils.get()
                .url(ApiUrls.accountDetailedUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .addParams("queryTime",queryMonth)
                .addParams("type",type+"")
                .tag(this)
                .build()
                .execute(new IncomeListCallback(this));
    }
    /**
     * 筛选收支
     */
    private void showTypePopWindow(){
        // Inflated with no parent, since the popup supplies its own full-screen layout params
        // below.
        View pop_view = LayoutInflater.from(this).inflate(R.layout.incom_dialog, null);//加载Popupwindow需要显示的布局
        final TextView allTv = pop_view.findViewById(R.id.imcome_all_tv);
        final TextView outTv = pop_view.findViewById(R.id.income_out_tv);
        final TextView inTv = pop_view.findViewById(R.id.income_in_tv);
        LinearLayout cancelPop = pop_view.findViewById(R.id.ll_out);
        // Each of the three rows gets its own listener class, and tapping the ll_out area is
        // handled by PopDismissClickListener.
        allTv.setOnClickListener(new ResetTitleClickListener(this));

        outTv.setOnClickListener(new PopSixItemClickListener(this));

        inTv.setOnClickListener(new PopFiveItemClickListener(this));
        cancelPop.setOnClickListener(new PopDismissClickListener(this));

        typePopWindow = new PopWindow(pop_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        typePopWindow.setContentView(pop_view);
        typePopWindow.setOutsideTouchable(true);
        typePopWindow.setFocusable(true);
        typePopWindow.setTouchable(true);
        // A background drawable is set so that touches outside the content and the back key can
        // dismiss the popup.
        typePopWindow.setBackgroundDrawable(new BitmapDrawable()); //设置背景
        typePopWindow.setOnDismissListener(new IncomeDetailDismissListener(this));//监听关闭事件
        // anchorView is the activity's window decor view, kept so the popup can
        // be shown again.
        anchorView = getWindow().getDecorView();
        typePopWindow.showAtLocation(anchorView, Gravity.TOP,0,0);
    }

    @OnClick(R.id.details_title_ll)
    void type(){ //筛选类型
        // The first tap builds the popup and its listeners. Later taps reuse it with the same
        // anchor.
        if (typePopWindow == null) {
            showTypePopWindow();
        } else {
            typePopWindow.showAtLocation(anchorView, Gravity.TOP,0,0);
        }
        // The title is highlighted and its icon switched while the popup is shown.
        titleTv.setTextColor(getResources().getColor(R.color.FFFB870D));
        titleicon.setImageResource(R.mipmap.icon_open);
    }

}
