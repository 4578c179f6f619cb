package com.lorvito.wannengxiaoge.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.dao.DaoManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;

/** Helpers of the start-chain tests: the app's database opened afresh for each test, screen hand-over. */
public abstract class StartTestSupport extends AppTestBase {

    /** DaoManager keeps its database in static fields; each test's application gets its own. */
    @Before
    public void freshDatabase() throws Exception {
        for (String name : new String[]{"instance", "devMaster", "daoSession", "devOpenHelper"}) {
            Field f = DaoManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idleFor(50);
    }
}
