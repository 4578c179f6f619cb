/*
 * Handles the response to the skill-category request made by AddSkillActivity. On success it
 * replaces the adapter's data and pre-marks every category the user already owns. It puts the
 * children of each owned category into selectedSkills and styles the submit button by whether
 * anything ended up selected. On failure it shows the server's description.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SortSkill;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class AddSkillCallback extends StringCallback {
    final AddSkillActivity activity;

    AddSkillCallback(AddSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call leaves the loading dialog alone; any other failure closes it.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }

    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        SortSkill sort = JsonUtils.getInstance().fromJson(response, SortSkill.class);
        // A result of "1" means success; any other value falls through to the description toast.
        if (sort.getResult().equals("1")) {
            activity.sortList = sort.getData();
            activity.skillAdapter.setNewData(activity.sortList);
            //已经选过数据处理
            if (activity.ownedSkills != null) {
                for (int i = 0; i < activity.ownedSkills.size(); i++) {
                    for (int j = 0; j < activity.sortList.size(); j++) {
                        // Both ids are compared as primitive longs, so equal values match even
                        // when the owned id is a boxed Long.
                        if (activity.sortList.get(j).getId() == activity.ownedSkills.get(i).getId().longValue()) {
                            activity.sortList.get(j).setChoose(true);
                            activity.selectedSkills.addAll(activity.sortList.get(j).getChildren());
                        }
                    }
                }
                // An empty selection shows the greyed button; any chosen child shows the active
                // one.
                if (activity.selectedSkills.size() == 0) {
                    activity.tv_submit.setBackgroundResource(R.drawable.e6e6e6dp22);
                    activity.tv_submit.setTextColor(activity.getResources().getColor(R.color.weixiuhui));
                } else {
                    activity.tv_submit.setBackgroundResource(R.drawable.getorder);
                    activity.tv_submit.setTextColor(activity.getResources().getColor(R.color.white));
                }
                // Needed because the choose flags were set after setNewData had already bound the
                // rows.
                activity.skillAdapter.notifyDataSetChanged();
            }
        } else {
            activity.showToast(sort.getDesc());
        }

    }
}
