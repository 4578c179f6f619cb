package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.face.FaceActivity;
import com.lorvito.wannengxiaoge.activity.face.FaceApiService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Real name: the name and ID number are checked on the screen; the face check's outcome goes to faceFailUrl. */
public class RealNameTest extends ProfileTestSupport {
    @After
    public void noFace() {
        FaceApiService.standInScore = 0;
    }

    static RealNameActivity filled(String name, String id) {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        RealNameActivity real = open(RealNameActivity.class, null);
        ((EditText) real.findViewById(R.id.card_name_edt)).setText(name);
        ((EditText) real.findViewById(R.id.card_id_edt)).setText(id);
        click(real.findViewById(R.id.real_next));
        return real;
    }

    @Test
    public void badInputIsRefused() {
        loginAsWorker();
        filled("", "130102198901011234");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        filled("张师傅", "12345");
        assertEquals("身份证格式错误，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    /** A Taiwan number typed with a small first letter is checked like one with a capital: it goes on to the face check. */
    @Test
    public void taiwanNumberWithSmallLetterGoesOn() {
        loginAsWorker();
        assertEquals(FaceActivity.class.getName(), started(filled("张师傅", "a123456789")));
    }

    /** A Macau number (first digit 1 or 5) goes on to the face check; one starting with 7 is refused. */
    @Test
    public void macauNumberGoesOn() {
        loginAsWorker();
        assertEquals(FaceActivity.class.getName(), started(filled("张师傅", "1234567(8)")));
        filled("张师傅", "7234567(8)");
        assertEquals("身份证格式错误，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceMissCountsAndMatchRecordsRealName() {
        loginAsWorker();
        RealNameActivity real = filled("张师傅", "130102198901011238");
        assertEquals(FaceActivity.class.getName(), started(real));
        Intent face = new Intent().putExtra("username", "张师傅").putExtra("idnumber", "130102198901011238");

        FaceActivity miss = open(FaceActivity.class, face);
        idle(() -> "去手动认证".equals(text(miss, R.id.face_next)));
        idle(() -> worker().has("faceFailures") && worker().get("faceFailures").getAsInt() == 1);

        FaceApiService.standInScore = 95;
        FaceActivity match = open(FaceActivity.class, face);
        idle(() -> "继续操作".equals(text(match, R.id.face_next)));
        assertTrue(profileState().get("realNameDone").getAsBoolean());
        assertEquals(1, worker().get("faceFailures").getAsInt());
    }
}
