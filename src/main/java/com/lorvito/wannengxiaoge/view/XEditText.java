/*
 * A single internal TextWatcher both regroups the text and passes events on to the optional
 * OnTextChangeListener. The formatting flag marks the watcher's own rewrite. Nested callbacks
 * triggered by that rewrite are neither forwarded nor reformatted, which stops the watcher from
 * recursing.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * An EditText that shows a number in groups of four separated by spaces (bank card numbers);
 * getNonSeparatorText() gives the digits without the separators.
 */
public class XEditText extends AppCompatEditText {
    public interface OnTextChangeListener {
        void onBeforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    private OnTextChangeListener listener;
    private String separator = " ";
    /**
     * True only while afterTextChanged is replacing the text itself.
     */
    private boolean formatting;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        // This chain skips super(context, attrs), so it passes editTextStyle explicitly to keep
        // the normal EditText look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting && listener != null) listener.onBeforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!formatting && listener != null) listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                // Strips every separator, then regroups from the start. For example, "12345678 9"
                // becomes "123456789" and then "1234 5678 9".
                String digits = s.toString().replace(separator, "");
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) b.append(separator);
                    b.append(digits.charAt(i));
                }
                // The replace runs only when the grouping actually changes. The nested callback it
                // triggers returns at once because formatting is true.
                if (!b.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), b.toString());
                    formatting = false;
                }
                // The listener gets afterTextChanged once per user edit, with the already grouped
                // text.
                if (listener != null) listener.afterTextChanged(s);
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public void setSeparator(String separator) {
        // A new separator takes effect at the next edit. Both the regrouping and
        // getNonSeparatorText strip whichever separator is current at that moment.
        this.separator = separator;
    }

    /** The text without separators. */
    public String getNonSeparatorText() {
        return getText() == null ? "" : getText().toString().replace(separator, "");
    }
}
