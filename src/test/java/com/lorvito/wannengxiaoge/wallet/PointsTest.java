/*
 * Holds two tests. The first opens the points detail screen with 360 points and 12.5 cash,
 * confirms the transfer in its dialog and expects the wallet balance to grow by exactly that cash.
 * The second taps the task tab on the main screen and follows the started intent to the detail
 * screen. It then checks that the points fragment repeats the tab's number and that the cash
 * fragment shows the server's stored points.integralIncome.
 */
package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.task.IntegralDetailActivity;
import com.lorvito.wannengxiaoge.fragment.IntegralDetailFragment;
import com.lorvito.wannengxiaoge.fragment.IntegralMoneyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Points: the 任务 tab opens the worker's points and their cash; the cash the points earned (现金收益 tab) moves to
 *  the wallet balance (changeIncomeAccountUrl). */
public class PointsTest extends WalletTestSupport {
    @Test
    public void pointsCashGoesToTheBalance() {
        Intent start = new Intent().putExtra("integral", "360").putExtra("integralIncome", "12.5")
                .setClassName("com.lorvito.wannengxiaoge", IntegralDetailActivity.class.getName());
        IntegralDetailActivity a = Robolectric.buildActivity(IntegralDetailActivity.class, start).setup().get();
        idleFor(300);
        click(a.findViewById(R.id.tv_recharge));
        // Gives the most recently shown dialog, so the tap above must have opened the
        // confirmation; if it did not, this is null and the next line fails.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.feedback_btn_yes));
        // Waits on the server's balance, not the UI; 1280.5 is the balance before the transfer.
        idle(() -> balance() > 1280.5);
        // 1280.5 + 12.5 from the intent's integralIncome = 1293.0; the 0.001 delta absorbs double
        // rounding.
        assertEquals(1293.0, balance(), 0.001);
    }

    @Test
    public void taskTabOpensTheWorkersPoints() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClassName("com.lorvito.wannengxiaoge", MainActivity.class.getName())).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(3).performClick();
        // text() can be null before the tab loads, so it is checked before isEmpty().
        idle(() -> text(main, R.id.task_integral) != null && !text(main, R.id.task_integral).isEmpty());
        String points = text(main, R.id.task_integral);
        click(main.findViewById(R.id.integral_layout));
        // Robolectric records the started intent without launching it, so the next line builds the
        // screen from it with whatever extras the main screen added.
        Intent next = shadowOf(main).getNextStartedActivity();
        IntegralDetailActivity a = Robolectric.buildActivity(IntegralDetailActivity.class, next).setup().get();
        idleFor(300);
        assertEquals(points, text(fragment(a, IntegralDetailFragment.class).getView(), R.id.tv_num));
        assertEquals(state().getAsJsonObject("points").get("integralIncome").getAsString(),
                text(fragment(a, IntegralMoneyFragment.class).getView(), R.id.tv_num));
    }

    private static Fragment fragment(IntegralDetailActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        // Fails with the missing fragment's type name instead of a null pointer later.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
