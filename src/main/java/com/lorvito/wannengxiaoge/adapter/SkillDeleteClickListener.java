/*
 * Handles taps on a media item's delete area by calling NeedSkillAdapter.actionListener.onAdd with
 * the position captured at bind time.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class SkillDeleteClickListener implements View.OnClickListener {
    final NeedSkillAdapter adapter;
    final int position;

    SkillDeleteClickListener(NeedSkillAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.onAdd(position);
    }
}
