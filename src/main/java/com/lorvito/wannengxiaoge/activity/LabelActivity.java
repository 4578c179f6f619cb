/*
 * Shows two lists of recruitment labels: the ones the worker holds in a one-column list and the
 * open ones in a three-column grid, both reloaded every time the screen returns to the front. Held
 * labels come from a signed GET with paging parameters, open ones from a signed JSON POST carrying
 * type 2, and both answers go to LabelListCallback2 with the status that tells it which list the
 * answer belongs to. apply works by position in notHaveLabels, so that list has to stay in the
 * same order as the grid it feeds.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.RequestXgLablePostVo;
import com.lorvito.wannengxiaoge.PassBean.RequestXgLabelVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.HoldLableAdapter;
import com.lorvito.wannengxiaoge.adapter.UnHoldLableAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * "我的标签" after the labels tour (TranslationLableActivity): the labels held (status 1, labelsUrl)
 * and those open to sign up for (status 2, labelsNotOwnedUrl), both read by LabelListCallback2.
 * 报名 on an open label posts labelUrl (LabelRemoveCallback moves it across); a tap opens
 * LableDetailsActivity; 更多 opens the full lists.
 */
public class LabelActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.label_hold_rv)
    RecyclerView holdRv;
    @BindView(R.id.label_unhold_rv)
    RecyclerView unHoldRv;
    @BindView(R.id.label_layout_nolable)
    LinearLayout layoutNoLable;
    @BindView(R.id.label_layout_noapply)
    LinearLayout layoutNoApplyLable;
    @BindView(R.id.label_empty_img)
    ImageView emptyImage;
    @BindView(R.id.label_empty_tv)
    TextView emptyText;
    @BindView(R.id.lable_rb_more)
    TextView lableRbMore;
    @BindView(R.id.label_no_more)
    TextView noMore;

    HoldLableAdapter haveAdapter;
    UnHoldLableAdapter notHaveAdapter;
    /**
     * Backing lists for the two adapters; apply reads notHaveLabels by the grid position it is
     * given.
     */
    List<LabelBean.DataBean> haveLabels = new ArrayList<>();
    List<LabelBean.DataBean> notHaveLabels = new ArrayList<>();
    int haveTotal;
    int notHaveTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_label;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "我的标签");
        holdRv.setLayoutManager(new LinearLayoutManager(this));
        haveAdapter = new HoldLableAdapter(R.layout.lable_item, this);
        holdRv.setAdapter(haveAdapter);
        haveAdapter.setOnItemClickListener(new LabelItemClickListener2(this));
        // Open labels sit three per row, so position n is row n/3, column n%3; for example
        // position 4 is row 1, column 1.
        unHoldRv.setLayoutManager(new GridLayoutManager(this, 3));
        notHaveAdapter = new UnHoldLableAdapter(R.layout.lable_unhold_item);
        unHoldRv.setAdapter(notHaveAdapter);
        notHaveAdapter.setOnItemClickListener(new LabelDetailsItemClickListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, not once in initWithContext, so changes made on
        // screens opened from here show up on return; each asks for page 1 with 9 items.
        super.onResume();
        loadLabels("1", "1", "9");
        loadLabels("2", "1", "9");
    }

    @Override
    public void onClick(View v) {
    }

    /** Held ("1") or open ("2") labels, first page of pageSize. */
    static void requestLabels(LabelActivity activity, String status, String currentPage, String pageSize) {
        activity.loadLabels(status, currentPage, pageSize);
    }

    final void loadLabels(String status, String currentPage, String pageSize) {
        // One signature serves both branches; the held-label GET also sends pageSize and
        // currentPage as plain parameters, while the POST body carries only the signature and type
        // 2.
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&pageSize=" + pageSize + "&currentPage=" + currentPage);
        // Any status other than "1" takes the POST branch, so "2" and any unexpected value both
        // load the open labels.
        if ("1".equals(status)) {
            OkHttpUtils.get().url(ApiUrls.labelsUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                    .params(CommonUtils.buildParams(signData)).addParams("pageSize", pageSize)
                    .addParams("currentPage", currentPage).tag(this).build().execute(new LabelListCallback2(this, status));
        } else {
            RequestXgLabelVo vo = new RequestXgLabelVo();
            vo.setSignData(signData);
            vo.setType(2);
            OkHttpUtils.postString().url(ApiUrls.labelsNotOwnedUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(vo)).tag(this).build().execute(new LabelListCallback2(this, status));
        }
    }

    /** 报名 for the open label at index. */
    final void apply(int index) {
        // Throws IndexOutOfBoundsException if index is outside notHaveLabels, for example after a
        // reload has refilled the list with fewer items.
        LabelBean.DataBean label = notHaveLabels.get(index);
        RequestXgLablePostVo vo = new RequestXgLablePostVo();
        vo.setId(String.valueOf(label.getId()));
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token + "&id=" + label.getId()));
        // The index, not the label, is passed to LabelRemoveCallback, so the open list must not be
        // reordered before the server answers.
        OkHttpUtils.postString().url(ApiUrls.labelUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build().execute(new LabelRemoveCallback(this, index));
    }

    /** 更多 of either list. */
    void onViewClicked(View view) {
        // Only lable_rb_more opens the held list; any other view, which from the binding means
        // label_no_more, opens the open-label list.
        if (view.getId() == R.id.lable_rb_more) {
            openActivity(HoldLableActivity.class);
        } else {
            openActivity(UnHoldLableActivity.class);
        }
    }
}
