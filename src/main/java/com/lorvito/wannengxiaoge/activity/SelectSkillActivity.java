/*
 * Lets the worker pick skills from a category tree loaded from the server, then posts the picked
 * ids. readExtras seeds selectedSkillIds before initWithContext requests the tree. The response
 * goes through SortsCallback to showSorts, which marks each child from that list and fills both
 * lists. Ticks, 全选 and the count all update selectedSkillIds, which is the single record of the
 * choice across categories; detailList only holds the children currently shown. submit sends
 * selectedSkillIds as JSON, and SubmitCallback closes the screen on success.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.DetailSkillAdapter;
import com.lorvito.wannengxiaoge.adapter.SortKillAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.SortSkill;
import com.lorvito.wannengxiaoge.intoBean.SkillBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * "技能中心" after AddSkillActivity: categories on the left (SkillCategoryItemClickListener), their
 * skills on the right (SkillChildItemClickListener ticks one), 全选 and 确定 (SkillSelectClickListener,
 * SkillSubmitClickListener -> done). The ticked ids go to repSkillsUrl.
 */
public class SelectSkillActivity extends BaseActivity {
    final String tag = "SelectSkillActivity";

    @BindView(R.id.common_topbar)
    Topbar topBar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.topview)
    View topView;
    @BindView(R.id.skillA_rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.skillA_tv_count)
    TextView tvCount;
    @BindView(R.id.skillA_rv_specific)
    RecyclerView rvDetails;
    @BindView(R.id.skill_explain)
    TextView explainTv;
    @BindView(R.id.skill_second_title)
    TextView secondTitle;
    @BindView(R.id.skill_select)
    RadioButton selectAll;

    SortKillAdapter sortAdapter;
    DetailSkillAdapter detailAdapter;
    SortSkill sortSkill;
    /**
     * The shown category's children; it is the same list object held in sortSkill, so setCheck
     * here also changes the model the adapters draw from.
     */
    List<SortSkill.DataEntity.ChildrenEntity> detailList = new ArrayList<>();
    /**
     * Ids picked in every category, kept free of duplicates by the contains checks; its size is
     * what tvCount shows and its contents are what submit posts.
     */
    List<Long> selectedSkillIds = new ArrayList<>();
    LoadingUtils loadingUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_skill;
    }

    @Override
    public void readExtras(Bundle extras) {
        // Ids passed in by the caller as a long array; repeats in that array are added once.
        if (extras != null && extras.getLongArray("dataHaveBeanList") != null) {
            for (long id : extras.getLongArray("dataHaveBeanList")) {
                if (!selectedSkillIds.contains(id)) selectedSkillIds.add(id);
            }
        }
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topBar, "技能中心");
        loadingUtils = new LoadingUtils(this);
        updateSelectedCount();
        // Tapping the empty view, for example after a load error, goes through
        // SkillRetryClickListener.
        emptyView.setOnClickListener(new SkillRetryClickListener(this));
        emptyView.showLoading();
        loadSortSkills();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The category request is signed without a token and carries no token header; its reply is
     * handled by SortsCallback.
     */
    final void loadSortSkills() {
        String signData = SignUtils.baseSign();
        OkHttpUtils.post().url(ApiUrls.skillsUrl).params(CommonUtils.buildParams(signData))
                .tag(this).build().execute(new SortsCallback(this));
    }

    /**
     * Called only with a result of "1". Empty or missing data shows the empty state and leaves the
     * lists unset.
     */
    final void showSorts(SortSkill sorts) {
        sortSkill = sorts;
        if (sortSkill.getData() == null || sortSkill.getData().isEmpty()) {
            emptyView.showEmpty();
            return;
        }
        emptyView.showContent();
        for (SortSkill.DataEntity sort : sortSkill.getData()) {
            if (sort.getChildren() == null) continue;
            for (SortSkill.DataEntity.ChildrenEntity child : sort.getChildren()) {
                // Each child's check flag is recomputed from selectedSkillIds. For example, with
                // ids {5, 9} passed in, children 5 and 9 start ticked in whatever category they
                // sit.
                child.setCheck(selectedSkillIds.contains(child.getId()));
            }
        }
        rvSort.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter = new SortKillAdapter(R.layout.skill_sort, sortSkill.getData());
        rvSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new SkillCategoryItemClickListener(this));
        // The first category opens on the right; a null children list becomes an empty list, so
        // isAllChecked later returns false rather than failing.
        detailList = sortSkill.getData().get(0).getChildren();
        if (detailList == null) detailList = new ArrayList<>();
        // Skills are laid out three per row.
        rvDetails.setLayoutManager(new GridLayoutManager(this, 3));
        detailAdapter = new DetailSkillAdapter(R.layout.detail_skill, detailList, this);
        rvDetails.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new SkillChildItemClickListener(this));
        secondTitle.setText(sortSkill.getData().get(0).getName());
        updateExplain(0);
        syncSelectAll();
    }

    /** The certificate hint of category position. */
    final void updateExplain(int position) {
        // Reads the explain of the category at position; an empty or missing text hides the hint
        // view instead of showing a blank line.
        String explain = sortSkill == null ? null : sortSkill.getData().get(position).getExplain();
        if (TextUtils.isEmpty(explain)) {
            explainTv.setVisibility(View.GONE);
        } else {
            explainTv.setVisibility(View.VISIBLE);
            explainTv.setText(explain);
        }
    }

    final void updateSelectedCount() {
        tvCount.setText("(" + selectedSkillIds.size() + ")");
    }

    /**
     * False for an empty or null list, so 全选 is never shown ticked for a category with no skills.
     */
    final boolean isAllChecked() {
        if (detailList == null || detailList.isEmpty()) return false;
        for (SortSkill.DataEntity.ChildrenEntity child : detailList) {
            if (!child.isCheck()) return false;
        }
        return true;
    }

    final void syncSelectAll() {
        selectAll.setChecked(isAllChecked());
    }

    /** 全选 (skill_select) or 确定 (skillA_layout_submit). */
    void done(View v) {
        // Any view other than skill_select is treated as the submit button.
        if (v.getId() == R.id.skill_select) {
            toggleSelectAll();
        } else {
            submit();
        }
    }

    /**
     * Inverts the whole shown category. With three children of which two are ticked, isAllChecked
     * is false, so check is true: all three are ticked and the one missing id is added, taking the
     * count from 2 to 3. With all three ticked, all are unticked and their ids removed.
     */
    private void toggleSelectAll() {
        if (detailList == null) return;
        boolean check = !isAllChecked();
        for (SortSkill.DataEntity.ChildrenEntity child : detailList) {
            child.setCheck(check);
            if (check && !selectedSkillIds.contains(child.getId())) {
                selectedSkillIds.add(child.getId());
            } else if (!check) {
                // Long.valueOf makes this remove(Object), so the id is removed by value.
                selectedSkillIds.remove(Long.valueOf(child.getId()));
            }
        }
        selectAll.setChecked(check);
        updateSelectedCount();
        // Redraws the right-hand list so the new check flags show.
        if (detailAdapter != null) detailAdapter.setNewData(detailList);
    }

    private void submit() {
        // Nothing is sent with no skill picked; the toast asks for at least one.
        if (selectedSkillIds.isEmpty()) {
            showToast("请至少选择一项技能");
            return;
        }
        loadingUtils.show();
        SkillBean skillBean = new SkillBean();
        // The sign covers the token, which is also sent as a header; the body is the JSON form of
        // SkillBean carrying the ids.
        skillBean.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        skillBean.setSkillJson(selectedSkillIds);
        OkHttpUtils.postString().url(ApiUrls.repSkillsUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(skillBean)).tag(this).build().execute(new SubmitCallback(this));
    }

    /**
     * Static, holding the activity in a field; requests are tagged with the activity, so a call
     * can be cancelled by that tag.
     */
    static final class SortsCallback extends com.zhy.http.okhttp.callback.StringCallback {
        final SelectSkillActivity activity;

        SortsCallback(SelectSkillActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            // A cancelled call shows nothing; any other failure shows the error state, from which
            // a tap retries.
            if (!call.isCanceled()) activity.emptyView.showError();
        }

        @Override
        public void onResponse(String response, int id) {
            // Replies arriving after the screen is destroyed are ignored; isDestroyed exists only
            // from API 17, so older devices skip this guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
            SortSkill sorts = JsonUtils.getInstance().fromJson(response, SortSkill.class);
            // Only a result of "1" counts as success; anything else shows the error state and the
            // server's desc.
            if ("1".equals(sorts.getResult())) {
                activity.showSorts(sorts);
            } else {
                activity.emptyView.showError();
                activity.showToast(sorts.getDesc());
            }
        }
    }

    static final class SubmitCallback extends com.zhy.http.okhttp.callback.StringCallback {
        final SelectSkillActivity activity;

        SubmitCallback(SelectSkillActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            if (!call.isCanceled()) {
                // The loading dialog is hidden only for failures other than cancellation.
                activity.loadingUtils.hide();
                CommonUtils.showNetworkError(activity, e);
            }
        }

        @Override
        public void onResponse(String response, int id) {
            // Hidden before parsing, so a reply that is not valid JSON still clears the dialog and
            // only logs the exception.
            activity.loadingUtils.hide();
            try {
                org.json.JSONObject json = new org.json.JSONObject(response);
                if ("1".equals(json.getString("result"))) {
                    activity.showToast("技能已提交");
                    // On success the screen closes; on failure it stays open with the selection
                    // kept, so the user can submit again.
                    activity.finish();
                } else {
                    activity.showToast(json.getString("desc"));
                }
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
