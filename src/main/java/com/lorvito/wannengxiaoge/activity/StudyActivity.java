/*
 * Offers two choices after a failed exam. Each choice opens its screen and finishes this one, so
 * pressing back from there does not return here.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * "重新学习" after a failed exam (ExamResultActivity): watch the onboarding video again
 * (StudyVideoActivity, exam 1) or go straight to the exam (ExamActivity).
 */
public class StudyActivity extends BaseActivity {
    /**
     * Filled by StudyActivity_ViewBinding, which writes this package-visible field directly.
     */
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.study_tip)
    TextView tipTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "学习培训");
        tipTv.setText("考试未通过，请重新观看培训视频后再参加考试");
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Wired through StudyActivity_ViewBinding with a debounced listener, so a quick double tap
     * opens the video screen once.
     */
    @OnClick(R.id.study_video)
    void video() {
        Bundle bundle = new Bundle();
        // The video screen receives the value 1 under the key exam.
        bundle.putInt("exam", 1);
        openActivity(StudyVideoActivity.class, bundle);
        // finish() right after opening the next screen removes this one from the back stack.
        finish();
    }

    @OnClick(R.id.study_exam)
    void exam() {
        // Opens the exam with no extras and then closes this screen.
        openActivity(ExamActivity.class);
        finish();
    }
}
