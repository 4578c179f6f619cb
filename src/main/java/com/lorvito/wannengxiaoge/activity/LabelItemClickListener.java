/*
 * Opens LableDetailsActivity for the tapped label, passing its id, its status and origin 2. It
 * starts with request code 2, so the reply comes back to UnHoldLableActivity's onActivityResult
 * under that code.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.LabelBean;

class LabelItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   final UnHoldLableActivity activity;

    LabelItemClickListener(UnHoldLableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, LableDetailsActivity.class);
        // The adapter's data must hold LabelBean.DataBean items, or this cast throws.
        intent.putExtra("id", ((LabelBean.DataBean) adapter.getData().get(position)).getId());
        intent.putExtra("status", ((LabelBean.DataBean) adapter.getData().get(position)).getStatus());
        intent.putExtra("origin", 2);
        activity.startActivityForResult(intent, 2);
    }
}
