package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.task.IntegralDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Points: the cash the points earned (现金收益 tab) moves to the wallet balance (changeIncomeAccountUrl). */
public class PointsTest extends WalletTestSupport {
    @Test
    public void pointsCashGoesToTheBalance() {
        Intent start = new Intent().putExtra("integral", "360").putExtra("integralIncome", "12.5")
                .setClassName("com.lorvito.wannengxiaoge", IntegralDetailActivity.class.getName());
        IntegralDetailActivity a = Robolectric.buildActivity(IntegralDetailActivity.class, start).setup().get();
        idleFor(300);
        click(a.findViewById(R.id.tv_recharge));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.feedback_btn_yes));
        idle(() -> balance() > 1280.5);
        assertEquals(1293.0, balance(), 0.001);
    }
}
