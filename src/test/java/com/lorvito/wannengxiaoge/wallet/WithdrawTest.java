/*
 * Withdraws from the worker's balance and from the card account through SelectWithdrawActivity and
 * CashActivity, then checks the money the wallet handlers keep. withdrawWithCard replays the
 * picker round trip: it starts BindAccountActivity for a result, waits for the bound card, picks
 * it and hands result code 1 back. Every withdrawal test therefore begins with a card chosen. The
 * balance path needs the SMS code last sent to the phone, while the card-account path needs none.
 * Amounts under 2.1 or above the 1280.50 balance are refused and leave the balance unchanged.
 */
package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BindAccountActivity;
import com.lorvito.wannengxiaoge.activity.CashActivity;
import com.lorvito.wannengxiaoge.activity.LoginActivity;
import com.lorvito.wannengxiaoge.activity.SelectWithdrawActivity;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.fragment.MineFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** Withdraw: pick the bound card in BindAccountActivity, enter an amount, confirm by SMS code; the balance drops,
 *  on the 我的 tab too. The card account is withdrawn the same way, without the code. */
public class WithdrawTest extends WalletTestSupport {
    static final String TEL = "13800000000";

    /** SelectWithdrawActivity as AccountActivity opens it, with the bound bank card picked. */
    static SelectWithdrawActivity withdrawWithCard() {
        return withdrawWithCard("mine");
    }

    /** The same from the given account: "mine" the balance, "xgcard" the card account. */
    static SelectWithdrawActivity withdrawWithCard(String from) {
        // 1280.50 matches the seeded balance the tests assert against.
        Intent start = new Intent().putExtra("tel", TEL).putExtra("from", from).putExtra("money", "1280.50");
        SelectWithdrawActivity a = Robolectric.buildActivity(SelectWithdrawActivity.class,
                start.setClassName("com.lorvito.wannengxiaoge", SelectWithdrawActivity.class.getName())).setup().get();
        click(a.findViewById(R.id.select_layout_bind));
        // The intent the picker was started with; receiveResult below needs this same intent to
        // route the result back.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        BindAccountActivity b = Robolectric.buildActivity(BindAccountActivity.class, pick).setup().get();
        android.widget.TextView card = b.findViewById(R.id.bank_content);
        idle(() -> card.getText().length() > 0);   // the bound card, from accountInfoChangeUrl
        click(b.findViewById(R.id.have_layout_bank));
        assertEquals(1, shadowOf(b).getResultCode());
        // Delivers the picked card to the withdraw screen, as happens when the picker finishes.
        shadowOf(a).receiveResult(pick, 1, shadowOf(b).getResultIntent());
        return a;
    }

    static void submit(Activity a, String amount) {
        ((EditText) a.findViewById(R.id.select_edt_money)).setText(amount);
        click(a.findViewById(R.id.income_submit));
    }

    @Test
    public void withdrawalLowersTheBalance() {
        SelectWithdrawActivity a = withdrawWithCard();
        submit(a, "100");
        Dialog verify = ShadowDialog.getLatestDialog();
        assertTrue(verify.isShowing());
        click(verify.findViewById(R.id.dialog_getcode));
        // The code is sent asynchronously. Its value is read from the server and typed in, because
        // the withdraw handler checks it against the last code sent to this phone.
        idle(() -> !smsCode(TEL).isEmpty());
        ((EditText) verify.findViewById(R.id.code_et)).setText(smsCode(TEL));
        click(verify.findViewById(R.id.dialog_affirm));
        idle(a::isFinishing);
        // Withdrawing 100 leaves 1280.50 minus 100 = 1180.50. The 100 moves into
        // withdrawFreezingAmount, which held 0 before. A bank withdrawal of 100 carries no fee,
        // since the fee of 2 applies only below 100.
        assertEquals(1180.50, balance(), 0.001);
        assertEquals(100.0, wallet().get("withdrawFreezingAmount").getAsDouble(), 0.001);

        // The 我的 tab is hosted in a plain FragmentActivity. Its wallet text reads the same worker
        // record, so it shows the lowered balance.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView wallet = mine.getView().findViewById(R.id.mine_wallet);
        idle(() -> "￥1180.50".equals(wallet.getText().toString()));
    }

