/*
 * Keeps an EditText holding a decimal with at most two digits after the point by rewriting the
 * text as it changes. Each setText fires this watcher again with the corrected text, which then
 * passes every check.
 */
package com.lorvito.wannengxiaoge.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class DecimalTextWatcher implements TextWatcher {
    final EditText editText;

    DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // More than two digits after the first dot are cut, so "12.345" becomes "12.34", and
            // the cursor moves to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(editText.getText().length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {//如果只输入了"."，自动补"0."
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // A leading zero followed by anything but a dot collapses to "0", so "05" becomes "0".
            if (!s.toString().substring(1, 2).equals(".")) {//"0"后面输入了其他数字,将其删除
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
