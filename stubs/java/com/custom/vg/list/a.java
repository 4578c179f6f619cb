// Stand-in for the custom.vg label list adapter (shrunk name com.custom.vg.list.a): a() count, a(i) item,
// b(i) id, a(i, convertView, parent) the item view; a(e)/a(f) set the click and long-click callbacks.
package com.custom.vg.list;

import android.view.View;
import android.view.ViewGroup;

public abstract class a {
    e clickListener;
    f longClickListener;

    public abstract int a();

    public abstract Object a(int position);

    public abstract long b(int position);

    public abstract View a(int position, View convertView, ViewGroup parent);

    public void a(e listener) { clickListener = listener; }

    public void a(f listener) { longClickListener = listener; }
}
