package com.lorvito.wannengxiaoge.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches one row's price field in MaterialAdapter or MaterialPriceAdapter and hands each change
 * to the adapter (priceChanged). The row's tag must still be the position it was bound for:
 * a recycled row's old watcher stays quiet.
 */
class MaterialPriceWatcher implements TextWatcher {
    private final MaterialAdapter materialAdapter;
    private final MaterialPriceAdapter priceAdapter;
    private final EditText editText;
    private final int position;

    MaterialPriceWatcher(MaterialAdapter adapter, MaterialAdapter.MaterialViewHolder holder, int position) {
        this.materialAdapter = adapter;
        this.priceAdapter = null;
        this.editText = holder.priceEdit;
        this.position = position;
    }

    MaterialPriceWatcher(MaterialPriceAdapter adapter, MaterialPriceAdapter.MaterialViewHolder holder, int position) {
        this.materialAdapter = null;
        this.priceAdapter = adapter;
        this.editText = holder.priceEdit;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Object tag = editText.getTag();
        if (!(tag instanceof Integer) || (Integer) tag != position) {
            return;
        }
        if (materialAdapter != null) {
            materialAdapter.priceChanged(position, editText, s.toString());
        } else {
            priceAdapter.priceChanged(position, editText, s.toString());
        }
    }
}
