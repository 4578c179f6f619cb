/*
 * Debounced click listener that calls MySkillsActivity.photo for each click that gets through.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//拍照
class MySkillsPhotoClickListener extends DebouncingOnClickListener {
    final MySkillsActivity_ViewBinding binding;
    final MySkillsActivity activity;

    MySkillsPhotoClickListener(MySkillsActivity_ViewBinding binding, MySkillsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops quick repeat taps before doClick, so photo() is not
        // called twice for a double tap.
        activity.photo();
    }
}
