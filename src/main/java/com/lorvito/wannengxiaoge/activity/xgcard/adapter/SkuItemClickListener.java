/*
 * Returns a tapped SKU to whoever started the hosting activity. It puts the SKU's name and id into
 * a result Intent with RESULT_OK and finishes the activity.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.SKUDetailsBean;

class SkuItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ServiceDetailCallback callback;

    SkuItemClickListener(ServiceDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, so the position maps correctly both before and
        // after "more" swaps in the full list.
        SKUDetailsBean skuDetailsBean = (SKUDetailsBean)adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("name", skuDetailsBean.getName());
        intent.putExtra("id", skuDetailsBean.getId());
        // The activity comes from the SortThreeAdapter that started the request. Callers read the
        // extras "name" and "id".
        this.callback.adapter.activity.setResult(Activity.RESULT_OK, intent);
        this.callback.adapter.activity.finish();
    }
}
