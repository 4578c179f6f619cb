/*
 * Opens QuoteActivity on the seeded order 3007 through the orders test support, waits for its
 * details, then drives the quote form and checks what reaches the server. The tests cover the
 * labour-cost checks, the total shown for a standard part, the material rows' binding to the
 * activity's materials list, and a full submission with one picture. Server-side values are
 * changed with changeOrder before the screen loads and are read back with status and order.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.QuoteActivity;
import com.lorvito.wannengxiaoge.activity.ShowPriceActivity;
import com.lorvito.wannengxiaoge.bean.Material;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Quoting an order at the customer's (3007, 维修中, price by quote): a labour cost and a picture are needed. */
public class QuoteTest extends OrdersTestSupport {

    static QuoteActivity loaded() {
        QuoteActivity a = open(QuoteActivity.class, "3007");
        TextView id = a.findViewById(R.id.quote_tv_orderId);
        // The order number appears only once the order's details have come back, so each test
        // starts from a filled form.
        idle(() -> id.getText().toString().contains("WN202612140007"));
        return a;
    }

    @Test
    public void aQuoteWithoutLabourCostIsRefused() {
        QuoteActivity a = loaded();
        EditText labour = a.findViewById(R.id.quote_edt_selectLabor);
        labour.setText("");
        click(a.findViewById(R.id.quote_state_submit));
        assertEquals("请输入人工费", ShadowToast.getTextOfLatestToast());
        // 5 passes the empty check but is still refused, because it is below the prepaid fee.
        labour.setText("5");
        click(a.findViewById(R.id.quote_state_submit));
        assertEquals("维修费不得小于，预付费", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server: the order's status stays 4.
        assertEquals(4, status("3007"));
    }

    @Test
    public void aStandardPartShowsItsCostsAddedUp() {
        changeOrder("3007", "skuType", "1");
        changeOrder("3007", "laborCost", 50);
        changeOrder("3007", "materialCost", 20);
        QuoteActivity a = loaded();
        // With skuType 1 the fee shown is labour plus material: 50 + 20 = 70.
        assertEquals(70.0, Double.parseDouble(text(a, R.id.quote_tv_service_fee)), 0.001);
    }

    @Test
    public void aMaterialRowKeepsItsNameAndPriceAfterTheSwitchTurns() {
        QuoteActivity a = loaded();
        CheckBox material = a.findViewById(R.id.quote_cb_material_state);
        material.setChecked(true);
        material.setChecked(false);   // the list starts again with one blank row
        material.setChecked(true);
        RecyclerView rv = a.findViewById(R.id.quote_materialFee_recycler);
        // A measure and layout pass creates the row views; without it getChildAt(0) would be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        ((EditText) rv.getChildAt(0).findViewById(R.id.priceI_charge_content)).setText("水龙头");
        ((EditText) rv.getChildAt(0).findViewById(R.id.priceI_price)).setText("30");
        // The typed text must already sit in the activity's first Material, so the edits are
        // written through to the list.
        Material row = ReflectionHelpers.<List<Material>>getField(a, "materials").get(0);
        assertEquals("水龙头", row.getName());
        assertEquals("30", row.getPrice());
    }

    @Test
    public void aQuoteGoesToTheCustomer() throws Exception {
        QuoteActivity a = loaded();
        // the gallery's answer: one picture of the repair
        File picture = File.createTempFile("repair", ".png");
        // Four bytes that begin like a PNG are written so the picture file is not empty.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Intent result = new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        // The picker's answer is delivered by calling onActivityResult directly, with its request
        // code and RESULT_OK.
        ReflectionHelpers.callInstanceMethod(a, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, PictureConfig.CHOOSE_REQUEST),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, result));
        ((EditText) a.findViewById(R.id.quote_edt_selectLabor)).setText("60");
        click(a.findViewById(R.id.quote_state_submit));
        // Status 10 on the server shows that the quote was accepted, with the typed labour cost of
        // 60.
        idle(() -> status("3007") == 10);
        assertEquals(60.0, order("3007").get("laborCost").getAsDouble(), 0.001);
        // After the submission, the screen opens ShowPriceActivity.
        idle(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(ShowPriceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
