package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MarginTransferActivty;
import com.lorvito.wannengxiaoge.activity.WithdrawDepositActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Move deposit back to the balance (bondBalancePayUrl payType 1); withdrawal records list. */
public class DepositMoveTest extends WalletTestSupport {
    @Test
    public void depositMovesToTheBalance() {
        // The bond extra of 200.00 matches the seeded deposit.
        Intent start = new Intent().putExtra("bond", "200.00")
                .setClassName("com.lorvito.wannengxiaoge", MarginTransferActivty.class.getName());
        MarginTransferActivty a = Robolectric.buildActivity(MarginTransferActivty.class, start).setup().get();
        ((EditText) a.findViewById(R.id.transfer_money_tv)).setText("50");
        click(a.findViewById(R.id.transfer_confirm_btn));
        // Moving 50 back leaves a deposit of 200 - 50 = 150; the balance rises by the same 50,
        // from 1280.50 to 1330.50.
        idle(() -> bond() == 150.0);
        assertEquals(1330.5, balance(), 0.001);
    }

    @Test
    public void withdrawalRecordsAreListed() {
        WithdrawDepositActivity a = Robolectric.buildActivity(WithdrawDepositActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.money_rv);
        // The seed holds exactly one withdrawal record.
        idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // the worker has withdrawn: the records offer the equipment shop (is_go_shopping)
        idle(() -> a.findViewById(R.id.fl_goods).getVisibility() == android.view.View.VISIBLE);
    }
}
