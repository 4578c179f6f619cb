/*
 * Submits problem feedback from the settings screen and checks that it lands in the stub server's
 * account state. A second test shows the two client-side checks, type first and then text, that
 * stop an empty form, with no feedback stored. open() logs the worker in and follows the settings
 * screen to the feedback screen.
 */
package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ProblemFeedbackActivity;
import com.lorvito.wannengxiaoge.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings -> problem feedback: pick a problem type, write the problem, submit. */
public class ProblemFeedbackTest extends AccountTestSupport {

    static ProblemFeedbackActivity open() {
        loginAsWorker();
        SettingActivity s = SettingsTest.openSettings();
        click(s, R.id.setting_feedback);
        return next(s, ProblemFeedbackActivity.class);
    }

    @Test
    public void feedbackReachesTheServer() {
        ProblemFeedbackActivity p = open();
        click(p, R.id.select_style);
        // The type picker's finish button exists only once the picker shows; tapping it without
        // scrolling leaves 功能异常 in the field.
        idle(() -> p.findViewById(R.id.tv_finish) != null);
        click(p, R.id.tv_finish);
        assertEquals("功能异常", ((TextView) p.findViewById(R.id.select_style)).getText().toString());
        type(p, R.id.problem_edt_content, "接单页面偶尔打不开");
        click(p, R.id.problem_tv_submit);
        idle(p::isFinishing);
        assertEquals(1, state("account").getAsJsonArray("feedbacks").size());
        assertEquals("接单页面偶尔打不开", state("account").getAsJsonArray("feedbacks").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void feedbackNeedsATypeAndText() {
        ProblemFeedbackActivity p = open();
        click(p, R.id.problem_tv_submit);
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        ((TextView) p.findViewById(R.id.select_style)).setText("功能异常");
        click(p, R.id.problem_tv_submit);
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        assertEquals(0, state("account").getAsJsonArray("feedbacks").size());
    }
}
