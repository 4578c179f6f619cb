package com.lorvito.wannengxiaoge.start;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.MainActivity;
import com.google.gson.JsonParser;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The 工作台 tab after login: its first requests' figures, task tip and card state; 开锁盾 needs the card;
 *  with a card, 去预览 opens the card's page. */
public class WorkTableTest extends StartTestSupport {

    @Test
    public void workTableShowsWhatItsRequestsReturn() {
        // Logged in before MainActivity opens so its first requests carry the worker.
        loginAsWorker();
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        View root = main.getWindow().getDecorView();

        // getBalanceData: total income, this month, balance, points
        idle(() -> "5620.50".equals(text(root, R.id.tv_allmoney)));
        // One answer fills all four figures, so the rest are checked once the first has arrived.
        assertEquals("860.0", text(root, R.id.tv_monthmoney));
        assertEquals("1280.50", text(root, R.id.tv_xgmoney));
        assertEquals("360", text(root, R.id.tv_xgscore));
        // home_task: the first task tip
        idle(() -> "每日签到".equals(text(root, R.id.tv_task)));
        assertEquals("奖励5积分", text(root, R.id.tv_task_score));
        assertEquals("去签到", text(root, R.id.tv_check));
        // home_card: no card opened yet; promoter/info: no 开锁盾 yet
        idle(() -> "去开通".equals(text(root, R.id.tv_tojoin_card)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_buy).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_have_five).getVisibility());

        // applying for 开锁盾 without a card: the server refuses and the dialog offers to open the card
        Dialog before = ShadowDialog.getLatestDialog();
        root.findViewById(R.id.tv_buy).performClick();
        // Must be a dialog other than the one captured before the click, so one left over from
        // earlier can't pass the wait.
        idle(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("开通万能名片后才可申请开锁盾，现在去开通吗？",
                text(dialog.getWindow().getDecorView(), R.id.feedback_dialog_content));
        // Accepting the offer starts the card screen.
        dialog.findViewById(R.id.feedback_btn_yes).performClick();
        nextStarted(CardGuiNewActivity.class);
    }

    @Test
    public void previewOpensTheCardsPage() {
        loginAsWorker();
        // Set before MainActivity opens so its home_card request sees an opened, configured card;
        // that answer's data.orderUrl is the page the preview must open.
        String card = stub("stub/card?open=1&configured=1");
        String page = new JsonParser().parse(card).getAsJsonObject().getAsJsonObject("data").get("orderUrl").getAsString();
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        View root = main.getWindow().getDecorView();
        // 去预览 replaces 去开通 only after home_card's answer arrives, so the click waits for it.
        idle(() -> "去预览".equals(text(root, R.id.tv_tojoin_card)));
        click(main, R.id.tv_tojoin_card);
        Intent web = nextStarted(WebShowActivity.class);
        assertEquals(page, web.getStringExtra("url"));
    }
}
