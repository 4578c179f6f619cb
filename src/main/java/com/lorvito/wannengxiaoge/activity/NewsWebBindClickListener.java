/*
 * Debounced click listener that passes each click that gets through to NewsWebActivity.click,
 * along with the tapped view.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsWebBindClickListener extends DebouncingOnClickListener {
    final NewsWebActivity_ViewBinding binding;
    final NewsWebActivity activity;

    NewsWebBindClickListener(NewsWebActivity_ViewBinding binding, NewsWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