    @Test
    public void theCardAccountIsWithdrawnToTheBankCard() {
        SelectWithdrawActivity a = withdrawWithCard("xgcard");
        submit(a, "60");   // the card account needs no SMS code
        idle(a::isFinishing);
        // cardWithdraw lowers only cardAccount, so 40 left means it held 100 before, and the
        // balance is untouched.
        assertEquals(40.0, wallet().get("cardAccount").getAsDouble(), 0.001);
        assertEquals(1280.50, balance(), 0.001);
    }

    @Test
    public void amountBelowMinimumIsRefused() {
        SelectWithdrawActivity a = withdrawWithCard();
        // 2 is under the 2.1 minimum, so nothing is withdrawn.
        submit(a, "2");
        assertEquals("提现金额不得少于2.1元！", ShadowToast.getTextOfLatestToast());
        assertEquals(1280.50, balance(), 0.001);
    }

    @Test
    public void amountAboveBalanceIsRefused() {
        SelectWithdrawActivity a = withdrawWithCard();
        // One fen over the 1280.50 balance.
        submit(a, "1280.51");
        assertEquals("您的余额小于提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(1280.50, balance(), 0.001);
    }

    @Test
    public void cardAccountWithNoBalanceShowsZero() {
        Intent start = new Intent().putExtra("tel", TEL).putExtra("from", "xgcard");
        SelectWithdrawActivity a = Robolectric.buildActivity(SelectWithdrawActivity.class,
                start.setClassName("com.lorvito.wannengxiaoge", SelectWithdrawActivity.class.getName())).setup().get();
        click(a.findViewById(R.id.select_layout_bind));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picker is skipped here. A card bean without an account amount is handed back
        // directly, and the screen shows 0.0 for it.
        AccountBean.DataBean card = new AccountBean.DataBean();   // the bound card, its balance not given
        card.setBankCardNo("6222020200112233445");
        shadowOf(a).receiveResult(pick, 1, new Intent().putExtra("data", card));
        assertEquals("0.0", text(a, R.id.tv_allmoney));
    }

    @Test
    public void cashWithAnExpiredLoginGoesBackToLogin() {
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, new Intent().putExtra("tel", TEL)).setup().get();
        idleUntilAnswered();   // the account is loaded
        ((EditText) cash.findViewById(R.id.cash_edt_money)).setText("100");
        click(cash.findViewById(R.id.cash_tv_submit));
        Dialog verify = ShadowDialog.getLatestDialog();
        click(verify.findViewById(R.id.dialog_getcode));
        idle(() -> !smsCode(TEL).isEmpty());
        ((EditText) verify.findViewById(R.id.code_et)).setText(smsCode(TEL));
        // The token is replaced only now, after the code was sent under a valid login, so only the
        // confirming request is rejected.
        AppConfig.token = "a-login-the-server-does-not-know";
        click(verify.findViewById(R.id.dialog_affirm));
        nextStarted(LoginActivity.class);
        // The rejected request changes nothing.
        assertEquals(1280.50, balance(), 0.001);
    }

    @Test
    public void cashSubmitBeforeTheAccountLoads() {
        ActivityController<CashActivity> cash;
        synchronized (State.class) {   // the server answers nothing meanwhile: the tap comes before the account
            // Only create() runs inside the lock, so the submit tap comes while the activity is
            // not yet started.
            cash = Robolectric.buildActivity(CashActivity.class).create();
            ((EditText) cash.get().findViewById(R.id.cash_edt_money)).setText("100");
            click(cash.get().findViewById(R.id.cash_tv_submit));
            assertEquals("账户信息加载中，请稍后再试", ShadowToast.getTextOfLatestToast());
        }
        cash.start().resume().visible();   // attached, the tap's re-arm (ButterKnife's debounce) runs
    }
}
