/*
 * Lists a team's service grids without allowing edits. readExtras stores the team id, and
 * initWithContext finds the views, attaches an adapter over the shared grids list and requests the
 * grids for that id. GridsCallback refills grids and shows content, an empty message or the error
 * state.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.ShowGridAreaAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.GridBeanData;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The grids a team serves (extra "id" = the team, suppliersGridsUrl/{id}); read only. Opened from
 * ServiceAreaActivity and TeamInviteActivity.
 */
public class ShowGridActivity extends BaseActivity {
    /**
     * Looked up with findViewById in initWithContext rather than by binding annotations, so they
     * are null before that call.
     */
    Topbar topbar;
    EmptyView emptyView;
    RecyclerView gridRv;
    ShowGridAreaAdapter adapter;
    /**
     * The one list the adapter shows; the callback refills it in place.
     */
    List<GridBeanData.XgGridInfoVo> grids = new ArrayList<>();
    /**
     * The team id; a missing extra leaves it at 0 and the request still goes out with that value.
     */
    long suppliersId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_grid;
    }

    @Override
    public void readExtras(Bundle extras) {
        if (extras != null) suppliersId = extras.getLong("id");
    }

    @Override
    public void initWithContext(Context context) {
        topbar = findViewById(R.id.common_topbar);
        emptyView = findViewById(R.id.empty_view);
        gridRv = findViewById(R.id.show_grid_rv);
        CommonUtils.initTopbar(this, topbar, "承接网格");
        gridRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShowGridAreaAdapter(R.layout.grid_item, grids);
        gridRv.setAdapter(adapter);
        emptyView.showLoading();
        // The id is covered by the sign and also appended to the URL path, for example id 12
        // yields suppliersGridsUrl followed by 12.
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&id=" + suppliersId);
        OkHttpUtils.get().url(ApiUrls.suppliersGridsUrl + suppliersId).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signData)).tag(this).build().execute(new GridsCallback(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    static final class GridsCallback extends com.zhy.http.okhttp.callback.StringCallback {
        final ShowGridActivity activity;

        GridsCallback(ShowGridActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            if (!call.isCanceled()) activity.emptyView.showError();
        }

        @Override
        public void onResponse(String response, int id) {
            // Replies to a destroyed screen are dropped on API 17 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
            GridBeanData data = JSON.parseObject(response, GridBeanData.class);
            // A result of "1" with grids shows them, a "1" with null or no grids shows the empty
            // message, and any other result shows the error state and the server's desc.
            if ("1".equals(data.getResult()) && data.getData() != null && !data.getData().isEmpty()) {
                activity.emptyView.showContent();
                // Cleared before adding so a repeated reply does not double the rows.
                activity.grids.clear();
                activity.grids.addAll(data.getData());
                activity.adapter.setNewData(activity.grids);
            } else if ("1".equals(data.getResult())) {
                activity.emptyView.showEmpty("暂无承接网格");
            } else {
                activity.emptyView.showError();
                activity.showToast(data.getDesc());
            }
        }
    }
}
