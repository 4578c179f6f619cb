/*
 * Forwards a debounced click to ToolsFragment.click. ButterKnife's DebouncingOnClickListener drops
 * a click that arrives before it re-enables after the previous one.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolsClickListener extends DebouncingOnClickListener {
    final ToolsFragment_ViewBinding binding;
    final ToolsFragment target;

    ToolsClickListener(ToolsFragment_ViewBinding toolsFragment_ViewBinding, ToolsFragment toolsFragment) {
        this.binding = toolsFragment_ViewBinding;
        this.target = toolsFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.click(view);
    }
}
