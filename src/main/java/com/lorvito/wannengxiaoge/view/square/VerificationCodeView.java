/*
 * Wraps a single EditText built in code. It fills the width, accepts only numbers, is centred and
 * is capped at six characters. The other methods read, set or clear that one field.
 */
package com.lorvito.wannengxiaoge.view.square;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input of an SMS code (QuiteTeamDialog): one digit field of up to six digits; getContent() is
 * what was typed.
 */
public class VerificationCodeView extends LinearLayout {
    private final EditText input;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The cap also applies to text passed to setContent, because TextView.setText runs the
        // input filters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        input.setGravity(Gravity.CENTER);
        input.setHint("请输入验证码");
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getContent() {
        // trim() drops surrounding whitespace, so a blank entry reads as "".
        return input.getText().toString().trim();
    }

    public void setContent(String content) {
        input.setText(content);
    }

    public void clear() {
        input.setText("");
    }

    public EditText getEditText() {
        // Gives callers the inner field directly, for example to attach their own watchers or
        // change its settings.
        return input;
    }
}
