/*
 * Shows an editable list of Material rows, each with a 1-based number, a name field, a price field
 * and a delete mark. Binding fills the fields from the row's Material and attaches a name watcher,
 * a price watcher and a delete click listener, each given the row's position. When nameChanged or
 * priceChanged is called for a row, it writes the text into that Material, calls whichever
 * listeners of both shapes are set, and then hands on to the base class's nameInput or priceInput.
 * deleteClicked calls the delete listener and then deleteMarked.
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
import com.lorvito.wannengxiaoge.utils.EditTextUtils;

import java.util.List;

public class MaterialPriceAdapter extends MaterialRowsAdapter {

    /**
     * Any of these may be null, and each call site checks before use; only the most recently set
     * listener of each kind is kept.
     */
    OnNameChangedListener nameListener;
    OnPriceChangedListener priceListener;
    OnMaterialDeleteListener deleteListener;

    /**
     * 物料列表
     */
    private List<Material> materials;
    /**
     * 上下文
     */
    private Context context;

    /**
     * The list is held, not copied, so nameChanged and priceChanged update the caller's Material
     * objects in place.
     */
    public MaterialPriceAdapter(Context context, List<Material> materialList) {
        this.context = context;
        this.materials = materialList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is only one row type, so viewType is not consulted.
        return createMaterialHolder(parent, viewType);
    }

    public MaterialViewHolder createMaterialHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent with attachToRoot false keeps the layout's own row
        // parameters and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.price_materia_item, parent, false);
        return new MaterialViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from createMaterialHolder, so the cast to MaterialViewHolder holds.
        bindMaterialHolder((MaterialViewHolder) holder, position);

    }

    public void bindMaterialHolder(final MaterialViewHolder holder, int position) {

        // Each view's tag holds the bind-time position, set before the texts so a
        // recycled row's old watchers stay quiet.
        holder.priceEdit.setTag(position);
        holder.nameEdit.setTag(position);
        holder.deleteView.setTag(position);

        // Empty values clear the field, so a recycled row does not keep text from the
        // previous material.
        if (!TextUtils.isEmpty(materials.get(position).getName())){
            holder.nameEdit.setText(materials.get(position).getName());
        } else {
            holder.nameEdit.setText("");
        }

        if (!TextUtils.isEmpty(materials.get(position).getPrice())){
            holder.priceEdit.setText(materials.get(position).getPrice());
        } else {
            holder.priceEdit.setText("");
        }


        // Numbering is 1-based: position 0 shows 1、 and position 4 shows 5、.
        holder.numberText.setText((position + 1) + "、");
        // Each bind creates new watcher and click objects, each holding this adapter, the holder
        // and the current position.
        holder.nameEdit.addTextChangedListener(new MaterialNameWatcher(this, holder, position));
        holder.priceEdit.addTextChangedListener(new MaterialPriceWatcher(this, holder, position));
        holder.deleteView.setOnClickListener(new MaterialDeleteClickListener(this, holder, position));

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
        return materials==null?0:materials.size();
    }

    /**
     * 设置物料名输入变化监听器
     *
     * @param listener 监听器
     */
    public void setNameListener(OnNameChangedListener listener) {
        // Replaces any earlier OnNameChangedListener; a price-shaped listener given through the
        // other setNameListener overload is stored separately, and both are called.
        this.nameListener = listener;
    }

    /**
     * 设置价格输入变化监听器
     *
     * @param listener 监听器
     */
    public void setPriceListener(OnPriceChangedListener listener) {
        priceListener = listener;
    }

    /**
     * 设置物料删除监听器
     *
     * @param listener 监听器
     */
    public void setDeleteListener(OnMaterialDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Holds the four views of one row, looked up once per holder; the price field's EditTextUtils
     * limit is also applied here, so it stays in place when the holder is reused.
     */
    class MaterialViewHolder extends RecyclerView.ViewHolder {
        EditText nameEdit;
        EditText priceEdit;
        TextView numberText;
        ImageView deleteView;

        public MaterialViewHolder(View itemView) {
            super(itemView);
            com.zhy.autolayout.c.b.a(itemView);
            nameEdit = itemView.findViewById(R.id.priceI_charge_content);
            priceEdit = itemView.findViewById(R.id.priceI_price);
            EditTextUtils.limitDecimalPlaces(priceEdit);
            numberText = itemView.findViewById(R.id.priceI_number);

            deleteView = itemView.findViewById(R.id.priceI_delete);
        }
    }

    /**
     * Receives the row index and the text passed to nameChanged, after that row's Material already
     * holds it.
     */
    public interface OnNameChangedListener {
        void onNameChanged(int position, String name);
    }

    public interface OnPriceChangedListener {
        void onPriceChanged(int position, String price);
    }

    /**
     * Gets the position the delete mark was bound with; it is called before deleteMarked runs.
     */
    public interface OnMaterialDeleteListener {
        void onMaterialDelete(int position);
    }

    // ---- The screens of other versions name these listeners differently; they are served here
    // and in MaterialRowsAdapter beside the ones above. Every edit also goes into the row's Material.
    OnNameChangedListener priceAsName;
    /**
     * Set only through the cross-typed overloads below, and null until then.
     */
    OnPriceChangedListener nameAsPrice;

    /** A name-shaped listener handed in for the price field (as the quote screens do). */
    public void setPriceListener(OnNameChangedListener listener) {
        // Java picks this overload by the argument's declared type: setPriceListener(x) with x
        // typed OnNameChangedListener lands here, and x then hears price edits through
        // onNameChanged.
        this.priceAsName = listener;
    }

    /** A price-shaped listener handed in for the name field (as the quote screens do). */
    public void setNameListener(OnPriceChangedListener listener) {
        // The mirror case: an OnPriceChangedListener passed to setNameListener lands here and
        // hears name edits through onPriceChanged.
        this.nameAsPrice = listener;
    }

    @Override
    void nameChanged(int position, EditText editText, String text) {
        // Positions outside 0..size-1 are ignored: with 3 materials, a call for position 3 returns
        // before any write or listener call.
        if (position < 0 || position >= materials.size()) {
            return;
        }
        Material material = materials.get(position);
        // The Material is written first, so a listener that reads the list already sees the new
        // name.
        material.setName(text);
        if (nameListener != null) {
            nameListener.onNameChanged(position, text);
        }
        if (nameAsPrice != null) {
            nameAsPrice.onPriceChanged(position, text);
        }
        // The base class's nameInput runs last, after both listeners.
        nameInput(position, editText, text, material);
    }

    @Override
    void priceChanged(int position, EditText editText, String text) {
        if (position < 0 || position >= materials.size()) {
            return;
        }
        Material material = materials.get(position);
        // The price is stored as the raw text string, with no parsing at this point.
        material.setPrice(text);
        if (priceListener != null) {
            priceListener.onPriceChanged(position, text);
        }
        if (priceAsName != null) {
            // The name-shaped listener receives the price text through onNameChanged.
            priceAsName.onNameChanged(position, text);
        }
        priceInput(position, editText, text, material);
    }

    /** Row {@code position}'s delete mark was tapped (MaterialDeleteClickListener). */
    void deleteClicked(int position, TextView numberText) {
        // There is no range check here, unlike the edit hooks: the position goes as given to the
        // listener and then, with the row's number view, to deleteMarked.
        if (deleteListener != null) {
            deleteListener.onMaterialDelete(position);
        }
        deleteMarked(position, numberText);
    }
}
