/*
 * Debounced click listener that calls MySkillsActivity.addSkills for each click that gets through.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//添加技能
class MySkillsAddClickListener extends DebouncingOnClickListener {
    final MySkillsActivity_ViewBinding binding;
    final MySkillsActivity activity;

    MySkillsAddClickListener(MySkillsActivity_ViewBinding binding, MySkillsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops quick repeat taps before doClick, so addSkills is not
        // called twice for a double tap.
        activity.addSkills();
    }
}
