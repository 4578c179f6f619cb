package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ExamActivity;
import com.lorvito.wannengxiaoge.activity.ExamResultActivity;
import com.lorvito.wannengxiaoge.activity.WhichStepActivity;
import com.lorvito.wannengxiaoge.activity.more.ExaminShowActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/**
 * Onboarding exam: each subject's options come from the server; all right answers pass (14). A worker the
 * registration progress sends to the exam (status 8) goes on to the main screen once it is passed.
 */
public class ExamTest extends ProfileTestSupport {
    static final String[][] RIGHT = {{"与客户确认故障和报价"}, {"穿着工装上门", "完工后清理现场"},
            {"按平台价目耐心说明"}, {"在App中完成订单并请客户评价"}, {"半小时内"}};

    @Test
    public void rightAnswersPass() {
        loginAsWorker();
        ExamActivity exam = open(ExamActivity.class, null);
        Intent result = pass(exam);
        assertEquals(ExamResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("14", result.getStringExtra("result"));
    }

    @Test
    public void aPassLeadsFromTheProgressScreenToTheMainScreen() {
        synchronized (State.class) {
            State.of("start").getAsJsonArray("workers").get(0).getAsJsonObject().addProperty("status", 8);
        }
        loginAsWorker();
        ActivityController<WhichStepActivity> progress = Robolectric.buildActivity(WhichStepActivity.class,
                new Intent().setClassName("com.lorvito.wannengxiaoge", WhichStepActivity.class.getName())).setup();
        idle(() -> shadowOf(progress.get()).peekNextStartedActivity() != null);
        Intent toExam = shadowOf(progress.get()).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), toExam.getComponent().getClassName());
        progress.pause().stop();
        pass(Robolectric.buildActivity(ExamActivity.class, toExam).setup().get());
        progress.restart().start().resume();
        idle(() -> shadowOf(progress.get()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(progress.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger on an option's letter chooses that option, as one on its text does: the exam goes on. */
    @Test
    public void aTapOnTheLetterChoosesTheOption() {
        loginAsWorker();
        ExamActivity exam = open(ExamActivity.class, null);
        RecyclerView options = (RecyclerView) exam.findViewById(R.id.select_rv);
        idle(() -> "1".equals(text(exam, R.id.select_number_tv)) && row(options, RIGHT[0][0]) != null);
        View row = row(options, RIGHT[0][0]);
        View letter = row.findViewById(R.id.select_cb);
        float x = letter.getLeft() + letter.getWidth() / 2f, y = letter.getTop() + letter.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        click(exam.findViewById(R.id.below_tv));
        idle(() -> "2".equals(text(exam, R.id.select_number_tv)));
    }

    /** A press on the answer button before the subjects and their options have come back does nothing. */
    @Test
    public void aPressBeforeTheSubjectsLoadDoesNothing() {
        loginAsWorker();
        ExamActivity exam;
        synchronized (State.class) {   // the server answers nothing meanwhile: the press comes before the subjects
            exam = open(ExamActivity.class, null);
            exam.findViewById(R.id.below_tv).performClick();
        }
        idle(() -> "1".equals(text(exam, R.id.select_number_tv)));
    }

    /** The older exam page (ExaminShowActivity): when its screenshot upload fails, the wait ends with a toast and nothing crashes. */
    @Test
    public void aFailedScreenshotUploadEndsTheWait() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ExaminShowActivity_ page = open(ExaminShowActivity_.class, new Intent().putExtra("url", "about:blank"));
        click(page.findViewById(R.id.submitbt));
        idle(() -> "截图上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Answers every subject right; returns what the exam started (the result screen). */
    static Intent pass(ExamActivity exam) {
        RecyclerView options = (RecyclerView) exam.findViewById(R.id.select_rv);
        for (int i = 0; i < RIGHT.length; i++) {
            final String number = String.valueOf(i + 1);
            idle(() -> number.equals(text(exam, R.id.select_number_tv)) && options.getAdapter().getItemCount() > 0
                    && row(options, RIGHT[Integer.parseInt(number) - 1][0]) != null);
            for (String answer : RIGHT[i]) click(row(options, answer));
            click(exam.findViewById(R.id.below_tv));
        }
        idle(() -> shadowOf(exam).peekNextStartedActivity() != null);
        return shadowOf(exam).getNextStartedActivity();
    }
}
