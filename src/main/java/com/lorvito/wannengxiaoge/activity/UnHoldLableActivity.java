/*
 * Shows a 3-column grid of labels fetched from labelsNotOwnedUrl and lets the user search them. On
 * entry it signs and POSTs a JSON query for type 2, page 1, page size 1000 with empty search text,
 * and LabelListCallback handles the response. The search button repeats the query with the trimmed
 * input, and a RESULT_OK return for request code 2 reloads with empty text; both first put the
 * EmptyView in its loading state. Item clicks, input changes and empty-view taps go to separate
 * listener classes built with this activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.UnHoldLableAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.intoBean.UnLableBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.GridSpacingItemDecoration;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class UnHoldLableActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.unlable_empty_view)
    EmptyView empty;
    @BindView(R.id.lable_rv_unHoldLable)
    RecyclerView unHoldRv;
    @BindView(R.id.lable_input)
    AutoCompleteTextView inputEdt;
    List<LabelBean.DataBean> labels = new ArrayList<>();
    UnHoldLableAdapter adapter;

    @Override
    public void readExtras(Bundle res) {

    }

    @Override
    public void initData() {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_hold_lable;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, this.getResources().getString(R.string.un_lable));
        setupEmptyView();
        setupList();

        // Initial load uses the same arguments as a reload: type 2, page 1, size 1000, empty
        // search.
        requestUnHoldLabels(2, 1, 1000, "");
    }

    private void setupList() {
        // Three columns here match the span count of 3 given to GridSpacingItemDecoration.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        unHoldRv.setLayoutManager(manager);
        unHoldRv.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        unHoldRv.setHasFixedSize(true);
        adapter = new UnHoldLableAdapter(R.layout.lable_unhold_item);

        unHoldRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new LabelItemClickListener(this));
        inputEdt.addTextChangedListener(new LabelTextWatcher(this));
    }

    private void setupEmptyView() {
        // Taps on the empty view go to LabelRetryClickListener.
        empty.setOnClickListener(new LabelRetryClickListener(this));
    }

    /**
     * Only token, pageSize, currentPage and type are signed, in that order; searchContent is not.
     * For example, (2, 1, 1000, "") signs "&token=…&pageSize=1000&currentPage=1&type=2".
     */
    final void requestUnHoldLabels(Integer type, Integer currentPage, Integer pageSize, String searchContent) {
        String strParams = "&token=" + AppConfig.token
                + "&pageSize=" + pageSize
                + "&currentPage=" + currentPage
                + "&type=" + type;
        String signData = SignUtils.signWithAppKey(strParams);
        UnLableBean unLableBean = new UnLableBean();
        unLableBean.setPageSize(pageSize);
        unLableBean.setCurrentPage(currentPage);
        unLableBean.setType(type);
        unLableBean.setSearchContent(searchContent);
        unLableBean.setSignData(signData);
        String json = new Gson().toJson(unLableBean);
        // Sent as a raw JSON string body with the token header and tagged with the activity.
        OkHttpUtils.postString().url(ApiUrls.labelsNotOwnedUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new LabelListCallback(this));
    }

    @OnClick(R.id.search)
    void click() {
        // Input is trimmed, so "  pump " searches for "pump", and input of only spaces searches
        // with an empty string, just like the initial load.
        String content = inputEdt.getText().toString().trim();
        empty.showLoading();
        requestUnHoldLabels(2, 1, 1000, content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            // Only request code 2 with RESULT_OK reloads; the reload always starts at page 1 with
            // no search text, ignoring whatever is in the search field.
            if(requestCode == 2 ) {
                empty.showLoading();
                requestUnHoldLabels(2, 1, 1000, "");
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

}
