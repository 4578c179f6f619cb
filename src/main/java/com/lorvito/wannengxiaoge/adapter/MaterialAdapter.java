/*
 * Drives a RecyclerView of editable material rows, each with a name field, a price field, a
 * 1-based number and a delete icon, backed by the caller's List<Material> held by reference.
 * bindHolder fills a holder from its Material, tags the three views with the row position and
 * attaches watchers and a delete click listener built from this adapter, the holder and that
 * position. Edits come back through nameChanged and priceChanged. These store the text in the
 * Material, notify whichever listeners are set and then pass it on to nameInput or priceInput.
 * Taps come back through deleteClicked.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.Material;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.util.List;

public class MaterialAdapter extends MaterialRowsAdapter {

    private Context context;
    private List<Material> materials;

    NameListener nameListener;
    PriceListener priceListener;
    DeleteListener deleteListener;

    public MaterialAdapter(Context context, List<Material> materials) {
        this.context = context;
        this.materials = materials;
    }

    /**
     * The view type is ignored and every row uses the same layout, which is why onBindViewHolder
     * can cast each holder to MaterialViewHolder.
     */
    public MaterialViewHolder createHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.price_materia_item, parent, false);
        return new MaterialViewHolder(view);
    }

    class MaterialViewHolder extends RecyclerView.ViewHolder{
        EditText chargeEdit, priceEdit;
        TextView numberText;
        ImageView deleteImage;


        public MaterialViewHolder(View itemView) {
            super(itemView);
            com.zhy.autolayout.c.b.a(itemView);

            chargeEdit = itemView.findViewById(R.id.priceI_charge_content);
            priceEdit = itemView.findViewById(R.id.priceI_price);
            CommonUtils.addTextWatcher(priceEdit);
            numberText = itemView.findViewById(R.id.priceI_number);
            deleteImage = itemView.findViewById(R.id.priceI_delete);
        }
    }

    public void bindHolder(MaterialViewHolder holder, final int position) {
        // The position tags let MaterialDeleteClickListener tell whether this holder has since
        // been rebound to another row before it acts.
        holder.priceEdit.setTag(position);
        holder.chargeEdit.setTag(position);
        holder.deleteImage.setTag(position);

        // Empty values clear the field, so a recycled holder does not keep the previous row's text.
        if (!TextUtils.isEmpty(materials.get(position).getName())) {
            holder.chargeEdit.setText(materials.get(position).getName());
        } else {
            holder.chargeEdit.setText("");
        }

        if (!TextUtils.isEmpty(materials.get(position).getPrice())) {
            holder.priceEdit.setText(materials.get(position).getPrice());
        } else {
            holder.priceEdit.setText("");
        }

        // Row numbers are 1-based: position 0 shows "1、" and position 4 shows "5、".
        holder.numberText.setText((position + 1) + "、");

        // Each of these objects is built with this bind's position, which stays fixed for its
        // lifetime even if the holder is later rebound.
        holder.chargeEdit.addTextChangedListener(new MaterialNameWatcher(this, holder, position));
        holder.priceEdit.addTextChangedListener(new MaterialPriceWatcher(this, holder, position));
        holder.deleteImage.setOnClickListener(new MaterialDeleteClickListener(this, holder, position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MaterialViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (materials == null) {
            return 0;
        } else {
            return materials.size();
        }
    }

    public void setNameListener(NameListener listener) {
        this.nameListener = listener;
    }

    public void setPriceListener(PriceListener listener) {
        this.priceListener = listener;
    }

    public void setDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    public interface NameListener {
        void onNameChanged(int position, String name);
    }

    public interface PriceListener {
        void onPriceChanged(int position, String price);
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    // ---- The screens of other versions name these listeners differently; they are served here
    // and in MaterialRowsAdapter beside the ones above. Every edit also goes into the row's Material.
    // Every screen's NameListener writes the price and its PriceListener the name, whichever
    // setter hands it in: a NameListener hears the price field, a PriceListener the name field.
    NameListener priceAsName;
    PriceListener nameAsPrice;

    /** A name-shaped listener handed in for the price field (as the quote screens do). */
    public void setPriceListener(NameListener listener) {
        this.priceAsName = listener;
    }

    /** A price-shaped listener handed in for the name field (as the quote screens do). */
    public void setNameListener(PriceListener listener) {
        this.nameAsPrice = listener;
    }

    @Override
    void nameChanged(int position, EditText editText, String text) {
        // Positions outside 0..size-1 are dropped without touching the Material or any listener.
        // For example, with three materials a call for position 3 returns here.
        if (position < 0 || position >= materials.size()) {
            return;
        }
        Material material = materials.get(position);
        material.setName(text);
        // Both price-shaped listeners may be set at once. Each gets the same position and text,
        // with priceListener first.
        if (priceListener != null) {
            priceListener.onPriceChanged(position, text);
        }
        if (nameAsPrice != null) {
            nameAsPrice.onPriceChanged(position, text);
        }
        // This runs last, after the Material already holds the new name and the listeners have
        // been told.
        nameInput(position, editText, text, material);
    }

    @Override
    void priceChanged(int position, EditText editText, String text) {
        if (position < 0 || position >= materials.size()) {
            return;
        }
        Material material = materials.get(position);
        // As in nameChanged, the Material is updated before any listener runs, so a listener
        // reading the list sees the new price.
        material.setPrice(text);
        if (nameListener != null) {
            nameListener.onNameChanged(position, text);
        }
        if (priceAsName != null) {
            priceAsName.onNameChanged(position, text);
        }
        priceInput(position, editText, text, material);
    }

    /** Row {@code position}'s delete mark was tapped (MaterialDeleteClickListener). */
    void deleteClicked(int position, TextView numberText) {
        if (deleteListener != null) {
            deleteListener.onDelete(position);
        }
        deleteMarked(position, numberText);
    }
}
