/*
 * Runs an entry exam. On start it titles the top bar, wires the option list to ExamActivityAdapter
 * and requests up to 20 subjects of type code 1; separate callback classes receive each response
 * along with this activity. When the user presses either bottom button, onViewClicked gathers the
 * selected option ids for currentIndex and checks them against the subject's answer. It then
 * either reveals the correct answer or posts the selection through submitAnswer. subjectBean,
 * answersByIndex, currentIndex and canSubmit are the state these steps share.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.ExamActivityAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.ExamResultBean;
import com.lorvito.wannengxiaoge.bean.SubjectAnswersBean;
import com.lorvito.wannengxiaoge.bean.SubjectBean;
import com.lorvito.wannengxiaoge.bean.subject;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.AppConstants;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

public class ExamActivity extends BaseActivity {
    @BindView(R.id.problem_topbar)
    Topbar topbar;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.select_rv)
    RecyclerView selectRv;
    @BindView(R.id.select_number_tv)
    TextView selectNumberTv;
    @BindView(R.id.select_total_tv)
    TextView selectTotalTv;
    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.below_tv)
    TextView belowTv;
    @BindView(R.id.exam_type)
    TextView examTypeTv;
    @BindView(R.id.select_result)
    TextView resultTv;

    com.lorvito.wannengxiaoge.utils.CustomDialog loadingDialog;

    ExamActivityAdapter adapter;

    /**
     * Subject list from the server. Its getData() is indexed by currentIndex, and its exam number
     * is sent with each submitted answer.
     */
    SubjectBean subjectBean;
    ExamResultBean examResult;

    String[] answerArray;

    /**
     * Position of the question on screen. It indexes subjectBean.getData() and is also the key
     * into answersByIndex.
     */
    int currentIndex = 0;

    /**
     * Option lists keyed by question index. Until an entry is filled, a submit press for that
     * question does nothing.
     */
    HashMap<Integer, List<SubjectAnswersBean.DataBean>> answersByIndex = new HashMap<>();

    /**
     * While true, a wrong selection is revealed and the press stops there. Once false, the checks
     * are skipped and the next press submits whatever is selected.
     */
    boolean canSubmit= true;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initWithContext(Context context) {
        // Sets the title, then prepares the list and its click handler before loadSubjects sends
        // the first request.
        CommonUtils.initTopbar(this, topbar, "入职考试");
        initRecyclerView();
        loadSubjects();
    }

    private void initRecyclerView() {
        adapter = new ExamActivityAdapter(this);
        selectRv.setLayoutManager(new LinearLayoutManager(this));
        selectRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExamOptionClickListener(this));
    }

    @OnClick({R.id.top_tv, R.id.below_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_tv:
            case R.id.below_tv:
                // Both buttons share this handler and do the same thing. The answer line is hidden
                // first, so an earlier reveal disappears on each press.
                resultTv.setVisibility(View.GONE);
                if (belowTv.getText().toString().equals("下一题")) {
                }

                // If the subjects or the current options have not loaded, or the subject list is
                // null or empty, the press does nothing.
                if (subjectBean != null && subjectBean.getData() != null && subjectBean.getData().size() != 0
                        && answersByIndex.get(currentIndex) != null) {

                    // Built as the selected option ids, each followed by a comma: picking ids 12
                    // and 15 gives "12,15,".
                    String answerId = "";

                    for (int i = 0; i < answersByIndex.get(currentIndex).size(); i++) {

                        if (answersByIndex.get(currentIndex).get(i).isSelect() == true) {

                            answerId += answersByIndex.get(currentIndex).get(i).getId() + ",";

                        }

                    }

                    // An empty string means nothing was selected, so a toast asks for an answer
                    // and nothing is sent.
                    if (answerId.equals("")) {
                        showToast("请选择答案");
                    } else {

                        // Drops the trailing comma, turning "12,15," into "12,15". A non-empty
                        // answerId always ends with a comma, so this cannot cut a digit.
                        answerId = answerId.substring(0, answerId.length() - 1);

                        String answer = subjectBean.getData().get(currentIndex).getAnswer();
                        String myAnswer = answerId;

                        // Type 1 compares whole strings, so the chosen id must equal the answer
                        // exactly. Any other type is compared as a set of ids.
                        if (subjectBean.getData().get(currentIndex).getType() == 1) {
                            if (!answer.equals(myAnswer) && canSubmit) {
                                showAnswer(answer, myAnswer);
                                canSubmit = false;
                                return;
                            }
                        } else if (canSubmit) {
                            // 所选答案须与正确答案数量一致且逐一包含
                            String[] correctAnswers = answer.split(",");

                            List<String> list1 = Arrays.asList(correctAnswers);

                            String[] myAnswers = myAnswer.split(",");

                            // Counts must match first, so selecting 12 alone against the answer
                            // "12,15" fails here. Equal counts also let the loop below index
                            // myAnswers by list1.size().
                            if (list1.size() != myAnswers.length) {
                                showWrongAnswer(list1);
                                canSubmit = false;
                                return;
                            }

                            // With equal counts, each chosen id must appear among the correct
                            // ones. Order does not matter, so "15,12" matches "12,15".
                            for (int i = 0; i < list1.size(); i++) {

                                if (!list1.contains(myAnswers[i])) {
                                    showWrongAnswer(list1);

                                    canSubmit = false;
                                    return;
                                }
                            }

                        }

                        // Reached on a correct answer, or on any press while canSubmit is false.
                        submitAnswer(subjectBean.getExamNo(), subjectBean.getData().get(currentIndex).getId(), answerId);
                    }

                }

                break;
        }
    }

    /**
     * Marks the right option and the chosen option for a single-answer subject. answer must parse
     * as one integer id, or parseInt throws NumberFormatException. Both positions start at 0, so
     * if no option id matches, the first option is marked correct. If several options are
     * selected, the last one is marked wrong.
     */
    private void showAnswer(String answer, String myAnswer) {
        int correctPosion = 0;
        int wrongPosion = 0;

        int DaAnswer = Integer.parseInt(answer);

        for (int i = 0; i < answersByIndex.get(currentIndex).size(); i++) {
            if (answersByIndex.get(currentIndex).get(i).getId() == DaAnswer) {
                correctPosion = i;
            }
            if (answersByIndex.get(currentIndex).get(i).isSelect() == true) {
                wrongPosion = i;
            }
        }
        resultTv.setVisibility(View.VISIBLE);
        // Shows the letter at the correct option's position; for position 2 that is
        // OPTION_LETTERS[2].
        resultTv.setText("答案 " + AppConstants.OPTION_LETTERS[correctPosion]);

        adapter.setCorrectPosition(correctPosion);
        adapter.setWrongPosition(wrongPosion);
        adapter.notifyDataSetChanged();
    }

    /**
     * Switches the adapter to mode 2 with the correct ids, then collects the letter of each
     * adapter item whose id, as a string, is in list1. For option ids 12, 13 and 15 with the
     * answer "12,15", the text joins OPTION_LETTERS[0] and OPTION_LETTERS[2].
     */
    private void showWrongAnswer(List<String> list1) {
        adapter.setMode(2);
        adapter.setCorrectIds(list1);
        adapter.notifyDataSetChanged();

        String selectedOption = "";

        resultTv.setVisibility(View.VISIBLE);

        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (list1.contains(adapter.getItems().get(i).getId() + "")) {
                selectedOption += AppConstants.OPTION_LETTERS[i];
            }
        }

        resultTv.setText("答案 " + selectedOption);
    }

    /**
     * The signature covers "&subjectTypeCode=1&size=20". The same two values also go into the URL
     * path and in as request parameters.
     */
    private void loadSubjects() {
        int size = 20;
        int subjectTypeCode = 1;

        String data = "&subjectTypeCode=" + subjectTypeCode + "&size=" + size;

        String sign = SignUtils.sign(data);

        OkHttpUtils.get()
                .url(ApiUrls.subjectsUrl + "/" + subjectTypeCode + "/" + size)
                .params(CommonUtils.buildParams(sign))
                .addParams("subjectTypeCode", subjectTypeCode + "")
                .addParams("size", size + "")
                .build()
                .execute(new ExamSubjectsCallback(this));
    }

    /**
     * Fetches the options for one subject. The signature covers "&id=" plus the id, which is also
     * appended to the URL path.
     */
    final void loadSubjectDetail(long id) {
        String data = "&id=" + id;

        String sign = SignUtils.sign(data);

        OkHttpUtils.get()
                .url(ApiUrls.subjectAnswersUrl + "/" + id)
                .params(CommonUtils.buildParams(sign))
                .addParams("id", id + "")
                .build()
                .execute(new ExamAnswersCallback(this));

    }

    /**
     * Posts one answer as JSON. The signature covers only the token, which is also sent as a
     * header, while examNo, subjectId and the answer ids travel in the body.
     */
    private void submitAnswer(String examNo, Long subjectId, String answerContent) {

        LogUtils.logDebug("&examNo=" + examNo
                + "&subjectId=" + subjectId
                + "&answerContent=" + answerContent);

        String data = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(data);
        subject mSubjects = new subject();
        mSubjects.setExamNo(examNo);
        mSubjects.setSubjectId(subjectId);
        mSubjects.setAnswerContent(answerContent);
        mSubjects.setSignData(sign);

        OkHttpUtils.postString()
                .url(ApiUrls.subjectResultUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(mSubjects))
                .build()
                .execute(new ExamSubmitAnswerCallback(this));
    }

    /**
     * Fetches the exam result. Here the signature covers both the token and examNo, and examNo
     * goes in the path and as a parameter.
     */
    final void loadExamResult(String examNo) {
        String data = "&token=" + AppConfig.token + "&examNo=" + examNo;
        String sign = SignUtils.sign(data);
        OkHttpUtils.get()
                .url(ApiUrls.examUrl + "/" + examNo)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .addParams("examNo", examNo + "")
                .build()
                .execute(new ExamSubmitCallback(this));
    }

}
