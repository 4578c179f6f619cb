/*
 * Checks the deposit and withdrawal-record screens against the wallet handlers. It covers moving
 * part of a 200 deposit back to the balance, listing the seeded withdrawal, and retrying a failed
 * records load from the empty view. The retry is tried for both the balance and the card account.
 * The handlers' state is changed directly under the State lock, first to make a load fail and then
 * to let it succeed.
 */
package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MarginTransferActivty;
import com.lorvito.wannengxiaoge.activity.WithdrawDepositActivity;
import com.lorvito.wannengxiaoge.view.EmptyView;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.State;

/** Move deposit back to the balance (bondBalancePayUrl payType 1); withdrawal records list. */
public class DepositMoveTest extends WalletTestSupport {
    @Test
    public void depositMovesToTheBalance() {
        // The screen is handed the deposit as text. Moving 50 back (bondBalancePay payType 1)
        // takes bond from 200 to 150 and the balance from 1280.50 to 1330.50.
        Intent start = new Intent().putExtra("bond", "200.00")
                .setClassName("com.lorvito.wannengxiaoge", MarginTransferActivty.class.getName());
        MarginTransferActivty a = Robolectric.buildActivity(MarginTransferActivty.class, start).setup().get();
        ((EditText) a.findViewById(R.id.transfer_money_tv)).setText("50");
        click(a.findViewById(R.id.transfer_confirm_btn));
        idle(() -> bond() == 150.0);
        assertEquals(1330.5, balance(), 0.001);
    }

    @Test
    public void withdrawalRecordsAreListed() {
        WithdrawDepositActivity a = Robolectric.buildActivity(WithdrawDepositActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.money_rv);
        idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // the worker has withdrawn: the records offer the equipment shop (is_go_shopping)
        idle(() -> a.findViewById(R.id.fl_goods).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void aFailedRecordsLoadIsTriedAgainFromTheEmptyView() {
        // the worker's withdrawals (one seeded), then the card account's (none yet)
        String[][] sources = {{"mine", "withdrawRecords"}, {"xgcard", "cardWithdrawals"}};
        // For each account, its records are taken out so the first load fails. They are put back
        // before the empty view is tapped to load again.
        for (String[] source : sources) {
            JsonElement records;
            synchronized (State.class) {   // the server fails the first load
                records = State.of("wallet").remove(source[1]);
            }
            WithdrawDepositActivity a = Robolectric.buildActivity(WithdrawDepositActivity.class,
                    new Intent().putExtra("from", source[0])).setup().get();
            EmptyView empty = a.findViewById(R.id.empty_view);
            idle(() -> empty.getState() == EmptyView.STATE_ERROR);
            synchronized (State.class) {
                State.of("wallet").add(source[1], records);
            }
            click(empty);
            // The balance has one seeded withdrawal, so its retry shows content. The card account
            // has none, so its retry ends in the empty state.
            int shown = source[0].equals("mine") ? EmptyView.STATE_CONTENT : EmptyView.STATE_EMPTY;
            idle(() -> empty.getState() == shown);
        }
    }
}
