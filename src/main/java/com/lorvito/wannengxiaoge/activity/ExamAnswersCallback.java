/*
 * Handles the answer-options response for the exam question at ExamActivity.currentIndex. Errors
 * are only logged. On result "1" the options are cached in answersByIndex, the adapter's markers
 * are reset by question type and the cached list is shown; other results go to handleErrorCode,
 * logging desc if it returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.SubjectAnswersBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

class ExamAnswersCallback extends StringCallback {
    final ExamActivity activity;

    ExamAnswersCallback(ExamActivity target) {
        this.activity = target;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("考试答案列表查询接口1------" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("考试答案列表查询接口------" + response);
        SubjectAnswersBean subjectAnswersBean = JsonUtils.getInstance().fromJson(response, SubjectAnswersBean.class);
        if (subjectAnswersBean.getResult().equals("1")) {
            // An index already cached keeps its list, so earlier selections are not overwritten by
            // a fresh fetch.
            if (!activity.answersByIndex.containsKey(activity.currentIndex)) {
                activity.answersByIndex.put(activity.currentIndex, subjectAnswersBean.getData());
            }
            // Type 1 clears both position markers to -1; any other type clears the correct-id list
            // instead.
            if (activity.subjectBean.getData().get(activity.currentIndex).getType() == 1) {
                activity.adapter.setWrongPosition(-1);
                activity.adapter.setCorrectPosition(-1);
            } else {
                activity.adapter.setCorrectIds(new ArrayList<>());
            }
            activity.adapter.setItems(activity.answersByIndex.get(activity.currentIndex),
                    activity.subjectBean.getData().get(activity.currentIndex).getType());
        } else {
            if (!CommonUtils.handleErrorCode(activity, subjectAnswersBean.getResult())) {
                LogUtils.logDebug(subjectAnswersBean.getDesc());
            }
        }

    }
}
