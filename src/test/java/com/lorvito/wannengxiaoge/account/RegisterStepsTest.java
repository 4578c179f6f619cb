/*
 * Drives the registration-progress screen into steps 2 and 3, and also starts step 3 directly. It
 * does without the ID-card camera and the picture picker by calling the activities'
 * onActivityResult with the data those screens return. Success is read back from the stub server's
 * start state: the first worker's name, ID number, status, photo count, skill count and address.
 * laidOut makes the progress list build its rows, and photo writes the small PNG that every
 * picture result points at.
 */
package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.RegisterSelectSkillActivity;
import com.lorvito.wannengxiaoge.activity.RegisterThree;
import com.lorvito.wannengxiaoge.activity.RegisterTwo;
import com.lorvito.wannengxiaoge.activity.WhichStepActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wildma.idcardcamera.camera.CameraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Registration progress -> step 2 (real name typed in, three ID photos; OCR can't read them here) and step 3 (skills,
 * with a photo of each certificate the worker's skills need).
 */
public class RegisterStepsTest extends AccountTestSupport {

    @Test
    public void realNameStepIsSubmitted() throws Exception {
        loginAsWorker();
        WhichStepActivity steps = Robolectric.buildActivity(WhichStepActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WhichStepActivity.class)).setup().get();
        TextView phone = (TextView) steps.findViewById(R.id.step_tv_phone);
        // Waiting for the phone number means the worker's info has arrived before the list is
        // used.
        idle(() -> WORKER_PHONE.contentEquals(phone.getText()));
        RecyclerView list = (RecyclerView) steps.findViewById(R.id.step_rv);
        // Row index 1 holds step 2's submit button, so laidOut must have built at least two rows.
        idle(() -> laidOut(list) >= 2);
        list.getChildAt(1).findViewById(R.id.step_btn_submit).performClick();
        RegisterTwo two = next(steps, RegisterTwo.class);
        // the worker's name on record fills the field first; what is typed then stays
        EditText name = two.findViewById(R.id.RegisterTow_edt_name);
        idle(() -> name.length() > 0);
        type(two, R.id.RegisterTow_edt_name, "王建华");
        type(two, R.id.RegisterTow_edt_idNum, "110101199003070011");
        File photo = photo();
        // Each of the three photo frames is tapped and then answered with the same PNG; the 300 ms
        // idle lets each result settle before the next tap.
        for (int slot : new int[]{R.id.imageFl1, R.id.imageFl2, R.id.imageFl3}) {
            click(two, slot);
            deliverIdCardPhoto(two, photo);
            idleFor(300);
        }
        // the stand-in reads no picture: the front is "not recognised" and what was typed stays
        idle(() -> "未能识别身份证，请手动填写姓名和身份证号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("王建华", ((EditText) two.findViewById(R.id.RegisterTow_edt_name)).getText().toString());
        click(two, R.id.registerTwo_btn_next);
        idle(two::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());
        // The logged-in worker is expected to be first in the stub's workers list.
        JsonObject worker = state("start").getAsJsonArray("workers").get(0).getAsJsonObject();
        assertEquals("王建华", worker.get("name").getAsString());
        assertEquals("110101199003070011", worker.get("idcard").getAsString());
        assertEquals(2, worker.get("status").getAsInt());
        assertEquals(3, worker.getAsJsonArray("idcardUrls").size());
    }

    @Test
    public void skillsStepIsSubmitted() throws Exception {
        loginAsWorker();
        WhichStepActivity steps = Robolectric.buildActivity(WhichStepActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WhichStepActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) steps.findViewById(R.id.step_rv);
        // Three rows are needed because row index 2 holds step 3's button; the phone text shows
        // the worker's data has arrived.
        idle(() -> laidOut(list) >= 3 && ((TextView) steps.findViewById(R.id.step_tv_phone)).getText().length() > 0);
        list.getChildAt(2).findViewById(R.id.step_btn_submit).performClick();
        RegisterThree three = next(steps, RegisterThree.class);
        click(three, R.id.register_layout_skill);
        // The skill picker is opened for a result, so its intent comes from the started-for-result
        // record; the picker is built from that intent, and the same intent is reused later for
        // receiveResult.
        Intent pick = shadowOf(three).getNextStartedActivityForResult().intent;
        RegisterSelectSkillActivity skills = Robolectric.buildActivity(RegisterSelectSkillActivity.class, pick).setup().get();
        RecyclerView detail = (RecyclerView) skills.findViewById(R.id.skillA_rv_specific);
        idle(() -> detail.getAdapter() != null && detail.getAdapter().getItemCount() > 0);
        com.chad.library.adapter.base.BaseQuickAdapter adapter = (com.chad.library.adapter.base.BaseQuickAdapter) detail.getAdapter();
        // Calls the adapter's item listener directly for position 0; no view is needed.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        click(skills, R.id.skillA_layout_submit);
        idle(skills::isFinishing);
        // Robolectric matches the picker's result to its request code through the original intent,
        // so the same intent is passed back here.
        shadowOf(three).receiveResult(pick, Activity.RESULT_OK, shadowOf(skills).getResultIntent());
        idle(() -> "已选择".contentEquals(((TextView) three.findViewById(R.id.registerThree_tv_select)).getText()));
        // the worker's skills need a certificate (电工证): its photo, as the picture picker hands it back
        RecyclerView certificates = (RecyclerView) three.findViewById(R.id.Register_rv_skills);
        idle(() -> certificates.getAdapter().getItemCount() == 1);
        LocalMedia cert = new LocalMedia();
        cert.setPath(photo().getPath());
        cert.setCompressPath(photo().getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(cert);
        // onActivityResult is protected on Activity; invoking the Activity method reflectively
        // still runs RegisterThree's override by virtual dispatch.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // The list travels under the picker library's EXTRA_RESULT_SELECTION key, the key its own
        // result uses.
        result.invoke(three, 666, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        idleFor(1100); // the submit button takes one tap a second (CommonUtils.isFastClick)
        click(three, R.id.registerThree_btn_submit);
        idle(three::isFinishing);
        JsonObject worker = state("start").getAsJsonArray("workers").get(0).getAsJsonObject();
        // After step 3 the stub must record status 3 and exactly the one picked skill.
        assertEquals(3, worker.get("status").getAsInt());
        assertEquals(1, worker.getAsJsonArray("skillIds").size());
    }

    @Test
    public void skillsStepSendsThePickedAddress() throws Exception {
        loginAsWorker();
        // Starts RegisterThree directly, skipping the progress screen, so results can be fed
        // straight in.
        RegisterThree three = Robolectric.buildActivity(RegisterThree.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterThree.class)).setup().get();
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // Request 3 carries the area under "address"; the detail field is typed separately, and
        // both must reach the server.
        result.invoke(three, 3, Activity.RESULT_OK, new Intent().putExtra("address", "北京市东城区"));
        type(three, R.id.registerThree_edt_details_address, "东四十条1号");
        // Request 2 carries one skill id under "skill", which is enough to make one certificate
        // row appear.
        result.invoke(three, 2, Activity.RESULT_OK, new Intent().putExtra("skill", new long[]{1}));
        RecyclerView certificates = (RecyclerView) three.findViewById(R.id.Register_rv_skills);
        idle(() -> certificates.getAdapter().getItemCount() == 1);
        LocalMedia cert = new LocalMedia();
        // Only the compress path is set here, unlike the other test; the submit still has to go
        // through with it.
        cert.setCompressPath(photo().getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(cert);
        result.invoke(three, 666, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        idleFor(1100);
        click(three, R.id.registerThree_btn_submit);
        idle(three::isFinishing);
        JsonObject worker = state("start").getAsJsonArray("workers").get(0).getAsJsonObject();
        assertEquals("北京市东城区", worker.get("resident").getAsString());
        assertEquals("东四十条1号", worker.get("residentDetail").getAsString());
    }

    /**
     * RecyclerView creates and binds item views only while it is laid out, and nothing on screen
     * does that here. Each call therefore measures the list at exactly 1080x1600, lays it out, and
     * counts the children. Rows that don't fit in that box are not counted.
     */
    static int laidOut(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list.getChildCount();
    }

    /** What the ID card camera hands back (request 17, result 18, the picture's path). */
    static void deliverIdCardPhoto(RegisterTwo two, File photo) throws Exception {
        // The same reflective call as in the tests: the Activity method dispatches to
        // RegisterTwo's override.
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(two, 17, 18, new Intent().putExtra(CameraActivity.IMAGE_PATH, photo.getPath()));
    }

    static File photo() throws Exception {
        // Each call rewrites the same cache file, so all the photos in one test share one path.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.png");
        // A blank 60x40 bitmap is enough to make a valid PNG; its content plays no part.
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
