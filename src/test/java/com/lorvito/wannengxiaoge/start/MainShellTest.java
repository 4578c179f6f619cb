/*
 * Each test starts from the MainActivity that openMain opens for the logged-in worker, with bar
 * holding the bottom navigation bar. Tabs are switched by clicking the bar's children; as the
 * assertions show, index 0 is the work table, 1 orders, 2 news, 3 tasks and 4 mine. shown tells
 * which tab's fragment is visible, and text reads a view of the current screen. Server-side state
 * is changed through StubServer requests before an EventBus event makes the app refresh.
 */
package com.lorvito.wannengxiaoge.start;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lorvito.wannengxiaoge.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.NewsBean;
import com.lorvito.wannengxiaoge.fragment.MineFragment;
import com.lorvito.wannengxiaoge.fragment.TaskFragment;
import com.lorvito.wannengxiaoge.fragment.WorkTableFragment;
import com.lorvito.wannengxiaoge.fragment.news.fragment.MyNewsFragment;
import com.lorvito.wannengxiaoge.fragment.order.HomeOrderFragment;
import com.lorvito.wannengxiaoge.service.KillNotificationsService;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: five tabs, the 消息 badge, back twice to leave, the kill service bound. */
public class MainShellTest extends StartTestSupport {
    private MainActivity main;
    private BottomNavigationBar bar;

    @Before
    public void openMain() {
        loginAsWorker();
        main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        bar = main.findViewById(R.id.bottom_navigation_bar);
    }

    /**
     * Returns null when the view is absent or not a TextView, since instanceof is false on null;
     * callers put the literal first, so a null just fails the condition.
     */
    private String text(int id) {
        View v = main.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /**
     * Hidden fragments are skipped, so a tab left behind reads as null even while it stays in the
     * manager; the first match or null is returned.
     */
    private Fragment shown(Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void eachTabOpensWithItsData() {
        // 工作台: the worker's balance and points
        idle(() -> "1280.50".equals(text(R.id.tv_xgmoney)));
        assertEquals("360", text(R.id.tv_xgscore));
        assertTrue(shown(WorkTableFragment.class) != null);

        bar.getChildAt(3).performClick();
        idle(() -> "360".equals(text(R.id.task_integral)));
        assertTrue(shown(TaskFragment.class) != null);
        assertTrue(shown(WorkTableFragment.class) == null);

        bar.getChildAt(4).performClick();
        idle(() -> "张师傅".equals(text(R.id.mine_name)));
        assertTrue(shown(MineFragment.class) != null);

        bar.getChildAt(1).performClick();
        idle(() -> shown(HomeOrderFragment.class) != null);
        bar.getChildAt(2).performClick();
        idle(() -> shown(MyNewsFragment.class) != null);
        assertTrue(shown(MineFragment.class) == null);
    }

    @Test
    public void newsBadgeFollowsTheUnreadNoticesOnEveryTab() {
        // The badge is the second child of the news tab's FrameLayout.
        View dot = ((FrameLayout) bar.getChildAt(2)).getChildAt(1);
        idle(() -> dot.getVisibility() == View.VISIBLE);
        // Tab 0 is visited twice, so leaving the work table and coming back to it is checked as
        // well.
        for (int tab : new int[]{3, 0, 4, 1, 0}) {
            bar.getChildAt(tab).performClick();
            idleFor(50);
            assertEquals("tab " + tab, View.VISIBLE, dot.getVisibility());
        }
        // the worker reads every message and notice; reading one makes the app count again (NewsBean)
        JsonObject account = new JsonParser().parse(State.dump("account")).getAsJsonObject();
        for (String kind : new String[]{"messages", "notices"}) {
            for (JsonElement e : account.getAsJsonArray(kind)) {
                // Every message and notice is marked read with the current token, so none stays
                // unread for the account.
                StubServer.postJson("app-platform/ws/xg/" + kind + "/" + e.getAsJsonObject().get("id").getAsString(),
                        "{\"token\":\"" + AppConfig.token + "\"}");
            }
        }
        EventBus.getDefault().post(new NewsBean(1));
        idle(() -> dot.getVisibility() != View.VISIBLE);
        bar.getChildAt(3).performClick();
        idleFor(50);
        // The badge stays hidden after a tab switch, so the recount is not undone by another tab.
        assertTrue(dot.getVisibility() != View.VISIBLE);
    }

    @Test
    public void killServiceIsBoundWithTheOtherServices() {
        idle(() -> {
            for (Intent i : shadowOf(app()).getAllStartedServices()) {
                // Matches by component class name among every service the application started.
                if (KillNotificationsService.class.getName().equals(i.getComponent().getClassName())) return true;
            }
            return false;
        });
    }

    @Test
    public void backTwiceLeaves() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first back press only shows the toast; the task moves to the back only on the second
        // press.
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }
    @Test
    public void phoneIconAsksForTheWorkersInfo() {
        bar.getChildAt(3).performClick();
        idle(() -> "360".equals(text(R.id.task_integral)));
        // The short wait lets requests from opening the tab land before the baseline is counted.
        idleFor(300);
        // split with limit -1 keeps trailing empty pieces, so the piece count is occurrences plus
        // one: a log ending in xg/xg_info gives 2 pieces for one request, where the default split
        // would give 1.
        int before = stub("stub/requests").split("xg/xg_info", -1).length;
        main.findViewById(R.id.tools_phone).performClick();
        idle(() -> stub("stub/requests").split("xg/xg_info", -1).length > before);
    }
}
