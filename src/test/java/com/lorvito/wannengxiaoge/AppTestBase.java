package com.lorvito.wannengxiaoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in server runs (once per JVM) and is reseeded before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String WORKER_PHONE = "13800000000";
    public static final String WORKER_PASSWORD = "123456";

    static {
        // before the Application (and ApiUrls) is set up, so ApiUrls picks up the server's address
        StubServer.ensureStarted();
    }

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    @Before
    public void resetServer() throws Exception {
        StubServer.ensureStarted();
        State.reset();
        // the tests share one sandbox: a click at the end of the test before must not make this
        // test's first click count as a double click for CommonUtils.isFastClick
        java.lang.reflect.Field lastClick = com.lorvito.wannengxiaoge.utils.CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    /** Waits for the next screen any activity starts and checks its class. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        final Intent[] next = new Intent[1];
        idle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Runs the main looper until the condition holds (HTTP callbacks come back on it); fails after 10 s. */
    protected static void idle(BooleanSupplier done) {
        idle(done, 10000);
    }

    protected static void idle(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no HTTP call is running or queued, then runs the answers they posted to the main looper. */
    protected static void idleUntilAnswered() {
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher();
        idle(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Lets pending HTTP callbacks arrive: runs the main looper for about ms milliseconds. */
    protected static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Logs the seeded worker in against the stand-in server and stores what LoginActivity's
     * LoginCallback2 stores on a successful login: AppConfig.token/merchantId, the UserData row (id 1),
     * and the SpUtils flags isLogin, token, username, userpass, isSaas, xgStatus. Returns the token.
     */
    protected static String loginAsWorker() {
        String password = SignUtils.encodePassword(WORKER_PASSWORD);
        String answer = StubServer.postJson("app-platform/ws/xg/login",
                "{\"tel\":\"" + WORKER_PHONE + "\",\"password\":\"" + password + "\",\"loginType\":1}");
        JsonObject o = new JsonParser().parse(answer).getAsJsonObject();
        if (o.get("result").getAsInt() != 1) throw new AssertionError("login refused: " + answer);
        JsonObject d = o.getAsJsonObject("data");
        String token = d.get("token").getAsString();
        AppConfig.token = token;
        AppConfig.merchantId = str(d, "merchantId");
        Context context = RuntimeEnvironment.getApplication();
        UserData user = new UserData();
        user.setId(1L);
        user.setName(str(d, "name"));
        user.setSex(str(d, "sex"));
        user.setAvatarAddress(str(d, "avatarAddress"));
        user.setAge(str(d, "age"));
        user.setToken(token);
        user.setPushId(str(d, "pushId"));
        user.setJobNumber(str(d, "jobNumber"));
        user.setStatus(d.get("status").getAsInt());
        user.setIncomeAccountAmount(str(d, "incomeAccountAmount"));
        user.setBond(str(d, "bond"));
        user.setFreezingAmount(str(d, "freezingAmount"));
        user.setMerchantId(str(d, "merchantId"));
        BaseDao<UserData> dao = new BaseDao<>(context);
        if (dao.loadAll(UserData.class).isEmpty()) {
            dao.insert(user);
        } else {
            dao.update(user);
        }
        SpUtils.put(context, "isLogin", true);
        SpUtils.put(context, "token", token);
        SpUtils.put(context, "username", WORKER_PHONE);
        SpUtils.put(context, "userpass", "");
        SpUtils.put(context, "isSaas", str(d, "isSaas").isEmpty() ? "1" : str(d, "isSaas"));
        SpUtils.put(context, "xgStatus", d.get("status").getAsInt());
        return token;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A tap as a user makes it: the click, then the main looper runs (ButterKnife's debounce re-arms there). */
    protected static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the app's message dialog (CustomDialog) now showing; "" while none shows, e.g. behind a loading dialog. */
    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        View content = d == null || !d.isShowing() ? null : d.findViewById(R.id.feedback_dialog_content);
        return content == null ? "" : ((TextView) content).getText().toString();
    }

    /** The text of the TextView with that id under root; null when there is none. */
    protected static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Taps the yes button of the app's message dialog now showing. */
    protected static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.feedback_btn_yes));
    }

    /** GET on the stand-in server (its test endpoints: "stub/sms?phone=..", "stub/card", "stub/requests" ...); returns the body. */
    protected static String stub(String pathAndQuery) {
        return StubServer.call(pathAndQuery);
    }
}
