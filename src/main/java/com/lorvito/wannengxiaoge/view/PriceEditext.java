/*
 * Every constructor ends in init(), so the field gets the same numeric-decimal input type and the
 * shared text watcher from CommonUtils whether it is built in code or inflated from a layout.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

/**
 * An input for money and codes: numbers with a decimal point, kept to two decimals
 * (CommonUtils.addTextWatcher).
 */
public class PriceEditext extends AppCompatEditText {

    public PriceEditext(Context context) {
        super(context);
        init();
    }

    public PriceEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PriceEditext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The decimal flag lets the keyboard offer a point next to the digits. Because this runs
        // after the superclass has read the layout attributes, it replaces any inputType the
        // layout declares.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        CommonUtils.addTextWatcher(this);
    }
}
