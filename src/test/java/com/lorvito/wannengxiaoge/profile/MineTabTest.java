/*
 * Hosts MineFragment in a bare FragmentActivity, so only the fragment's own loading runs, and
 * waits for the worker's name from the profile. It checks the wallet text. It then taps rows one
 * at a time and reads which activity each tap started. Last, it builds the purchases page from the
 * intent the fragment started, and checks that its WebView loaded that intent's url and that the
 * url ends with the login token.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GoodsPurchasedActivity;
import com.lorvito.wannengxiaoge.activity.MySkillsActivity;
import com.lorvito.wannengxiaoge.activity.PersonFileActivity;
import com.lorvito.wannengxiaoge.activity.ToolsActivity;
import com.lorvito.wannengxiaoge.fragment.MineFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Mine tab: the profile from xgInfoUrl, and its rows (numeric ids kept) open their screens. */
public class MineTabTest extends ProfileTestSupport {
    @Test
    public void showsTheWorkerAndOpensRows() {
        loginAsWorker();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.newInstance();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView name = (TextView) mine.getView().findViewById(R.id.mine_name);
        idle(() -> "张师傅".equals(name.getText().toString()));
        // The wallet shows the ￥ sign and two decimals.
        assertEquals("￥1280.50", ((TextView) mine.getView().findViewById(R.id.mine_wallet)).getText().toString());

        click(mine.getView().findViewById(R.id.person_rl));
        // started pops the intent, so each later check sees only the activity its own tap started.
        assertEquals(PersonFileActivity.class.getName(), started(host));
        // Lets the main looper run between taps, so the posted runnable that re-enables the click
        // guard has run before the next click.
        idleFor(50);
        click(mine.getView().findViewById(R.id.mine_layout_skill));
        assertEquals(MySkillsActivity.class.getName(), started(host));
        idleFor(50);
        click(mine.getView().findViewById(R.id.mine_layout_tools));
        assertEquals(ToolsActivity.class.getName(), started(host));
        idleFor(50);

        // 已购商品: the worker's purchases page, opened with the login token
        click(mine.getView().findViewById(R.id.mine_layout_goods));
        Intent goods = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsPurchasedActivity.class.getName(), goods.getComponent().getClassName());
        // The page is built from the exact intent the fragment started, so it gets the same url
        // extra.
        GoodsPurchasedActivity page = Robolectric.buildActivity(GoodsPurchasedActivity.class, goods).setup().get();
        // The WebView is looked up as the first child of lease_web_layout.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.lease_web_layout)).getChildAt(0);
        assertEquals(goods.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertTrue(goods.getStringExtra("url").endsWith(AppConfig.token));
    }
}
