package com.lorvito.wannengxiaoge.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches one row's name field in MaterialAdapter or MaterialPriceAdapter and hands each change
 * to the adapter (nameChanged; MaterialPriceWatcher does the same for the price field). The row's
 * tag must still be the position it was bound for: a recycled row's old watcher stays quiet.
 */
class MaterialNameWatcher implements TextWatcher {
    private final MaterialRowsAdapter adapter;
    private final EditText editText;
    private final int position;
    private final boolean price;

    MaterialNameWatcher(MaterialAdapter adapter, MaterialAdapter.MaterialViewHolder holder, int position) {
        this(adapter, holder.chargeEdit, position, false);
    }

    MaterialNameWatcher(MaterialPriceAdapter adapter, MaterialPriceAdapter.MaterialViewHolder holder, int position) {
        this(adapter, holder.nameEdit, position, false);
    }

    MaterialNameWatcher(MaterialRowsAdapter adapter, EditText editText, int position, boolean price) {
        this.adapter = adapter;
        this.editText = editText;
        this.position = position;
        this.price = price;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The tag must equal the position this watcher was made for. A row rebound for another
        // position no longer matches, so its old watcher returns, and a missing or non-Integer tag
        // also silences it.
        Object tag = editText.getTag();
        if (!(tag instanceof Integer) || (Integer) tag != position) {
            return;
        }
        // MaterialPriceWatcher passes true, and the constructors of this class pass false.
        if (price) {
            adapter.priceChanged(position, editText, s.toString());
        } else {
            adapter.nameChanged(position, editText, s.toString());
        }
    }
}
