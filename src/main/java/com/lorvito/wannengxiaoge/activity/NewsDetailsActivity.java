/*
 * Shows one notice by its id. The screen starts with its content hidden and sends two independent
 * requests: a signed GET for the notice detail and a signed PUT that marks the notice read. It
 * then waits for showDetails to set the title and reveal the picture list. The pictures come from
 * imageUrls, the list the RecyclerView adapter is built over. Both requests sign the same
 * "&token=…&id=…" string, and their answers may arrive in either order.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.RequesXgMessagesVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.NewsDetailsTvBean;
import com.lorvito.wannengxiaoge.fragment.news.adapter.NewsDetailsAdapter;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A notice shown in the app (show type 1, from the banners and notice lists; extra "id"): its name
 * in the top bar and its pictures one under the other (noticeDetailAliasUrl, read by
 * NewsDetailsCallback). Opening it marks the notice read (noticeDetailUrl, NewsDetailsEventCallback).
 */
public class NewsDetailsActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.news_details_rv)
    RecyclerView rvDetailsImg;
    @BindView(R.id.news_delete)
    View deleteback;
    @BindView(R.id.news_layout_content)
    LinearLayout contentLayout;

    /**
     * Bundle.getInt gives 0 when "id" is absent, and both requests then go out for id 0.
     */
    int id;
    NewsDetailsTvBean detailBean;
    /**
     * The adapter is given this very list, so whatever it holds is what the rows show.
     */
    List<String> imageUrls = new ArrayList<>();
    NewsDetailsAdapter detailsAdapter;

    @Override
    public void readExtras(Bundle extras) {
        id = extras.getInt("id");
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "公告详情");
        // Stays hidden until showDetails runs, so a half-loaded notice is never shown.
        contentLayout.setVisibility(View.GONE);
        deleteback.setOnClickListener(this);
        // The layout manager is set before the adapter; a RecyclerView with no layout manager lays
        // out no rows.
        rvDetailsImg.setLayoutManager(new LinearLayoutManager(this));
        detailsAdapter = new NewsDetailsAdapter(R.layout.item_news_details, imageUrls, this);
        rvDetailsImg.setAdapter(detailsAdapter);
        // Both calls are asynchronous and neither waits for the other.
        loadDetails();
        markRead();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.news_delete) {
            finish();
        }
    }

    private void loadDetails() {
        // Signs the same token-and-id string that markRead signs.
        String sign = SignUtils.sign("&token=" + AppConfig.token + "&id=" + id);
        // The id goes both into the path and into the signed parameters; tag(this) ties the
        // request to this activity so it can be cancelled by that tag.
        OkHttpUtils.get().url(ApiUrls.noticeDetailAliasUrl + id).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new NewsDetailsCallback(this));
    }

    private void markRead() {
        RequesXgMessagesVo vo = new RequesXgMessagesVo();
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token + "&id=" + id));
        // The body is only the VO serialised to JSON, carrying the signed string as signData.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(vo));
        OkHttpUtils.put().url(ApiUrls.noticeDetailUrl + id).addHeader(AppConfig.tokenKey, AppConfig.token)
                .requestBody(body).build().execute(new NewsDetailsEventCallback(this));
    }

    /** Shows the loaded notice: its name as the title, the picture list below. */
    final void showDetails() {
        // Each step is null-checked, so a missing or blank name leaves the "公告详情" title set in
        // initWithContext.
        if (detailBean != null && detailBean.getData() != null && !TextUtils.isEmpty(detailBean.getData().getName())) {
            topbar.setTitleText(detailBean.getData().getName());
        }
        // Revealed even when detailBean is null, showing whatever imageUrls holds at that point.
        contentLayout.setVisibility(View.VISIBLE);
    }
}
