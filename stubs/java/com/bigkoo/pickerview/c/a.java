// Stand-in for com.bigkoo.pickerview.c.a, Android-PickerView's IPickerViewData (short name): the
// text an item shows in the picker.
package com.bigkoo.pickerview.c;

public interface a {
    String getPickerViewText();
}
