package com.lorvito.wannengxiaoge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The app's start, not a test (surefire's patterns leave it out; scripts/start.sh names it):
 * the stand-in server, then the manifest's launcher activity through the real Application, as
 * Android would start it. Saves a PNG of the screen (out/start.png) and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started first, before the Application and the launcher activity run.
        StubServer.ensureStarted();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first launcher match. If there is none, get(0) throws and the run stops.
        String launcher = found.get(0).activityInfo.name;
        System.out.println("launcher: " + launcher);
        main.setClassName(RuntimeEnvironment.getApplication(), launcher);
        // setup() runs create, start, resume and visible, as a real launch does.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup().get();
        // Robolectric's clock stands still while the looper idles: move it on (up to 5 s, as a
        // person waits) so the launcher's delayed posts run and it goes on to the next screen
        for (int i = 0; i < 50 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The short real sleep lets other threads post their results back to the main looper
            // before the next round.
            Thread.sleep(20);
        }
        // the screen a person sees now: the launcher, or the activity it went on to
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("started: " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            for (int i = 0; i < 50; i++) {
                // A fixed 50 rounds of running due tasks without moving the clock, because no
                // further screen is waited for here.
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        }
        View root = activity.getWindow().getDecorView();
        // The decor view is laid out at the configured 360x640 dp size; a zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png system property overrides the output path.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + " saved to " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with their whole subtree, matching what
        // the PNG shows.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
