/*
 * Lets a worker pick grids of the current district and submit them. initWithContext wires allGrids
 * behind allAdapter and selectedGrids behind selectAdapter, then starts loadGrids; GridsCallback
 * replaces allGrids with the server's list. AddGridListener copies a tapped grid's id and title
 * into selectedGrids unless that id is already there, while RemoveGridListener and the clear
 * button take entries out, each change ending in updateCount. Submit refuses an empty selection
 * and opens a confirm dialog; submitGrids posts the chosen ids.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.GridAreaAdapter;
import com.lorvito.wannengxiaoge.adapter.ShowGridAreaAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.GridBeanData;
import com.lorvito.wannengxiaoge.bean.SelectAreaBean;
import com.lorvito.wannengxiaoge.intoBean.GridAreaBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * "网格区域" for a worker outside any team: the grids of the current district (gridListAdcodesUrl);
 * a tap adds one to the chosen list (删除 takes it off); 提交 asks first (GridAreaReloadDialogListener)
 * and posts the chosen ids to gridXgUrl (GridAreaResponseCallback). 规则 shows the grid terms.
 */
public class GridAreaActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.grid_all_rv)
    RecyclerView allRv;
    @BindView(R.id.grid_select_rv)
    RecyclerView selectRv;
    @BindView(R.id.grid_count)
    TextView countTv;

    /**
     * Rebuilt on each submit tap that has a selection.
     */
    CustomDialog confirmDialog;
    ShowGridAreaAdapter allAdapter;
    GridAreaAdapter selectAdapter;
    /**
     * Both lists are handed to their adapters once and then edited in place, each edit followed by
     * setNewData with the same list so the adapter redraws.
     */
    List<GridBeanData.XgGridInfoVo> allGrids = new ArrayList<>();
    /**
     * Keeps only each chosen grid's id and title, the title stored as number; ids stay unique
     * because AddGridListener checks before adding.
     */
    List<SelectAreaBean> selectedGrids = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_area;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "网格区域");
        allRv.setLayoutManager(new LinearLayoutManager(this));
        allAdapter = new ShowGridAreaAdapter(R.layout.grid_item, allGrids);
        allRv.setAdapter(allAdapter);
        allAdapter.setOnItemClickListener(new AddGridListener(this));
        selectRv.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new GridAreaAdapter(R.layout.grid_item, selectedGrids);
        selectRv.setAdapter(selectAdapter);
        selectAdapter.setOnItemChildClickListener(new RemoveGridListener(this));
        // Shows 已选网格(0) before anything loads.
        updateCount();
        loadGrids();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    final void loadGrids() {
        // The signed string covers token then adcode, and the same adcode also goes out as a plain
        // parameter.
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&adcode=" + AppConfig.adcode);
        OkHttpUtils.get().url(ApiUrls.gridListAdcodesUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signData)).addParams("adcode", AppConfig.adcode)
                .tag(this).build().execute(new GridsCallback(this));
    }

    final void updateCount() {
        countTv.setText("已选网格(" + selectedGrids.size() + ")");
    }

    @OnClick({R.id.grid_back, R.id.grid_rule, R.id.grid_submit, R.id.grid_clear})
    void click(View view) {
        // The four ids bound in GridAreaActivity_ViewBinding arrive here; any other id does
        // nothing.
        int id = view.getId();
        if (id == R.id.grid_back) {
            finish();
        } else if (id == R.id.grid_rule) {
            Bundle bundle = new Bundle();
            bundle.putString("webTitle", "网格规则");
            bundle.putString("webUrl", ApiUrls.gridContractUrl);
            openActivity(WebActivity.class, bundle);
        } else if (id == R.id.grid_clear) {
            // Clearing the chosen list leaves allGrids as it is.
            selectedGrids.clear();
            selectAdapter.setNewData(selectedGrids);
            updateCount();
        } else if (id == R.id.grid_submit) {
            // An empty selection only toasts; otherwise the dialog names the count, e.g. three
            // chosen grids give 确定承接所选的3个网格吗？.
            if (selectedGrids.isEmpty()) {
                showToast("请选择网格");
                return;
            }
            confirmDialog = new CustomDialog(this, "温馨提示", "确定承接所选的" + selectedGrids.size() + "个网格吗？", 1, "确定", "取消");
            confirmDialog.setPositiveCallback(new GridAreaReloadDialogListener(this));
            confirmDialog.setNegativeCallback(new GridAreaDialogDismissListener(this));
            confirmDialog.buildTimeDialog();
            confirmDialog.show();
        }
    }

    final void submitGrids() {
        // Ids keep the order in which the grids were chosen.
        long[] ids = new long[selectedGrids.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selectedGrids.get(i).getId();
        }
        GridAreaBean bean = new GridAreaBean();
        bean.setGridIds(ids);
        // Here the sign covers the token only, unlike loadGrids, whose sign also includes adcode.
        bean.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        // The body is JSON written by Gson, while GridsCallback reads its response with fastjson.
        OkHttpUtils.postString().url(ApiUrls.gridXgUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean)).tag(this).build().execute(new GridAreaResponseCallback(this));
    }

    /**
     * Adds a tapped grid to the chosen list; a grid whose id is already there is ignored.
     */
    static final class AddGridListener implements BaseQuickAdapter.OnItemClickListener {
        final GridAreaActivity activity;

        AddGridListener(GridAreaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes allGrids directly, so it relies on allAdapter showing that same
            // list.
            GridBeanData.XgGridInfoVo grid = activity.allGrids.get(position);
            for (SelectAreaBean chosen : activity.selectedGrids) {
                if (chosen.getId() == grid.getId()) return;
            }
            SelectAreaBean chosen = new SelectAreaBean();
            chosen.setId(grid.getId());
            chosen.setNumber(grid.getTitle());
            activity.selectedGrids.add(chosen);
            activity.selectAdapter.setNewData(activity.selectedGrids);
            activity.updateCount();
        }
    }

    /**
     * Only taps on a row's delete view remove it, and positions past the end of the list are
     * skipped.
     */
    static final class RemoveGridListener implements BaseQuickAdapter.OnItemChildClickListener {
        final GridAreaActivity activity;

        RemoveGridListener(GridAreaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.grid_item_delete && position < activity.selectedGrids.size()) {
                activity.selectedGrids.remove(position);
                activity.selectAdapter.setNewData(activity.selectedGrids);
                activity.updateCount();
            }
        }
    }

    /**
     * Loads the district's grids, replacing whatever allGrids held before.
     */
    static final class GridsCallback extends com.zhy.http.okhttp.callback.StringCallback {
        final GridAreaActivity activity;

        GridsCallback(GridAreaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            // Cancelled calls show no error.
            if (!call.isCanceled()) CommonUtils.showNetworkError(activity, e);
        }

        @Override
        public void onResponse(String response, int id) {
            // isDestroyed needs API 17 (JELLY_BEAN_MR1); below that the check is skipped and the
            // response is always applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
            GridBeanData grids = JSON.parseObject(response, GridBeanData.class);
            // On failure allGrids keeps its old content; when handleErrorCode returns false the
            // server's desc is shown.
            if ("1".equals(grids.getResult()) && grids.getData() != null) {
                activity.allGrids.clear();
                activity.allGrids.addAll(grids.getData());
                activity.allAdapter.setNewData(activity.allGrids);
            } else if (!CommonUtils.handleErrorCode(activity, grids.getResult())) {
                activity.showToast(grids.getDesc());
            }
        }
    }
}
