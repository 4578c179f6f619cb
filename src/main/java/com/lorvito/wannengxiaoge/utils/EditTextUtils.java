/*
 * Static helpers that attach input rules to an EditText.
 */
package com.lorvito.wannengxiaoge.utils;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtils {
    //EditText不允许输入空格
    public static void disallowSpaces(EditText editText) {
        // setFilters replaces the whole filter array, so any earlier filter, such as an XML
        // maxLength, is dropped.
        editText.setFilters(new InputFilter[]{new NoSpaceFilter()});
    }

    //EditText不允许输入空格和回车键，并限制长度为17
    public static void disallowSpacesAndLimitLength(EditText editText) {
        editText.setFilters(new InputFilter[]{new NoSpaceNewlineFilter(),new InputFilter.LengthFilter(17)});
    }

    //EditText限制输入输入两位小数
    public static  void limitDecimalPlaces(EditText editText) {
        // This adds a watcher rather than replacing one, so calling it twice on the same field
        // stacks two watchers.
        editText.addTextChangedListener(new DecimalTextWatcher(editText));
    }
}
