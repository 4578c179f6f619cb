/*
 * Rejects an insertion that is exactly one space or one newline by returning empty text, and
 * returning null leaves every other insertion unchanged.
 */
package com.lorvito.wannengxiaoge.utils;

import android.text.InputFilter;
import android.text.Spanned;

final class NoSpaceNewlineFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (source.equals(" ") || source.toString().contentEquals("\n")) ? "" : null;
    }
}
