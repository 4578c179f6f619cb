package com.lorvito.wannengxiaoge.older;

import android.app.Activity;
import android.content.Intent;

import com.lorvito.wannengxiaoge.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** TEMPORARY part7 smoke check (deleted before hand-off): opens every older screen declared in the manifest. */
public class TmpP7SmokeTest extends AppTestBase {
    @Test
    @SuppressWarnings("unchecked")
    public void everyOlderScreenOpens() throws Exception {
        String m = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        String block = m.substring(m.indexOf("<!-- part7 activities -->"), m.indexOf("<!-- part7 activities end -->"));
        Matcher mt = Pattern.compile("android:name=\"\\.([^\"]+)\"").matcher(block);
        List<String> bad = new ArrayList<>();
        int n = 0;
        while (mt.find()) {
            String cls = "com.lorvito.wannengxiaoge." + mt.group(1);
            n++;
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
                Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c);
                i.putExtra("url", "http://www.service-app.example/x.html");
                i.putExtra("lat", "30.5");
                i.putExtra("lng", "104.0");
                Robolectric.buildActivity(c, i).setup();
                idleFor(100);
            } catch (Throwable t) {
                Throwable r = t;
                while (r.getCause() != null) r = r.getCause();
                StackTraceElement[] st = r.getStackTrace();
                bad.add(cls + " -> " + r + (st.length > 0 ? " @ " + st[0] : ""));
            }
        }
        System.out.println("P7SMOKE opened " + (n - bad.size()) + "/" + n);
        for (String b : bad) System.out.println("P7SMOKE FAIL " + b);
    }
}
