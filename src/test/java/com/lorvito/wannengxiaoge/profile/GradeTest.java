package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GradeActivity;

import org.junit.Test;

/** Grade: the score from xgGradeUrl is counted up to its value, with the parts under it. */
public class GradeTest extends ProfileTestSupport {
    @Test
    public void scoreIsShown() {
        loginAsWorker();
        GradeActivity grade = open(GradeActivity.class, null);
        // The score counts up over time, so the looper clock must move. Plain idle would stop
        // short of the final "85.0".
        idleClock(() -> "85.0".equals(text(grade, R.id.tv_score)));
        assertEquals("完工率", text(grade, R.id.tv_getorder_descrine));
        assertEquals("96", text(grade, R.id.tv_getorder_rate));
    }
}
