/*
 * Collects text in one SpannableStringBuilder and styles only the most recent piece. Each append
 * records where that piece starts, and each setter spans from that point to the current end of the
 * text.
 */
package com.lorvito.wannengxiaoge.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece (the AndroidUtilCode SpanUtils shape): append(text), then the style
 * setters apply to the piece appended last; create() gives the whole text.
 */
public class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start offset of the last appended piece; every style span begins here.
     */
    private int start = 0;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendLine(CharSequence text) {
        // The newline belongs to the piece, so styles set after appendLine cover it too.
        return append((text == null ? "" : text) + "\n");
    }

    public SpanUtils setForegroundColor(int color) {
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text that is appended later.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        // With isDp false the size is in pixels; with true, AbsoluteSizeSpan treats it as dp.
        builder.setSpan(new AbsoluteSizeSpan(size, isDp), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setBold() {
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the builder itself, so later appends through this object also change text already
     * handed out.
     */
    public SpannableStringBuilder create() {
        return builder;
    }
}
