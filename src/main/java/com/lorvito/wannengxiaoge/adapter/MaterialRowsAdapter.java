package com.lorvito.wannengxiaoge.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.bean.Material;

/**
 * What MaterialAdapter and MaterialPriceAdapter share: the listeners the screens of other versions
 * hand in under other names (served beside each adapter's own ones), and the row edits that
 * MaterialNameWatcher and MaterialPriceWatcher report.
 */
public abstract class MaterialRowsAdapter extends RecyclerView.Adapter {
    /**
     * Any of these may be null, and the methods below skip the unset ones. Setting one again
     * replaces it.
     */
    setPriceListener priceClickListener;
    addNameListener nameInputListener;
    DeleteMaterialListener deleteMaterialListener;
    AddPriceClickListener addPriceClickListener;
    DeletePriceListener deletePriceListener;
    MaterialChangedListener materialChangedListener;

    public interface setPriceListener {
        void onPriceClick(EditText editText, int position);
    }

    public interface addNameListener {
        void onNameInput(EditText editText, int position);
    }

    public interface DeleteMaterialListener {
        void onDelete(TextView textView, int position);
    }

    public interface AddPriceClickListener {
        void addPriceClick();
    }

    public interface DeletePriceListener {
        void deletePriceClick(TextView deleteText, int position);
    }

    public interface MaterialChangedListener {
        void onChanged(String text, Material material);
    }

    public void setPriceListener(setPriceListener listener) {
        this.priceClickListener = listener;
    }

    public void setNameListener(addNameListener listener) {
        this.nameInputListener = listener;
    }

    public void setDeleteListener(DeleteMaterialListener listener) {
        this.deleteMaterialListener = listener;
    }

    public void setAddPriceClickListener(AddPriceClickListener listener) {
        this.addPriceClickListener = listener;
    }

    public void setDeletePriceListener(DeletePriceListener listener) {
        this.deletePriceListener = listener;
    }

    public void setMaterialChangedListener(MaterialChangedListener listener) {
        this.materialChangedListener = listener;
    }

    /** Row {@code position}'s name field now holds {@code text} (MaterialNameWatcher). */
    abstract void nameChanged(int position, EditText editText, String text);

    /** Row {@code position}'s price field now holds {@code text} (MaterialPriceWatcher). */
    abstract void priceChanged(int position, EditText editText, String text);

    /** After the adapter's own listeners: the shared ones hear of a name edit. */
    final void nameInput(int position, EditText editText, String text, Material material) {
        // The name listener hears first, then the change listener, which also gets the row's
        // material.
        if (nameInputListener != null) {
            nameInputListener.onNameInput(editText, position);
        }
        if (materialChangedListener != null) {
            materialChangedListener.onChanged(text, material);
        }
    }

    /** After the adapter's own listeners: the shared ones hear of a price edit. */
    final void priceInput(int position, EditText editText, String text, Material material) {
        // Despite its name, priceClickListener hears each price edit reported by
        // MaterialPriceWatcher, not taps. The change listener follows.
        if (priceClickListener != null) {
            priceClickListener.onPriceClick(editText, position);
        }
        if (materialChangedListener != null) {
            materialChangedListener.onChanged(text, material);
        }
    }

    /** After the adapter's own listener: the shared ones hear of a tapped delete mark. */
    final void deleteMarked(int position, TextView numberText) {
        // Both delete listeners hear the same tap, with the row's number text and position, in
        // this order.
        if (deleteMaterialListener != null) {
            deleteMaterialListener.onDelete(numberText, position);
        }
        if (deletePriceListener != null) {
            deletePriceListener.deletePriceClick(numberText, position);
        }
    }
}
