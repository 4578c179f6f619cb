package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.VerifyCode;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import stubserver.State;
import stubserver.StubServer;

/** Shared steps of the account tests: the picture-code dialog, the SMS code, server-side logins. */
abstract class AccountTestSupport extends AppTestBase {

    /** Taps a view (ButterKnife's debounced listeners take one tap per main-looper turn, so the looper runs first). */
    static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
        // Idling afterwards lets the work the click posted finish before the test looks.
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Starts the activity the given one asked for (its next started intent). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Each call takes the intent off the record, so the next call sees the next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // started from a fragment: recorded on the application
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing was started", intent);
        // Matches on the class name only.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Answers the picture-code dialog the "get code" button opened, then waits for the SMS code. */
    static String passPictureCodeAndGetSms(String phone) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no picture-code dialog", d);
        // The views are looked up in the dialog, not in the activity.
        VerifyCode code = (VerifyCode) d.findViewById(R.id.verifyCode);
        ((EditText) d.findViewById(R.id.verifyLayout_edt_code)).setText(pictureCode(code));
        d.findViewById(R.id.verifyLayout_btn_submit).performClick();
        // Keeps waiting while the stub answers with anything other than 4 to 6 digits, including
        // nothing.
        idle(() -> smsCode(phone).matches("\\d{4,6}"));
        return smsCode(phone);
    }

    static String pictureCode(VerifyCode v) {
        try {
            // This reads VerifyCode's private field "code", so renaming that field breaks this
            // helper.
            Field f = VerifyCode.class.getDeclaredField("code");
            f.setAccessible(true);
            return (String) f.get(v);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String smsCode(String phone) {
        String s = stub("stub/sms?phone=" + phone);
        // A null answer becomes "", so the caller's matches() sees no code instead of throwing.
        return s == null ? "" : s.trim();
    }

    /** Password login against the server (the app sends the password's MD5). */
    static int serverLogin(String phone, String password) {
        String answer = StubServer.postJson("app-platform/ws/xg/login",
                "{\"tel\":\"" + phone + "\",\"password\":\"" + SignUtils.encodePassword(password) + "\",\"loginType\":1}");
        // Only the answer's "result" code comes back.
        return new JsonParser().parse(answer).getAsJsonObject().get("result").getAsInt();
    }

    static JsonObject state(String area) {
        return new JsonParser().parse(State.dump(area)).getAsJsonObject();
    }

    /** The WebView AgentWeb put into the given parent. */
    static android.webkit.WebView firstWebView(android.view.ViewGroup g) {
        // A depth-first search returns the first WebView found, or null when there is none.
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof android.webkit.WebView) return (android.webkit.WebView) g.getChildAt(i);
            if (g.getChildAt(i) instanceof android.view.ViewGroup) {
                android.webkit.WebView w = firstWebView((android.view.ViewGroup) g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
