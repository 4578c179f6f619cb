/*
 * Butter Knife debounced listener that passes a tapped ToolsActivity view to the activity's
 * click(View) dispatcher.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolsClickListener extends DebouncingOnClickListener {
    final ToolsActivity_ViewBinding binding;
    final ToolsActivity activity;

    ToolsClickListener(ToolsActivity_ViewBinding toolsActivity_ViewBinding, ToolsActivity toolsActivity) {
        this.binding = toolsActivity_ViewBinding;
        this.activity = toolsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
