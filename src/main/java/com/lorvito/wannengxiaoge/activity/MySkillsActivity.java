/*
 * Shows the worker's owned skills in a three-column grid and reloads them from ownedSkillsUrl each
 * time the screen resumes. loadOwnedSkills puts the empty view into its loading state and posts a
 * signed request. OwnedSkillsCallback then either hands the list to showSkills or shows the error
 * state, and tapping the empty view runs the same load again. showSkills refills the ownedSkills
 * list the adapter was built on, then updates the count label and switches between the empty and
 * content states.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.MySkillsHaveAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.MySkillsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * "我的技能": the skills the worker owns (ownedSkillsUrl); 新增 opens AddSkillActivity, 证书 opens
 * ReplenishSkillActivity. Opened from the Mine tab, the profile and the order prompts with the
 * extras resident, residentDetail and skillImageJson.
 */
public class MySkillsActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.mySkills_rv)
    RecyclerView skillsRv;
    @BindView(R.id.mySkills_count)
    TextView countTv;

    String resident;
    String residentDetail;
    /**
     * Starts as an empty list, so it is never null even when the extra is absent.
     */
    ArrayList<String> skillImageJson = new ArrayList<>();
    /**
     * The same list instance is given to the adapter and refilled in place by showSkills.
     */
    List<MySkillsBean.DataBean> ownedSkills = new ArrayList<>();
    MySkillsHaveAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_skills;
    }

    @Override
    public void readExtras(Bundle extras) {
        // Without extras, resident and residentDetail stay null and skillImageJson stays empty.
        if (extras != null) {
            resident = extras.getString("resident");
            residentDetail = extras.getString("residentDetail");
            ArrayList<String> images = extras.getStringArrayList("skillImageJson");
            if (images != null) skillImageJson = images;
        }
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "我的技能");
        // Three skills per row.
        skillsRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MySkillsHaveAdapter(R.layout.item_my_skill, ownedSkills, this);
        skillsRv.setAdapter(adapter);
        // Tapping the empty view reloads the list, whatever state it is showing.
        emptyView.setOnClickListener(new RetryListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the grid each time the screen comes back
        // to the front, for example after AddSkillActivity closes.
        loadOwnedSkills();
    }

    @Override
    public void onClick(View v) {
    }

    final void loadOwnedSkills() {
        emptyView.showLoading();
        // Signs the token string; buildParams turns the signature into the request parameters.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        // Tagging with this lets the request be cancelled by tag; a cancelled call reaches onError
        // with isCanceled true and is ignored there.
        OkHttpUtils.post().url(ApiUrls.ownedSkillsUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signData)).tag(this).build().execute(new OwnedSkillsCallback(this));
    }

    final void showSkills(List<MySkillsBean.DataBean> skills) {
        // Clearing first means a null list shows as zero skills and the empty state.
        ownedSkills.clear();
        if (skills != null) ownedSkills.addAll(skills);
        // Passes the refilled list back to the adapter so it redraws.
        adapter.setNewData(ownedSkills);
        // For example, three skills give "已有技能(3)".
        countTv.setText("已有技能(" + ownedSkills.size() + ")");
        if (ownedSkills.isEmpty()) {
            emptyView.showEmpty();
        } else {
            emptyView.showContent();
        }
    }

    /** 新增: choose skill categories. */
    @OnClick(R.id.mySkills_add)
    void addSkills() {
        openActivity(AddSkillActivity.class);
    }

    /** 证书: upload the certificates the skills need. */
    @OnClick(R.id.mySkills_photo)
    void photo() {
        openActivity(ReplenishSkillActivity.class);
    }

    /**
     * Static, so it reaches the screen only through its explicit activity reference; each tap
     * calls loadOwnedSkills again.
     */
    static final class RetryListener implements View.OnClickListener {
        final MySkillsActivity activity;

        RetryListener(MySkillsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.loadOwnedSkills();
        }
    }

    /**
     * Parses the skills response with JsonUtils and routes it to showSkills or the error state.
     */
    static final class OwnedSkillsCallback extends com.zhy.http.okhttp.callback.StringCallback {
        final MySkillsActivity activity;

        OwnedSkillsCallback(MySkillsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            // A cancelled call leaves the screen as it is; any other failure shows the error
            // state.
            if (!call.isCanceled()) {
                activity.emptyView.showError();
            }
        }

        @Override
        public void onResponse(String response, int id) {
            // Drops a response that arrives after the activity is destroyed. Below API 17,
            // isDestroyed does not exist, so the check is skipped there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
            MySkillsBean bean = JsonUtils.getInstance().fromJson(response, MySkillsBean.class);
            // Any result other than "1" shows the error state. The code then goes to
            // handleErrorCode, and when that returns false the server's desc is toasted.
            if ("1".equals(bean.getResult())) {
                activity.showSkills(bean.getData());
            } else {
                activity.emptyView.showError();
                if (!CommonUtils.handleErrorCode(activity, bean.getResult())) {
                    activity.showToast(bean.getDesc());
                }
            }
        }
    }
}
