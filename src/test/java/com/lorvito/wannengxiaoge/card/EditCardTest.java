/*
 * Exercises the newer card editor, EditCardNewActivity opened with orign 2, against the test
 * server's card. Input checks raise toasts and nothing reaches the server. A filled form saves to
 * the card and closes the editor once the success dialog is confirmed. An unopened card is refused
 * both when the editor opens and when it saves. The style picked on PageStyleActivity is carried
 * into the saved card, and the city picker writes its choice into the city row. Each test sets up
 * the card before building the editor, fills the five text fields through fill and taps through
 * save.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PageStyleActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The card editor: its input checks, the city picker, saving an opened card, and the unpaid card that cannot be saved. */
public class EditCardTest extends CardTestSupport {
    private EditCardNewActivity editor;

    @Before
    public void login() {
        loginAsWorker();
    }

    /**
     * The 300 ms idle lets the card request started in setup answer before the test fills the
     * form; the editor is also kept in the field for the other helpers.
     */
    private EditCardNewActivity openEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCardNewActivity.class).putExtra("orign", 2);
        editor = Robolectric.buildActivity(EditCardNewActivity.class, intent).setup().get();
        idleFor(300);
        return editor;
    }

    /** The save button takes one tap a second (CommonUtils.isFastClick). */
    private void save() {
        idleFor(1100);
        click(editor.findViewById(R.id.tv_save));
    }

    /**
     * Only name and phone vary between tests; title, address and scope are always filled, so a
     * single check can be made to fail on its own.
     */
    private void fill(String name, String phone) {
        ((EditText) editor.findViewById(R.id.et_name)).setText(name);
        ((EditText) editor.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) editor.findViewById(R.id.et_title)).setText("家电维修");
        ((EditText) editor.findViewById(R.id.et_address)).setText("石家庄市长安区建设北大街100号");
        ((EditText) editor.findViewById(R.id.et_scope)).setText("空调清洗、开锁换锁");
    }

    @Test
    public void inputIsCheckedBeforeSaving() {
        openCard(false);
        openEditor();
        // An empty name with a valid phone isolates the name check.
        fill("", "13800000000");
        save();
        assertEquals("请输入名片姓名", ShadowToast.getTextOfLatestToast());
        // "12345" has five digits, so the name check passes and the phone check refuses it.
        fill("张师傅", "12345");
        save();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Gives any request that did get out time to reach the server before asserting that
        // nothing was configured.
        idleFor(300);
        assertFalse("nothing was saved", card().get("configured").getAsBoolean());
    }

    @Test
    public void openedCardIsSaved() {
        openCard(false);
        openEditor();
        fill("李师傅", "13800000001");
        save();
        // Waits for either sign of the save first, then for the dialog itself, whose confirm is
        // what closes the editor.
        idle(() -> dialogText().contains("保存成功") || card().get("configured").getAsBoolean());
        idle(() -> dialogText().contains("保存成功"));
        assertTrue(card().get("configured").getAsBoolean());
        assertEquals("李师傅", card().get("cardName").getAsString());
        confirmDialog();
        assertTrue("orign 2 closes the editor", editor.isFinishing());
    }

    @Test
    public void unpaidCardIsNotSaved() {
        openEditor();
        // Opening the editor on an unopened card already shows the not-opened toast, before any
        // input.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("没有开通"));
        fill("李师傅", "13800000001");
        save();
        idle(() -> ShadowToast.getTextOfLatestToast().contains("未开通或已过期"));
        assertFalse(card().get("opened").getAsBoolean());
        assertFalse(card().get("configured").getAsBoolean());
    }

    @Test
    public void theChosenPageStyleIsSaved() {
        openCard(false);
        openEditor();
        click(editor.findViewById(R.id.ll_page_style));
        // Tapping the style row starts the style screen for a result and passes the current style,
        // "3", as an extra.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("3", pick.intent.getStringExtra("pageStyle"));
        // The style screen is built from the same intent the editor sent.
        PageStyleActivity styles = Robolectric.buildActivity(PageStyleActivity.class, pick.intent).setup().get();
        click(styles.findViewById(R.id.ll_old));
        click(styles.findViewById(R.id.tv_save));
        // Hands the style screen's code and result intent back to the editor as the system would,
        // so the save below carries the picked style.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(styles).getResultCode(), shadowOf(styles).getResultIntent());
        fill("李师傅", "13800000001");
        save();
        idle(() -> dialogText().contains("保存成功"));
        assertEquals("2", card().get("pageStyle").getAsString());   // the old-house style
    }

    /** The views on the editor's screen that show this text (the picker's bar lies over it). */
    private ArrayList<View> shown(String text) {
        // The search starts at the decor view, so it also reaches views added to the window
        // outside the form.
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text views whose text contains the given text, ignoring
        // case.
        editor.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    @Test
    public void cityIsChosenOnThePicker() {
        openEditor();
        click(editor.findViewById(R.id.rl_city));
        // The picker shows up after the tap is handled, so the test polls until its confirm view
        // can be found.
        idle(() -> !shown("确定").isEmpty());
        // Confirms the picker's default choice without scrolling; that default is the
        // province-and-city text asserted next.
        click(shown("确定").get(0));
        assertEquals("河北省石家庄市", ((TextView) editor.findViewById(R.id.tv_city)).getText().toString());
        // An empty search result means the picker's confirm view is gone from the window.
        assertTrue("the picker closed", shown("确定").isEmpty());
    }
}
