/*
 * Sends a debounced click on a bound view to MyNewsFragment.click, handing over the view that was
 * clicked.
 */
package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyNewsFifthClickListener extends DebouncingOnClickListener {
    final MyNewsFragment_ViewBinding binding;
    final MyNewsFragment fragment;

    /**
     * The binding is kept in a field; a click uses only the fragment reference.
     */
    MyNewsFifthClickListener(MyNewsFragment_ViewBinding binding, MyNewsFragment ini) {
        super();
        this.binding = binding;
        this.fragment = ini;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
