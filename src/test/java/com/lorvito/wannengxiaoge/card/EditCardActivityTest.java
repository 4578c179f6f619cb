/*
 * Drives the older card editor through Robolectric against the test server's card state. Each test
 * logs in as the worker and builds EditCardActivity with orign 1. It then edits fields and taps
 * save, and checks three things: the server-side card, the local user record, and whether the
 * screen finishes. In the save case the test first waits until the loaded title appears in the
 * form. Otherwise the loaded card could fill the form after the test's edit and overwrite it.
 */
package com.lorvito.wannengxiaoge.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.EditCardActivity;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older card editor (EditCardActivity, opened with orign 1 as its card check does): it loads the card and
 *  saves it (an unpaid card is refused), and its real-name button follows the server's real-name status. */
public class EditCardActivityTest extends CardTestSupport {
    /**
     * The activity built by openEditor, rebuilt in each test that needs it.
     */
    private EditCardActivity editor;

    @Before
    public void login() {
        loginAsWorker();
    }

    private void openEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCardActivity.class).putExtra("orign", 1);
        // setup() runs create, start and resume, so the card request is already under way when the
        // test touches the form.
        editor = Robolectric.buildActivity(EditCardActivity.class, intent).setup().get();
    }

    /** The opened card's texts fill the form. */
    private void openEditorOnTheCard() {
        openCard(true);
        openEditor();
        EditText title = editor.findViewById(R.id.et_title);
        // Polls until the title field equals the server card's title, so the card has filled the
        // form before any field is edited.
        idle(() -> card().get("cardTitle").getAsString().equals(title.getText().toString()));
    }

    private void save() {
        // 1100 ms is just past the one-second window, so a tap made soon after an earlier one is
        // not dropped.
        idleFor(1100);   // the save button takes one tap a second
        click(editor.findViewById(R.id.tv_save));
    }

    @Test
    public void theLoadedCardIsSaved() {
        openEditorOnTheCard();
        ((EditText) editor.findViewById(R.id.et_name)).setText("王师傅");
        save();
        idle(() -> dialogText().contains("保存成功"));
        // Only the name was edited; the unchanged title shows the other loaded fields were sent
        // back as they came.
        assertEquals("王师傅", card().get("cardName").getAsString());
        assertEquals("家电维修 · 开锁换锁", card().get("cardTitle").getAsString());
        UserData me = new BaseDao<UserData>(RuntimeEnvironment.getApplication()).getById(1L, UserData.class);
        assertEquals("20001", me.getMerchantId());   // the worker's record is kept with the card's merchant
        // The editor finishes only after the success dialog is confirmed.
        confirmDialog();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void realNameButtonOpensTheRealNameStep() {
        openEditor();
        click(editor.findViewById(R.id.tv_realname));
        // The start is checked by polling, so the test does not read the next activity before the
        // button has started it.
        idle(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(RealNameActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidCardIsNotSaved() {
        openEditor();
        // Every required field is filled, the phone with 11 digits, so the unopened card is the
        // only reason left for a refusal.
        for (int id : new int[]{R.id.et_name, R.id.et_phone, R.id.et_title, R.id.et_address, R.id.et_scope}) {
            ((EditText) editor.findViewById(id)).setText(id == R.id.et_phone ? "13800000001" : "李师傅");
        }
        save();
        idle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("未开通或已过期"));
        // No openCard call here, so the card stays unconfigured and the editor stays open.
        assertFalse(card().get("configured").getAsBoolean());
        assertFalse(editor.isFinishing());
    }
}
