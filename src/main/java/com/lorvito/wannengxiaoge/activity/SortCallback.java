/*
 * Receives the parsed category list for the registration skill picker and chooses between the
 * content, empty and error states of the activity's emptyView. On success it stores the list and
 * sets each skill's check flag from selectedIds. It then puts the first category's skills in
 * detailList and builds the adapters.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.SortSkill;
import com.lorvito.wannengxiaoge.utils.BeanCallback;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import okhttp3.Call;

/**
 * Skill picker of registration: the skill categories with their skills (skillsUrl). The skills the
 * worker had chosen before are ticked, the first category is shown.
 */
class SortCallback extends BeanCallback {
    final RegisterSelectSkillActivity activity;

    /**
     * clazz goes to BeanCallback. onResponse casts the delivered object to SortSkill, so clazz
     * must produce a SortSkill.
     */
    SortCallback(RegisterSelectSkillActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.emptyView.showError();
    }

    @Override
    public void onResponse(Object o, int id) {
        SortSkill bean = (SortSkill) o;
        if (bean == null) {
            activity.emptyView.showError();
            return;
        }
        // Content needs result 1 and at least one category. Result 1 with a null or empty list
        // falls to the empty state below.
        if ("1".equals(bean.getResult()) && bean.getData() != null && !bean.getData().isEmpty()) {
            activity.sortSkill = bean;
            activity.sortList = bean.getData();
            for (SortSkill.DataEntity sort : activity.sortList) {
                if (sort.getChildren() == null) continue;
                for (SortSkill.DataEntity.ChildrenEntity child : sort.getChildren()) {
                    // Every skill's flag is rewritten, so skills not in selectedIds are unticked.
                    // For example, with selectedIds holding 3, child 3 is checked and child 5
                    // unchecked.
                    child.setCheck(activity.selectedIds.contains(child.getId()));
                }
            }
            // Index 0 exists because the list was checked to be non-empty above, though its
            // children may be null.
            activity.detailList = activity.sortList.get(0).getChildren();
            activity.emptyView.showContent();
            // Called last, after detailList and the check flags are in place.
            activity.setupAdapters();
        } else if ("1".equals(bean.getResult())) {
            activity.emptyView.showEmpty();
        } else if (!CommonUtils.handleErrorCode(activity, bean.getResult())) {
            activity.emptyView.showError();
            activity.showToast(bean.getDesc());
        }
    }
}
