/*
 * Drives the messages tab of a logged-in worker against the stub server and checks both the
 * screens and the server's account state. messagesTab logs in, builds MainActivity and switches to
 * the tab; tabView then looks for views only inside MyNewsFragment, since other tabs may reuse the
 * same ids. Rows are opened through the adapter's item listener. Each test then waits with idle
 * until the server has marked a message or notice read, as judged by isRead.
 */
package com.lorvito.wannengxiaoge.account;


import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MessageDetailActivity;
import com.lorvito.wannengxiaoge.activity.NewsDetailsActivity;
import com.lorvito.wannengxiaoge.fragment.news.activity.NewsPersonActivity;
import com.lorvito.wannengxiaoge.fragment.news.fragment.MyNewsFragment;
import com.lorvito.wannengxiaoge.view.EmptyView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import q.rorbin.badgeview.QBadgeView;
import stubserver.State;

/** Messages tab of the main screen: personal messages, reading one, the activity notices and one notice. */
public class MessagesTest extends AccountTestSupport {

    static MainActivity messagesTab() {
        loginAsWorker();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).h(2);
        // Gives the tab's first HTTP answers time to arrive on the main looper.
        idleFor(300);
        return main;
    }

    /** A view of the messages tab's fragment (other tabs may use the same ids). */
    static android.view.View tabView(MainActivity main, int id) {
        // Searches the attached fragments on each call, so a lookup made before MyNewsFragment has
        // its view ends in the assertion below.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyNewsFragment && f.getView() != null) return f.getView().findViewById(id);
        }
        throw new AssertionError("messages tab not shown");
    }

    static void clickRow(RecyclerView list, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // The listener gets a null view, since only the adapter and the position are passed.
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
    }

    @Test
    public void readingAMessageMarksItRead() {
        MainActivity main = messagesTab();
        RecyclerView list = (RecyclerView) tabView(main, R.id.news_rv);
        // Waits for all three seeded messages before tapping the first.
        idle(() -> list.getAdapter() != null && ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        clickRow(list, 0);
        MessageDetailActivity detail = next(main, MessageDetailActivity.class);
        TextView title = (TextView) detail.findViewById(R.id.message_details_tv_title);
        idle(() -> "订单提醒".contentEquals(title.getText()));
        // Opening the row must change the server's first message, not only the detail screen.
        idle(() -> isRead(state("account").getAsJsonArray("messages").get(0)));
    }

    /** The number on the badge of a notice kind's title (0 while none shows). */
    static int badge(MainActivity main, int titleId) {
        android.view.View box = tabView(main, titleId);
        // A badge, when attached, is the title box's second child; a missing child is null and
        // fails instanceof, which gives 0.
        return box instanceof android.widget.FrameLayout && ((android.widget.FrameLayout) box).getChildAt(1) instanceof QBadgeView
                ? ((QBadgeView) ((android.widget.FrameLayout) box).getChildAt(1)).getBadgeNumber() : 0;
    }

    @Test
    public void activityNoticeOpensItsDetailsAndItsBadgeDrops() {
        MainActivity main = messagesTab();
        idle(() -> badge(main, R.id.news_person_tv) == 1);
        // with carousel notices the banner shows and the kinds sit in the title bar (rl_bar1)
        idle(() -> tabView(main, R.id.rl_bar1).isShown());
        // Runs what was posted while the bar appeared, before the tap on its copy of the
        // activities title.
        ShadowLooper.idleMainLooper();
        tabView(main, R.id.news_person_tv1).performClick();
        NewsPersonActivity notices = next(main, NewsPersonActivity.class);
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.newsfragment_rv);
        idle(() -> list.getAdapter() != null && ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        clickRow(list, 0);
        NewsDetailsActivity details = next(notices, NewsDetailsActivity.class);
        idle(() -> isRead(state("account").getAsJsonArray("notices").get(0)));
        // the answer reaches the screen after the server has marked the notice read
        idle(() -> details.findViewById(R.id.news_layout_content).getVisibility() == android.view.View.VISIBLE);
        // read: the messages tab counts again, and the activities' badge is gone
        idle(() -> badge(main, R.id.news_person_tv) == 0);
    }

    @Test
    public void failedNoticesLoadAgainFromTheEmptyView() {
        loginAsWorker();
        JsonElement notices;
        synchronized (State.class) {   // the server fails the first load
            // Removing the notices array makes the first load fail; the removed element is kept so
            // it can be put back unchanged before the retry.
            notices = State.of("account").remove("notices");
        }
        NewsPersonActivity a = Robolectric.buildActivity(NewsPersonActivity.class, new Intent().putExtra("type", 1)).setup().get();
        EmptyView empty = a.findViewById(R.id.empty_view);
        idle(() -> empty.getState() == EmptyView.STATE_ERROR);
        synchronized (State.class) {
            State.of("account").add("notices", notices);
        }
        // The tap on the error view must start a new load that now finds the single notice.
        click(empty);
        RecyclerView list = a.findViewById(R.id.newsfragment_rv);
        idle(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
    }

    static boolean isRead(JsonElement row) {
        // getAsString accepts the field as a JSON string or a number, so both "2" and 2 count as
        // read.
        return "2".equals(row.getAsJsonObject().get("isRead").getAsString());
    }
}
