/*
 * Passes each debounced click on a bound ToolsFragment view to its click method. ButterKnife's
 * DebouncingOnClickListener ignores a click arriving before it re-enables after the last one.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolsViewClickListener extends DebouncingOnClickListener {
    final ToolsFragment_ViewBinding binding;
    final ToolsFragment target;

    ToolsViewClickListener(ToolsFragment_ViewBinding toolsFragment_ViewBinding, ToolsFragment toolsFragment) {
        this.binding = toolsFragment_ViewBinding;
        this.target = toolsFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.click(view);
    }
}
