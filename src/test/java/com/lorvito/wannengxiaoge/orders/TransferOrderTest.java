package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.TransferOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Handing a taken order back (3006): a reason and a text are needed; then it returns to the grab pool. Each request
 *  carries the worker's token (the stand-in answers none without it), so the transfer reaching the server shows it. */
public class TransferOrderTest extends OrdersTestSupport {

    @Test
    public void transferNeedsAReason() {
        TransferOrderActivity a = open(TransferOrderActivity.class, "3006", "orderNum", "WN202612140006");
        // With no reason chosen the submit is refused. Status stays 3, the taken order.
        click(a.findViewById(R.id.transfer_tv_submit));
        assertEquals("请选择转单原因", ShadowToast.getTextOfLatestToast());
        assertEquals(3, status("3006"));
    }

    @Test
    public void transferredOrderGoesBackToThePool() {
        TransferOrderActivity a = open(TransferOrderActivity.class, "3006", "orderNum", "WN202612140006");
        click(a.findViewById(R.id.transfer_layout_reason));
        // The picker's finish button exists only once the picker is shown. Finishing at once keeps
        // the reason it starts on.
        idle(() -> a.findViewById(R.id.tv_finish) != null);
        click(a.findViewById(R.id.tv_finish));
        TextView reason = a.findViewById(R.id.transfer_tv_select_reason);
        assertEquals("时间冲突，无法按时上门", reason.getText().toString());
        ((EditText) a.findViewById(R.id.transfer_edt_content)).setText("临时有事");
        click(a.findViewById(R.id.transfer_tv_submit));
        // The submit asks for confirmation first.
        confirmDialog();
        idle(a::isFinishing);
        // Back in the pool means status 2 and no worker id.
        assertEquals(2, status("3006"));
        assertTrue(order("3006").get("xgId").isJsonNull());
    }
}
