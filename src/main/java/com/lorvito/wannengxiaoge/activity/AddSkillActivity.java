package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.AddSkillAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.MySkillsBean;
import com.lorvito.wannengxiaoge.bean.SortSkill;
import com.lorvito.wannengxiaoge.intoBean.SkillBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * "新增技能": pick whole skill categories (AddSkillItemClickListener toggles one and all its
 * children); categories the worker already owns start chosen. 确定 sends every chosen child's id to
 * repSkillsUrl (AddSkillCallback2), then SelectSkillActivity fine-tunes the single skills.
 */
public class AddSkillActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.addSkill_rv)
    RecyclerView skillRv;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    LoadingUtils loadingUtils;
    AddSkillAdapter skillAdapter;
    List<SortSkill.DataEntity> sortList = new ArrayList<>();
    /** Skills the worker owns, read from ownedSkillsUrl before the categories load. */
    List<MySkillsBean.DataBean> ownedSkills;
    List<SortSkill.DataEntity.ChildrenEntity> selectedSkills = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_skill;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "新增技能");
        loadingUtils = new LoadingUtils(this);
        // Three categories per row.
        skillRv.setLayoutManager(new GridLayoutManager(this, 3));
        skillAdapter = new AddSkillAdapter(R.layout.item_add_skill, sortList, this);
        skillRv.setAdapter(skillAdapter);
        skillAdapter.setOnItemClickListener(new AddSkillItemClickListener(this));
        loadingUtils.show();
        // Only the owned-skills request starts here. Its callback then calls loadSorts, so the
        // categories load after ownedSkills is known or has failed.
        loadOwnedSkills();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    final void loadOwnedSkills() {
        // Signed with the token, unlike loadSorts, which uses the base signature and sends no
        // token header.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.post().url(ApiUrls.ownedSkillsUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signData)).tag(this).build().execute(new OwnedCallback(this));
    }

    final void loadSorts() {
        String signData = SignUtils.baseSign();
        OkHttpUtils.post().url(ApiUrls.skillsUrl).params(CommonUtils.buildParams(signData))
                .tag(this).build().execute(new AddSkillCallback(this));
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // Nothing is sent until at least one skill is chosen.
        if (selectedSkills.isEmpty()) {
            showToast("请选择技能");
            return;
        }
        // Stays shown until openSelectSkill hides it.
        loadingUtils.show();
        List<Long> ids = new ArrayList<>();
        // A child reached through two chosen categories is sent once. For example, selected ids 5,
        // 7, 5 are sent as [5, 7].
        for (SortSkill.DataEntity.ChildrenEntity child : selectedSkills) {
            if (!ids.contains(child.getId())) ids.add(child.getId());
        }
        SkillBean skillBean = new SkillBean();
        skillBean.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        skillBean.setSkillJson(ids);
        OkHttpUtils.postString().url(ApiUrls.repSkillsUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(skillBean)).tag(this).build().execute(new AddSkillCallback2(this));
    }

    /** After the categories are saved: SelectSkillActivity with the chosen ids. */
    final void openSelectSkill() {
        loadingUtils.hide();
        // Unlike submit, this copies selectedSkills as they are, so an id held by two entries is
        // passed twice.
        long[] ids = new long[selectedSkills.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selectedSkills.get(i).getId();
        }
        Bundle bundle = new Bundle();
        bundle.putLongArray("dataHaveBeanList", ids);
        openActivity(SelectSkillActivity.class, bundle);
        // Closing this screen means going back from SelectSkillActivity does not return here.
        finish();
    }

    static final class OwnedCallback extends com.zhy.http.okhttp.callback.StringCallback {
        final AddSkillActivity activity;

        OwnedCallback(AddSkillActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            // A cancelled call loads nothing more. Any other error still loads the categories,
            // with ownedSkills left null.
            if (!call.isCanceled()) activity.loadSorts();
        }

        @Override
        public void onResponse(String response, int id) {
            MySkillsBean bean = JsonUtils.getInstance().fromJson(response, MySkillsBean.class);
            // Only result "1" fills ownedSkills. Any other answer leaves it unchanged, and the
            // categories still load.
            if ("1".equals(bean.getResult())) {
                activity.ownedSkills = bean.getData();
            }
            activity.loadSorts();
        }
    }
}
