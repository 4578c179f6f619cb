// Stand-in for com.zhy.autolayout.c.a, AutoLayout's AutoLayoutHelper under its ProGuard short
// name: a() = adjustChildren, run before measuring; at the design size nothing is scaled.
package com.zhy.autolayout.c;

import android.view.ViewGroup;

public class a {
    private final ViewGroup host;

    public a(ViewGroup host) {
        this.host = host;
    }

    public void a() {
        // sizes stay as laid out: design size = screen size
    }
}
