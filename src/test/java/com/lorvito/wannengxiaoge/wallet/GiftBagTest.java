package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GiftBagSureActivity;
import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.activity.PayLeaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Buy a gift bag: the tools list, then the order form with the clothes' size; WeChat (stand-in) pays nothing, the order stays unpaid.
 *  Lease a tool: the pay screen opens with its product, one piece, and counts up. */
public class GiftBagTest extends WalletTestSupport {
    @Test
    public void giftBagOrderStaysUnpaid() {
        GiftGoodsActivity goods = Robolectric.buildActivity(GiftGoodsActivity.class).setup().get();
        TextView num = goods.findViewById(R.id.tv_num);
        idle(() -> "4".equals(num.getText().toString()));
        TextView price = goods.findViewById(R.id.tv_now_money);
        idle(() -> "199.00".equals(price.getText().toString()));   // the bag from gift_packs_list
        click(goods.findViewById(R.id.tv_next));
        Intent next = shadowOf(goods).getNextStartedActivity();
        GiftBagSureActivity sure = Robolectric.buildActivity(GiftBagSureActivity.class, next).setup().get();
        ((EditText) sure.findViewById(R.id.giftbag_name)).setText("张三");
        ((EditText) sure.findViewById(R.id.giftbag_phone)).setText("13800000000");
        ((TextView) sure.findViewById(R.id.giftbag_myaddress_tv)).setText("河北省石家庄市长安区");
        ((EditText) sure.findViewById(R.id.giftbag_details_address)).setText("建设北大街100号");
        click(sure.findViewById(R.id.giftbag_tooling));   // the work clothes' size: the picker starts at L
        click(sure.findViewById(R.id.tv_finish));
        assertEquals("L", text(sure, R.id.giftbag_type));
        click(sure.findViewById(R.id.giftbag_pay));
        idle(() -> "调用微信失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = state().getAsJsonArray("giftOrders").get(0).getAsJsonObject();
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(199.0, order.get("money").getAsDouble(), 0.001);
        assertEquals("L", order.get("size").getAsString());
    }

    @Test
    public void leasePayScreenOpensWithItsProduct() {
        JsonObject product = state().getAsJsonObject("leaseProduct");
        Intent start = new Intent().putExtra("leaseId", product.get("id").getAsString())
                .setClassName("com.lorvito.wannengxiaoge", PayLeaseActivity.class.getName());
        PayLeaseActivity pay = Robolectric.buildActivity(PayLeaseActivity.class, start).setup().get();
        TextView name = pay.findViewById(R.id.paylease_tv_name);
        idle(() -> product.get("name").getAsString().equals(name.getText().toString()));
        double price = product.get("money").getAsDouble(), fee = product.get("expressMoney").getAsDouble();
        assertEquals("1", ((TextView) pay.findViewById(R.id.paylease_tv_num)).getText().toString());
        assertEquals(price + fee, Double.parseDouble(((TextView) pay.findViewById(R.id.paylease_tv_totalfee)).getText().toString()), 0.001);
        click(pay.findViewById(R.id.paylease_img_add));
        assertEquals("2", ((TextView) pay.findViewById(R.id.paylease_tv_num)).getText().toString());
        assertEquals(2 * price + fee, Double.parseDouble(((TextView) pay.findViewById(R.id.paylease_tv_totalfee)).getText().toString()), 0.001);
    }
}
