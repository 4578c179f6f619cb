/*
 * A length filter caps typing at inputCount characters. The watcher calls the listener whenever
 * the length equals exactly that count, so the code is reported as the last digit goes in. Input
 * is limited to the numeric keyboard.
 */
package com.lorvito.wannengxiaoge.view.editext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Entry box for a verification code of a fixed number of digits (setInputCount); once that many
 * are typed, the completion listener gets the code.
 */
public class VerifyEditText extends AppCompatEditText {

    public interface OnInputCompleteListener {
        void onComplete(VerifyEditText verifyEditText, String code);
    }

    /**
     * Default code length, applied by the constructor through setInputCount.
     */
    private int inputCount = 4;
    private OnInputCompleteListener listener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so any filters declared earlier, such as in
        // the layout, are dropped here and on every later setInputCount.
        setInputCount(inputCount);
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // inputCount is read at each edit, so a later setInputCount also changes the
                // completion length. Deleting a digit and typing it again fires the listener
                // again.
                if (s.length() == VerifyEditText.this.inputCount && listener != null) {
                    listener.onComplete(VerifyEditText.this, s.toString());
                }
            }
        });
    }

    public void setInputCount(int count) {
        inputCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
    }

    public int getInputCount() {
        return inputCount;
    }

    public void setInputCompleteListener(OnInputCompleteListener listener) {
        this.listener = listener;
    }

    /** The code typed so far. */
    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }
}
