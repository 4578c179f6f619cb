/*
 * Handles the reply after one answer is submitted and moves the exam on. When result is "1" and
 * questions remain, currentIndex advances, the header and counter are redrawn, and the next
 * options come from answersByIndex if cached or from loadSubjectDetail otherwise; canSubmit is
 * turned back on. When the submitted question was the last, loadExamResult is called with the exam
 * number. Network errors are only logged, and an invalid JSON body only prints its stack trace.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class ExamSubmitAnswerCallback extends StringCallback {
    final ExamActivity activity;

    ExamSubmitAnswerCallback(ExamActivity target) {
        this.activity = target;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("题目结果提交接口------" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("题目结果提交接口------" + response);
        try {
            JSONObject obj = new JSONObject(response);
            String result = obj.getString("result");
            if (obj.getString("result").equals("1")) {
                // E.g. with 5 questions, indexes 0 to 3 advance, and index 4 takes the results
                // branch.
                if (activity.currentIndex < activity.subjectBean.getData().size() - 1) {
                    // Incremented before any redraw, so every later lookup refers to the next
                    // question.
                    activity.currentIndex++;
                    LogUtils.logDebug("第几道题----" + activity.currentIndex);
                    String type;
                    if (activity.subjectBean.getData().get(activity.currentIndex).getType() == 1) {
                        type = "单选";
                    } else {
                        type = "多选";
                    }
                    activity.examTypeTv.setText(type);
                    activity.numberTv.setText((activity.currentIndex + 1) + "、" + activity.subjectBean.getData().get(activity.currentIndex).getName());
                    activity.selectNumberTv.setText(activity.currentIndex + 1 + "");
                    activity.selectTotalTv.setText("/" + activity.subjectBean.getData().size());
//                                            取下一题答案回显处理

                    if (!activity.answersByIndex.containsKey(activity.currentIndex)) {
                        activity.loadSubjectDetail(activity.subjectBean.getData().get(activity.currentIndex).getId());
                    } else {
                        // Markers are reset by type in the same way as after a fresh load.
                        if (activity.subjectBean.getData().get(activity.currentIndex).getType() == 1) {
                            activity.adapter.setWrongPosition(-1);
                            activity.adapter.setCorrectPosition(-1);
                        } else {
                            activity.adapter.setCorrectIds(new ArrayList<>());
                        }
                        activity.adapter.setItems(activity.answersByIndex.get(activity.currentIndex),
                                activity.subjectBean.getData().get(activity.currentIndex).getType());
                    }
                    // Lets option taps through again for the new question.
                    activity.canSubmit = true;
                    //最后一道题，提交
                    if (activity.currentIndex == activity.subjectBean.getData().size() - 1) {
                        activity.belowTv.setText("提交");
                    } else {
                        activity.belowTv.setText("下一题");
                    }
                    activity.selectNumberTv.setText(activity.currentIndex + 1 + "");
                    activity.selectTotalTv.setText("/" + activity.subjectBean.getData().size());
                } else {
                    // Reached when currentIndex is at or past the last index; only exactly the
                    // last index loads the result.
                    if (activity.currentIndex == activity.subjectBean.getData().size() - 1) {
                        //提交答案完成之后跳结果页面
                        activity.loadExamResult(activity.subjectBean.getExamNo());
                    }
                }
            } else {
                if (CommonUtils.handleErrorCode(activity, result)) {
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
