package com.lorvito.wannengxiaoge.adapter;

/**
 * Watches one row's price field in MaterialAdapter or MaterialPriceAdapter and hands each change
 * to the adapter (priceChanged), as MaterialNameWatcher does for the name field.
 */
class MaterialPriceWatcher extends MaterialNameWatcher {

    MaterialPriceWatcher(MaterialAdapter adapter, MaterialAdapter.MaterialViewHolder holder, int position) {
        // true makes afterTextChanged report to priceChanged. In both adapters the holder's price
        // field is priceEdit.
        super(adapter, holder.priceEdit, position, true);
    }

    MaterialPriceWatcher(MaterialPriceAdapter adapter, MaterialPriceAdapter.MaterialViewHolder holder, int position) {
        super(adapter, holder.priceEdit, position, true);
    }
}
