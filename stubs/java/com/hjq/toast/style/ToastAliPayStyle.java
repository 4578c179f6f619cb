// Stand-in for hjq Toast's ToastAliPayStyle (com.hjq.toast.style): dark rounded toast, centred.
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

public class ToastAliPayStyle implements IToastStyle {
    public ToastAliPayStyle(Context context) {
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getBackgroundColor() {
        return 0xEA4B4B4B;
    }

    @Override
    public int getTextColor() {
        return 0xFFFFFFFF;
    }
}
