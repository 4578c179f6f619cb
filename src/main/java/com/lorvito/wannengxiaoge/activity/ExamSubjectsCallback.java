/*
 * Handles the exam question-list response: it parses the list into ExamActivity.subjectBean and
 * renders the question at currentIndex. On result "1" with a non-empty list it sets the type
 * label, numbered text and progress counter, requests the options through loadSubjectDetail, and
 * labels the bottom button submit or next. Other results go to handleErrorCode, logging desc if it
 * returns false; network errors are only logged.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.bean.SubjectBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ExamSubjectsCallback extends StringCallback {
    final ExamActivity activity;

    ExamSubjectsCallback(ExamActivity target) {
        this.activity = target;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("考试题目列表查询接口------" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("考试题目列表查询接口------" + response);
        activity.subjectBean = JsonUtils.getInstance().fromJson(response, SubjectBean.class);
        if (activity.subjectBean.getResult().equals("1")) {
            // A null or empty list leaves the screen unchanged.
            if (activity.subjectBean.getData() != null && activity.subjectBean.getData().size() != 0) {
                String type;
                // Type 1 gets the single-choice label; every other type gets the multiple-choice
                // label.
                if (activity.subjectBean.getData().get(activity.currentIndex).getType() == 1) {
                    type = "单选题";
                } else {
                    type = "多选题 ";
                }
                activity.examTypeTv.setText(type);
                // Shown numbers are one-based: currentIndex 0 displays as 1, with the total shown
                // as "/N".
                activity.numberTv.setText((activity.currentIndex + 1) + "、" + activity.subjectBean.getData().get(activity.currentIndex).getName());
                activity.selectNumberTv.setText(activity.currentIndex + 1 + "");
                activity.selectTotalTv.setText("/" + activity.subjectBean.getData().size());

                activity.loadSubjectDetail(activity.subjectBean.getData().get(activity.currentIndex).getId());
                //调动答案列表查询接口，展示题目所有答案
                if (activity.currentIndex == activity.subjectBean.getData().size() - 1) {
                    activity.belowTv.setText("提交");
                } else {
                    activity.belowTv.setText("下一题");
                }
                activity.topTv.setVisibility(View.GONE);

            }
        } else {
            if (!CommonUtils.handleErrorCode(activity, activity.subjectBean.getResult())) {
                LogUtils.logDebug(activity.subjectBean.getDesc());
            }
        }
    }
}
