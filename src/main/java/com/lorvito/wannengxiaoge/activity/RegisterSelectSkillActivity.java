/*
 * Skill picker that starts from the skill ids passed in the launching intent and keeps the running
 * selection in selectedIds. That list drives the count label, the select-all toggle, the submit
 * request and the result returned to the caller. sortSkill, sortList and detailList are not filled
 * in this class, so setupAdapters, showCertTips, isAllChecked and toggleSelectAll depend on the
 * request handlers having set them first. Category and submit responses go to SortCallback and
 * SubmitSkillCallback2, which receive this activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.DetailSkillAdapter;
import com.lorvito.wannengxiaoge.adapter.SortKillAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.SortSkill;
import com.lorvito.wannengxiaoge.intoBean.SkillBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 选择技能界面
 */
public class RegisterSelectSkillActivity extends BaseActivity {
  @BindView(R.id.common_topbar)
  Topbar topBar;
  @BindView(R.id.topview)
  View topView;
  @BindView(R.id.empty_view)
  EmptyView emptyView;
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

  List<SortSkill.DataEntity> sortList;//技能分类
  List<SortSkill.DataEntity.ChildrenEntity> detailList;
  /**
   * May hold ids from any category, not only the one currently shown in detailList.
   */
  List<Long> selectedIds = new ArrayList<>();//当前选中的技能id
  LoadingUtils loadingUtils;
  private List<Long> detailIds = new ArrayList<>();
  long[] initialSkillIds = null;//初始拥有的技能
  long[] resultSkills;
  /**
   * Set to true only in returnResult.
   */
  boolean submitted = false;
  @Override
  public void readExtras(Bundle extras) {

  }

  @Override
  public View createCustomView() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_select_skill;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initWithContext(Context context) {
    CommonUtils.initTopbar(this, topBar, "技能中心");
    loadingUtils = new LoadingUtils(this);
    Bundle extras = getIntent().getExtras();
    // Needs the extras and the "dataHaveBeanList" long array to be present; duplicate ids are
    // copied into selectedIds as they are.
    initialSkillIds = extras.getLongArray("dataHaveBeanList");
    for (int i = 0; i < initialSkillIds.length; i++) {
      selectedIds.add(initialSkillIds[i]);
    }
    // Three initial ids show "(3)" before any data arrives.
    tvCount.setText("(" + selectedIds.size() + ")");
    LogUtils.logDebug("已拥有技能个数---" + initialSkillIds.length);
    emptyView.showLoading();
    emptyView.setOnClickListener(new EmptyClickListener(this));
    requestSkillSorts();
  }

  @Override
  public void onClick(View v) {

  }

  /**
   * 绑定数据
   */
  final void setupAdapters() {
    LinearLayoutManager llm = new LinearLayoutManager(this);
    rvSort.setLayoutManager(llm);
    sortAdapter = new SortKillAdapter(R.layout.skill_sort, sortList);
    rvSort.setAdapter(sortAdapter);

    // Detail skills are laid out three per row.
    GridLayoutManager glm = new GridLayoutManager(this, 3);
    rvDetails.setLayoutManager(glm);
    detailAdapter = new DetailSkillAdapter(R.layout.detail_skill, detailList, this);
    rvDetails.setAdapter(detailAdapter);

    sortAdapter.setOnItemClickListener(new SortItemClickListener(this));
    detailAdapter.setOnItemClickListener(new DetailItemClickListener(this));
    //显示考证提示  0是第一个分类的考证提示
    showCertTips(0);
    secondTitle.setText(sortSkill.getData().get(0).getName());
    syncSelectAllState();
  }

  /**
   * 请求分类技能
   */
  final void requestSkillSorts() {
    // The GET request carries only the base signature built by CommonUtils.buildParams; the
    // response goes to SortCallback.
    String signData = SignUtils.baseSign();
    OkHttpUtils.get().url(ApiUrls.skillsUrl)
            .params(CommonUtils.buildParams(signData))
            .tag(this).build().execute(new SortCallback(this, SortSkill.class));

  }

  /**
   * 更新技能计数
   */
  final void updateCount() {
    tvCount.setText("(" + selectedIds.size() + ")");
  }

