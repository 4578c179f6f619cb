/*
 * Lists supported banks by name: each item is cast to SupportBankBean.DataBean and its bank name
 * is written into the row.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SupportBankBean;

import java.util.List;

public class SupportBankAdapter extends BaseQuickAdapter{
    public SupportBankAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBank(helper, (SupportBankBean.DataBean) item);
    }
    protected void bindBank(BaseViewHolder helper, SupportBankBean.DataBean item) {

        // A null or empty name leaves the TextView untouched, so it keeps whatever text it already
        // holds.
        if (!TextUtils.isEmpty(item.getBankName())){
            helper.setText(R.id.bank_name,item.getBankName());
        }
    }

}
