// Stand-in for com.bigkoo.pickerview.b.a, Android-PickerView's CustomListener under its ProGuard
// short name: a(view) = customLayout.
package com.bigkoo.pickerview.b;

import android.view.View;

public interface a {
    void a(View v);
}
