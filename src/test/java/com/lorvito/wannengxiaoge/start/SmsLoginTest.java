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

import static org.junit.Assert.assertEquals;

/** Login by SMS code: LoginActivity asks for the code, GetCodeActivity takes it and logs in. */
public class SmsLoginTest extends StartTestSupport {

    @Test
    public void codeFromTheServerLogsTheWorkerIn() {
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        idleFor(300);
        org.robolectric.Shadows.shadowOf(app()).clearNextStartedActivities();
        ((EditText) login.findViewById(R.id.login_edt_pn)).setText(WORKER_PHONE);
        click(login, R.id.login_tv_code);
        Intent toCode = nextStarted(GetCodeActivity.class);
        assertEquals(WORKER_PHONE, toCode.getStringExtra("tel"));

        GetCodeActivity code = open(GetCodeActivity.class, toCode);
        assertEquals(WORKER_PHONE, ((TextView) code.findViewById(R.id.code_tel)).getText().toString());
        String sent = stub("stub/sms?phone=" + WORKER_PHONE);
        ((EditText) code.findViewById(R.id.login_edt_code)).setText(sent);
        nextStarted(MainActivity.class);
        assertEquals("张师傅", new BaseDao<UserData>(app()).getById(1L, UserData.class).getName());
    }
}
