/*
 * Rejects a typed space: an insertion equal to a single space is replaced with empty text, and
 * returning null keeps any other input as typed.
 */
package com.lorvito.wannengxiaoge.utils;

import android.text.InputFilter;
import android.text.Spanned;

final class NoSpaceFilter implements InputFilter {//输入过滤器
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return source.equals(" ") ? "" : null;
    }
}
