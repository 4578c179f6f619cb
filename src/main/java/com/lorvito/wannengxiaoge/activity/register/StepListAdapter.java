package com.lorvito.wannengxiaoge.activity.register;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.myview.StepItem;

/**
 * The older register-steps list (WhichStepActivity): one myview.StepItem per step name. The
 * newer adapter.StepAdapter (a BaseQuickAdapter over R.layout.step_item) has another shape, so
 * the older screen uses this one. The older views of step_item are shown here (the newer rows
 * keep them hidden).
 */
class StepListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] steps;

    StepListAdapter(Context context, String[] steps) {
        this.context = context;
        this.steps = steps;
    }

    @Override
    public int getCount() {
        // A null steps array gives an empty list.
        return steps == null ? 0 : steps.length;
    }

    @Override
    public String getItem(int position) {
        return steps[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a StepItem; anything else is replaced by a new
        // one.
        StepItem item = convertView instanceof StepItem ? (StepItem) convertView : new StepItem(context);
        // All three views are made visible on every bind, because the shared step_item layout
        // keeps them hidden.
        for (int id : new int[] {R.id.iv_step, R.id.tv_title, R.id.tv_status}) {
            item.findViewById(id).setVisibility(View.VISIBLE);
        }
        item.setContent(steps[position]);
        // Only the first row gets setImg. Every other row is reset with setUnImg, so a recycled
        // first row does not carry setImg over.
        if (position == 0) item.setImg(); else item.setUnImg();
        return item;
    }
}
