/*
 * Mirrors the typed name into EditCardActivity's preview on every text change. The trimmed text
 * goes to nameTv, to tv_name with a fixed suffix, and into the coupon line tv_namefan.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;

class CardNameWatcher implements TextWatcher{
    final EditCardActivity activity;
    CardNameWatcher(EditCardActivity activity){
        this.activity=activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // 名字超过3个字时缩小字号
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.nameTv.setText(s.toString().trim());
        // Example: "abcd" trims to length 4, so tv_name drops to 5sp; "abc" or " ab " stays at
        // 7sp.
        if(s.toString().trim().length()>3){
            activity.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
        }else {
            activity.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
        }
        activity.tv_name.setText(s.toString().trim()+"电子名片");
        activity.tv_namefan.setText("· 本券仅限"+s.toString().trim()+"师傅接单时使用");

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
