/*
 * Opens QrCodeActivity with a full set of order extras and checks the amount text, the order
 * number shown, and that a QR image was set.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.QrCodeActivity;

import org.junit.Test;

/** Collect payment: the order's amount and a QR code of the payment page (wechatPublicOrderUrl + orderId). */
public class QrCodeTest extends ProfileTestSupport {
    @Test
    public void showsAmountAndQrCode() {
        loginAsWorker();
        Intent order = new Intent().putExtra("orderId", "7001").putExtra("orderState", "待支付")
                .putExtra("orderOrign", "空调维修").putExtra("needpay", "150").putExtra("orderNum", "WX7001")
                .putExtra("payType", "2");
        QrCodeActivity qr = open(QrCodeActivity.class, order);
        // The needpay extra is shown with 元 appended.
        assertEquals("150元", text(qr, R.id.qrcode_tv_needpay));
        // The orderNum extra is shown here, not orderId.
        assertEquals("WX7001", text(qr, R.id.qrcode_tv_orderId));
        // Only checks that an image is present, not what the code encodes.
        assertNotNull(((ImageView) qr.findViewById(R.id.qrcode_img)).getDrawable());
    }
}
