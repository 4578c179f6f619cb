package com.lorvito.wannengxiaoge.start;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GetCodeActivity;
import com.lorvito.wannengxiaoge.activity.LoginActivity;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by SMS code: LoginActivity asks for the code, GetCodeActivity takes it and logs in (once: the code is then
 *  used up); after the countdown the code can be asked for again. */
public class SmsLoginTest extends StartTestSupport {

    @Test
    public void codeFromTheServerLogsTheWorkerIn() {
        Intent toCode = askForCode();
        assertEquals(WORKER_PHONE, toCode.getStringExtra("tel"));

        GetCodeActivity code = open(GetCodeActivity.class, toCode);
        assertEquals(WORKER_PHONE, ((TextView) code.findViewById(R.id.code_tel)).getText().toString());
        // The code the server sent to this phone, read back from it.
        String sent = stub("stub/sms?phone=" + WORKER_PHONE);
        ((EditText) code.findViewById(R.id.login_edt_code)).setText(sent);
        nextStarted(MainActivity.class);
        assertEquals("张师傅", new BaseDao<UserData>(app()).getById(1L, UserData.class).getName());

        // the code is used up: typed in again, it logs no one in
        GetCodeActivity again = open(GetCodeActivity.class, toCode);
        ((EditText) again.findViewById(R.id.login_edt_code)).setText(sent);
        // The second use is refused by the server and shown in a dialog.
        idle(() -> dialogText().contains("验证码错误"));
    }

    @Test
    public void resendIsOfferedAfterTheCountdown() {
        GetCodeActivity code = open(GetCodeActivity.class, askForCode());
        TextView resend = code.findViewById(R.id.login_tv_getcode);
        // 61 s of main-looper time run the countdown out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", resend.getText().toString());
        assertTrue(resend.isEnabled());
    }

    /** On the login screen the worker types the phone and asks for a code: the code screen it opens. */
    private Intent askForCode() {
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // Let the version check answer, then drop what opening started, so nextStarted sees only
        // the code screen.
        idleFor(300);
        shadowOf(app()).clearNextStartedActivities();
        ((EditText) login.findViewById(R.id.login_edt_pn)).setText(WORKER_PHONE);
        click(login, R.id.login_tv_code);
        return nextStarted(GetCodeActivity.class);
    }
}
