/*
 * Covers three skill flows for the logged-in worker: adding the skills of the listed categories,
 * refusing an empty selection, and uploading photos. The upload test builds photo files with
 * picture and feeds them to ReplenishSkillActivity through picked, as if the picture picker had
 * returned. It then reads each stored URL back with fetch and compares the bytes with what was
 * sent. Worker and profile state are read after each step to show what the server kept.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AddSkillActivity;
import com.lorvito.wannengxiaoge.activity.MySkillsActivity;
import com.lorvito.wannengxiaoge.activity.ReplenishSkillActivity;
import com.lorvito.wannengxiaoge.activity.SelectSkillActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Skills: owned skills listed; 新增 keeps the chosen categories' skills (repSkillsUrl) and goes on to SelectSkillActivity;
 * 证书 uploads the certificate and skill photos in one request (storageImageAliasUrl), every one kept and served back.
 */
public class SkillsTest extends ProfileTestSupport {
    @Test
    public void addingSkillsIsKept() {
        loginAsWorker();
        MySkillsActivity mine = open(MySkillsActivity.class, null);
        idle(() -> "已有技能(2)".equals(text(mine, R.id.mySkills_count)));
        click(mine.findViewById(R.id.mySkills_add));
        assertEquals(AddSkillActivity.class.getName(), started(mine));

        AddSkillActivity add = open(AddSkillActivity.class, null);
        idle(() -> items(add, R.id.addSkill_rv) == 3);
        // Submitting here finishes the screen and hands on to SelectSkillActivity.
        click(add.findViewById(R.id.tv_submit));
        idle(add::isFinishing);
        assertEquals(SelectSkillActivity.class.getName(), started(add));
        JsonArray owned = worker().getAsJsonArray("skillIds");
        assertEquals(5, owned.size()); // every skill of the two categories already held
        // This is a substring check on the JSON text, so an id such as 113 or 130 would also
        // match.
        assertTrue(owned.toString().contains("13"));
    }

    @Test
    public void submittingNoSkillIsRefused() {
        loginAsWorker();
        SelectSkillActivity select = open(SelectSkillActivity.class, new Intent().putExtra("dataHaveBeanList", new long[0]));
        idle(() -> items(select, R.id.skillA_rv_sort) == 3);
        click(select.findViewById(R.id.skillA_layout_submit));
        assertEquals("请至少选择一项技能", ShadowToast.getTextOfLatestToast());
        // The worker still has the two skills seen before, so the refused submit sent nothing that
        // changed the worker.
        assertEquals(2, worker().getAsJsonArray("skillIds").size());
    }

    @Test
    public void everyUploadedPhotoIsKept() throws Exception {
        loginAsWorker();
        MySkillsActivity mine = open(MySkillsActivity.class, null);
        click(mine.findViewById(R.id.mySkills_photo));
        ReplenishSkillActivity photos = Robolectric.buildActivity(ReplenishSkillActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        idle(() -> items(photos, R.id.skills_rv) == 1); // 电工证, still without a photo
        File first = picture("skill-1", 1);
        File second = picture("skill-2", 2);
        // The two calls differ only in request code, and the later assertions expect 188's files
        // among skillImages and 666's file as the certificate.
        picked(photos, 188, first, second); // two photos of the skills
        picked(photos, 666, picture("cert", 3)); // the certificate's photo
        click(photos.findViewById(R.id.submit_skill));
        idle(photos::isFinishing);

        JsonArray kept = worker().getAsJsonArray("skillImages");
        assertEquals(2, kept.size());
        Set<String> served = new HashSet<>();
        // ISO-8859-1 maps each byte to one char and back, so equal strings mean equal bytes, and
        // the sets make the check ignore the order of the stored URLs.
        for (JsonElement url : kept) served.add(new String(fetch(url.getAsString()), "ISO-8859-1"));
        Set<String> sent = new HashSet<>();
        for (File f : new File[]{first, second}) sent.add(new String(Files.readAllBytes(f.toPath()), "ISO-8859-1"));
        assertEquals(sent, served);
        String cert = profileState().getAsJsonArray("certs").get(0).getAsJsonObject().get("url").getAsString();
        // picture rewrites cert.jpg with the same seed, so these bytes equal the ones uploaded.
        assertArrayEquals(Files.readAllBytes(picture("cert", 3).toPath()), fetch(cert));
    }

    /** A picture file (bytes of every value, different for each seed). */
    static File picture(String name, int seed) throws Exception {
        // The length of 700 + seed keeps files of different seeds apart even in size; with seed 2
        // the file is 702 bytes of 2, 4, 6 and so on, wrapping modulo 256 through the byte cast.
        byte[] b = new byte[700 + seed];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * seed + seed);
        // The file goes in the application's cache dir as name.jpg, so calling again with the same
        // name overwrites the earlier file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Files.write(f.toPath(), b);
        return f;
    }

    /** What the picture picker hands back (PictureSelector's result: the picked media, compressed to the files). */
    static void picked(Activity a, int request, File... files) throws Exception {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            media.add(m);
        }
        // onActivityResult is protected, so it is looked up on Activity and made accessible;
        // invoke still dispatches to the activity's own override.
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        // The result is RESULT_OK with the media list under the selection key, each item marked
        // compressed with its compress path set to the file itself.
        m.invoke(a, request, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, media));
    }

    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new java.net.URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read on a non-empty buffer returns -1 only at the end of the stream, so the loop
            // copies everything; try-with-resources closes the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