  /**
   * 提交技能 or 全选
   */
  @OnClick(value = {R.id.skillA_layout_submit, R.id.skill_select})
  void done(View v) {
    // Both the submit layout and the select-all button are bound to this method, so the clicked
    // view's id decides the action.
    switch (v.getId()) {
      case R.id.skillA_layout_submit:
        submitSkills();
        break;
      case R.id.skill_select:
        toggleSelectAll();
        break;
    }
  }

  /**
   * 全选 or 取消全选
   */
  private void toggleSelectAll() {
    // Deselecting removes only the shown category's ids, e.g. selectedIds [1,5] with detail ids
    // [5,6] fully checked becomes [1].
    if (isAllChecked()) {
      selectAll.setChecked(false);
      detailIds.clear();
      for (int i = 0; i < detailList.size(); i++) {
        detailList.get(i).setCheck(false);
        detailIds.add(detailList.get(i).getId());
      }
      // removeAll drops every occurrence of each id, including duplicates carried over from the
      // initial list.
      selectedIds.removeAll(detailIds);
    } else {
      selectAll.setChecked(true);
      for (int i = 0; i < detailList.size(); i++) {
        detailList.get(i).setCheck(true);
        // The contains check stops duplicates, e.g. [1,5] with detail ids [5,6] becomes [1,5,6].
        if (!selectedIds.contains(detailList.get(i).getId())) {
          selectedIds.add(detailList.get(i).getId());
        }
      }
    }

    updateCount();
    // Resets the adapter with the same list so the changed check flags are redrawn.
    detailAdapter.setNewData(detailList);

  }

  /**
   * 上传技能
   */
  private void submitSkills() {
    loadingUtils.showLoading();
    SkillBean skillBean = new SkillBean();
    // Only the token is signed; the selected ids are sent in the body, unsigned.
    String signData = SignUtils.sign("&token=" + AppConfig.token);
    skillBean.setSignData(signData);
    skillBean.setSkillJson(selectedIds);
    OkHttpUtils.postString().url(ApiUrls.repSkillsUrl)
            .mediaType(MediaType.parse("application/json; charset=utf-8"))
            .addHeader(AppConfig.tokenKey, AppConfig.token).tag(this)
            .content(new Gson().toJson(skillBean)).build().execute(new SubmitSkillCallback2(this));
  }

  /**
   * 设置结果并结束
   */
  final void returnResult() {
    // Copies the ids in list order, unboxing each Long into the array.
    resultSkills = new long[selectedIds.size()];
    for (int i = 0; i < selectedIds.size(); i++) {
      resultSkills[i] = selectedIds.get(i);
    }
    submitted = true;
    Intent intent = new Intent();
    intent.putExtra("skill", resultSkills);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * 需要考证的提示
   */
  void showCertTips(int position) {
    String certTips = "";
    // Names are joined with "、" and no trailing separator, e.g. ["A","B"] gives "A、B"; with no
    // cert types the string stays empty and the hint is hidden.
    for (int i = 0; i < sortList.get(position).getCertTypes().size(); i++) {
      if (i == sortList.get(position).getCertTypes().size() - 1) {
        certTips = certTips + sortList.get(position).getCertTypes().get(i).getName();
      } else {
        certTips = certTips + sortList.get(position).getCertTypes().get(i).getName() + "、";
      }
    }
    if (TextUtils.isEmpty(certTips)) {
      explainTv.setVisibility(View.GONE);
    } else {
      explainTv.setVisibility(View.VISIBLE);
      explainTv.setText("该分类下技能需要提交" + certTips);
    }
  }

  final boolean isAllChecked() {
    // Starts false so an empty detailList counts as not all checked, leaving select-all unchecked
    // for an empty category.
    boolean isAllChecked = false;
    for (int i = 0; i < detailList.size(); i++) {
      // Returns at the first unchecked item, e.g. flags [true,false,true] stop at the second item.
      if (!detailList.get(i).isCheck()) {
        return false;
      } else {
        isAllChecked = true;
      }
    }
    return isAllChecked;
  }

  /**
   * 根据全选状态 改变全选框选中状态
   */
  final void syncSelectAllState() {
    if (isAllChecked()) {
      selectAll.setChecked(true);
    } else {
      selectAll.setChecked(false);
    }
  }


}
