package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ExamActivity;
import com.lorvito.wannengxiaoge.activity.ExamResultActivity;

import org.junit.Test;

/** Onboarding exam: each subject's options come from the server; all right answers pass (14). */
public class ExamTest extends ProfileTestSupport {
    static final String[][] RIGHT = {{"与客户确认故障和报价"}, {"穿着工装上门", "完工后清理现场"},
            {"按平台价目耐心说明"}, {"在App中完成订单并请客户评价"}, {"半小时内"}};

    @Test
    public void rightAnswersPass() {
        loginAsWorker();
        ExamActivity exam = open(ExamActivity.class, null);
        RecyclerView options = (RecyclerView) exam.findViewById(R.id.select_rv);
        for (int i = 0; i < RIGHT.length; i++) {
            final String number = String.valueOf(i + 1);
            idle(() -> number.equals(text(exam, R.id.select_number_tv)) && options.getAdapter().getItemCount() > 0
                    && row(options, RIGHT[Integer.parseInt(number) - 1][0]) != null);
            for (String answer : RIGHT[i]) click(row(options, answer));
            click(exam.findViewById(R.id.below_tv));
        }
        idle(() -> shadowOf(exam).peekNextStartedActivity() != null);
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertEquals(ExamResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("14", result.getStringExtra("result"));
    }
}
