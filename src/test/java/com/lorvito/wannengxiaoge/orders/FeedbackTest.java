/*
 * Opens FeedbackActivity for order 3006, passing its order number as an extra, and checks the
 * submit rules. With no kind chosen there is one toast, and with a kind but no text there is
 * another. With both, the screen finishes and the text and order id appear in the stub's stored
 * feedbacks.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Order feedback: a kind and a text are needed; both reach the server with the order. */
public class FeedbackTest extends OrdersTestSupport {

    @Test
    public void feedbackNeedsKindAndText() {
        FeedbackActivity a = open(FeedbackActivity.class, "3006", "orderNum", "WN202612140006");
        click(a.findViewById(R.id.feedback_tv_submit));
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        // The stub's feedback list is still the empty array, so the refused submit stored nothing.
        assertTrue(stub("/stub/orders/feedbacks").contains("\"data\":[]"));
    }

    @Test
    public void feedbackIsSent() {
        FeedbackActivity a = open(FeedbackActivity.class, "3006", "orderNum", "WN202612140006");
        assertEquals("WN202612140006", ((TextView) a.findViewById(R.id.feedback_tv_ordernum)).getText().toString());
        click(a.findViewById(R.id.feedback_layout_reason));
        idle(() -> a.findViewById(R.id.tv_finish) != null);
        // the picker's 完成 takes the first kind
        click(a.findViewById(R.id.tv_finish));
        TextView reason = a.findViewById(R.id.feedback_tv_reason);
        assertTrue(reason.getText().length() > 0);
        click(a.findViewById(R.id.feedback_tv_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.feedback_edt_content)).setText("客户不在家，改约明天");
        click(a.findViewById(R.id.feedback_tv_submit));
        // The screen finishing is the sign the send went through; only then is the stored list
        // read.
        idle(a::isFinishing);
        String kept = stub("/stub/orders/feedbacks");
        // The stored feedbacks are the assert's message, so a failure prints what was kept.
        assertTrue(kept, kept.contains("客户不在家，改约明天") && kept.contains("3006"));
    }
}
