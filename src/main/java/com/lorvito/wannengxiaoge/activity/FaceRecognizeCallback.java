/*
 * Applies the server's reply to a card-image recognition request to the RegisterTwo screen. The
 * JSON is parsed into faceBeanBase and branched on its code. On 200, the first card fills the
 * activity's info fields and name and ID inputs, and the picked bitmap is shown. On 1105 and 1106,
 * the fields are reset and the placeholder is restored. On 1107, only the server message is shown.
 * Every path, including network errors, finishes by hiding progress2 and showing imgPositive
 * again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.faceBeanBase;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class FaceRecognizeCallback extends StringCallback {
    final Bitmap bitmap;
    final RegisterTwo registerTwo;

    /**
     * The bitmap is held only so it can be shown in imgPositive when recognition succeeds.
     */
    FaceRecognizeCallback(RegisterTwo registerTwo, Bitmap bitmap) {
        this.registerTwo = registerTwo;
        this.bitmap = bitmap;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug(e.getMessage() + "");
        registerTwo.showToast("");
        // On a network failure, no fields change; the spinner is swapped back for the image view
        // so the user can retry.
        registerTwo.progress2.setVisibility(View.GONE);
        registerTwo.imgPositive.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String s, int i) {
        LogUtils.logDebug(s + "");
        faceBeanBase faceBeanBase = JsonUtils.getInstance().fromJson(s, faceBeanBase.class);
        // Code 200 reads element 0 of getCards(), so the reply must carry at least one card.
        // Otherwise get(0) throws.
        if (faceBeanBase.getCode() == 200) {
            registerTwo.infoUrl1 = faceBeanBase.getCards().get(0).getBirthday();
            registerTwo.infoUrl2 = faceBeanBase.getCards().get(0).getGender();
            registerTwo.infoName = (faceBeanBase.getCards().get(0).getName());
            // The name and ID inputs fall back to empty text when the card lacks a value. infoName
            // and infoIdCard still receive the raw, possibly null, values.
            registerTwo.edtName.setText(faceBeanBase.getCards().get(0).getName() != null ? faceBeanBase.getCards().get(0).getName() : "");
            registerTwo.infoIdCard = (faceBeanBase.getCards().get(0).getId_card_number());
            registerTwo.edtId.setText(faceBeanBase.getCards().get(0).getId_card_number() != null ? faceBeanBase.getCards().get(0).getId_card_number() : "");
            registerTwo.imgPositive.setImageBitmap(bitmap);
        } else if (faceBeanBase.getCode() == 1105) {
            // getNum() selects the toast: 0 gives the daily-limit message, and any other value is
            // appended to the retry message, for example 2 appears as the count left.
            if (faceBeanBase.getNum() == 0) {
                registerTwo.showToast("今天上传次数已达上限");
            } else {
                registerTwo.showToast("身份证识别失败，请重新上传您还有" + faceBeanBase.getNum() + "");
            }
            registerTwo.infoName = ("");
            registerTwo.infoIdCard = ("");
            registerTwo.infoUrl1 = ("");
            registerTwo.infoUrl2 = ("");
            LogUtils.logDebug("");
            // Passing a boxed Integer means the value 1 is removed as an object, not by position.
            registerTwo.imageUrls.remove(Integer.valueOf(1));
            registerTwo.imgPositive.setImageResource(R.mipmap.submit_case_two);
        } else if (faceBeanBase.getCode() == 1106) {
            if (faceBeanBase.getNum() == 0) {
                registerTwo.showToast("今天上传次数已达上限");
            } else {
                registerTwo.showToast("图片没有身份证内容,您还有" + faceBeanBase.getNum() + "");
            }
            registerTwo.infoName = ("");
            registerTwo.infoIdCard = ("");
            registerTwo.infoUrl1 = ("");
            registerTwo.infoUrl2 = ("");
            registerTwo.imgPositive.setImageResource(R.mipmap.submit_case_two);
            registerTwo.imageUrls.remove(Integer.valueOf(1));
        } else if (faceBeanBase.getCode() == 1107) {
            // Code 1107 leaves the fields, imageUrls and the displayed image as they were.
            registerTwo.showToast(faceBeanBase.getMessage());
        }
        // These two calls run after every code, including codes none of the branches match.
        registerTwo.progress2.setVisibility(View.GONE);
        registerTwo.imgPositive.setVisibility(View.VISIBLE);
    }
}
