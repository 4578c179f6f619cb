/*
 * Shows a list of LocalMedia followed by one trailing add cell while the list is shorter than
 * selectMax. The view type comes from comparing the position with the list size. The list is the
 * caller's own, as setList keeps the reference, so the delete mark removes entries from it in
 * place. Several overloaded setters feed a few fields. Preview-type listeners pile up in a list
 * and all hear a tap, while the other kinds occupy single slots that the latest setter overwrites.
 * A tap on the add cell reaches addListener through dispatchAdd's reflection and then
 * addPictureClickListener.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvito.wannengxiaoge.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of the order screens (quote, end repair, transfer, feedback): the picked
 * pictures, each with a delete mark, and one "add" cell while fewer than the maximum are picked.
 * The screens of several versions call it, each with its own names for the same settings and
 * listeners; all of them are served here.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    /**
     * TYPE_ADD is used only at position list.size(), which exists only while the list is below
     * selectMax.
     */
    static final int TYPE_ADD = 1;
    static final int TYPE_PICTURE = 2;

    /**
     * The "add" cell was tapped. The screens of several versions implement this under different
     * names (onAddPhotoClick, onAddPicture, onPictureAdd, onAddClick, onAdd) and call it under others; any
     * name reaches the one the listener implements.
     */
    public interface PictureAddListener {
        default void onAddPhotoClick() {
            dispatchAdd(this, "onAddPhotoClick");
        }

        default void onAddPicture() {
            dispatchAdd(this, "onAddPicture");
        }

        default void onPictureAdd() {
            dispatchAdd(this, "onPictureAdd");
        }

        default void onAddClick() {
            dispatchAdd(this, "onAddClick");
        }

        default void onAdd() {
            dispatchAdd(this, "onAdd");
        }
    }

    /** Calls whichever of the add names the listener's class implements (not the one called). */
    static void dispatchAdd(PictureAddListener listener, String called) {
        // The array's order is the priority among names when one class declares several.
        String[] names = {"onAddPhotoClick", "onAddPicture", "onPictureAdd", "onAddClick", "onAdd"};
        // The search walks from the concrete class up through its superclasses and stops before
        // Object. At each level the names are tried in array order, so a subclass's method wins
        // over its parent's. If nothing matches, the method returns without doing anything and the
        // tap has no effect.
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (String name : names) {
                // The called name is skipped, so the dispatch always lands on a different method
                // from the one already running.
                if (name.equals(called)) {
                    continue;
                }
                try {
                    java.lang.reflect.Method m = c.getDeclaredMethod(name);
                    // Reflection cannot invoke a method of a non-public or anonymous class from
                    // this package unless access is opened first.
                    m.setAccessible(true);
                    m.invoke(listener);
                    return;
                } catch (NoSuchMethodException e) {
                    // not this name
                } catch (Exception e) {
                    // Any other failure is rethrown unchecked and surfaces as a crash on the tap.
                    // This includes an exception thrown inside the listener's method, which
                    // arrives wrapped in InvocationTargetException.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** The "add" cell was tapped (the newer end-repair screen's name). */
    public interface AddPictureClickListener {
        /**
         * Called on the same tap, right after addListener.
         */
        void addPictureClick();
    }

    /** A picture was tapped (preview). */
    public interface OnImageItemClickListener {
        void onItemClick(int position, View v);
    }

    /** A picture's delete mark was tapped, or a picture was long-pressed; screens override the one they use. */
    public interface OnImageItemNoOpListener {
        /**
         * The empty defaults let a screen override just the callback it uses.
         */
        default void onItemClick(int position, View v) {
        }

        default void onItemChildClick(int position, View v) {
        }

        default void onItemLongClick(int position, View v) {
        }
    }

    /** A picture was tapped, with its media. */
    public interface OnItemClickListener {
        void onItemClick(View v, int position, LocalMedia media);
    }

    /** A picture was tapped. */
    public interface PictureItemClickListener {
        void onItemClick(View view, int position);
    }

    private final LayoutInflater inflater;
    final PictureAddListener addListener;
    /**
     * After setList this field is the caller's own list, so deleting a picture here shortens the
     * caller's list too.
     */
    List<LocalMedia> list = new ArrayList<>();
    /**
     * getItemCount compares against this. At 9, a tenth cell appears only as the add cell while
     * fewer than 9 pictures are picked.
     */
    private int selectMax = 9;
    private int addIcon = R.mipmap.add_pictures;
    private AddPictureClickListener addPictureClickListener;
    /**
     * Each of the three setters below appends rather than replaces, so every registered listener
     * hears a tap, and registering one twice makes it hear twice.
     */
    final List<OnImageItemClickListener> previewListeners = new ArrayList<>();
    /**
     * This is a single slot, so the last of the three setters that fill it wins.
     */
    OnImageItemNoOpListener childListener;
    private OnItemClickListener mediaClickListener;
    private PictureItemClickListener pictureItemClickListener;

    public PictureAdapter(Context context, PictureAddListener addListener) {
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    public void setList(List<LocalMedia> list) {
        // A null argument becomes a fresh empty list, so list.size() elsewhere never meets null.
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setImages(List<LocalMedia> list) {
        setList(list);
    }

    public void setData(List<LocalMedia> list) {
        setList(list);
    }

    public void setMediaList(List<LocalMedia> list) {
        setList(list);
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setMaxCount(int selectMax) {
        setSelectMax(selectMax);
    }

    public void setMaxSelectable(int selectMax) {
        setSelectMax(selectMax);
    }

    public void setAddIcon(int res) {
        this.addIcon = res;
    }

    public void setAddImageResource(int res) {
        setAddIcon(res);
    }

    public void setAddImageRes(int res) {
        setAddIcon(res);
    }

    public void setAddPictureClickListener(AddPictureClickListener listener) {
        this.addPictureClickListener = listener;
    }

    public void setPreviewClickListener(OnImageItemClickListener listener) {
        previewListeners.add(listener);
    }

    public void setAddListener(OnImageItemClickListener listener) {
        previewListeners.add(listener);
    }

    /**
     * setOnItemClickListener is overloaded four ways. Java picks the overload by the argument's
     * declared type, so each kind of listener lands in its own field.
     */
    public void setOnItemClickListener(OnImageItemClickListener listener) {
        previewListeners.add(listener);
    }

    public void setChildClickListener(OnImageItemNoOpListener listener) {
        this.childListener = listener;
    }

    public void setOnItemClickListener(OnImageItemNoOpListener listener) {
        this.childListener = listener;
    }

    public void setItemLongClickListener(OnImageItemNoOpListener listener) {
        this.childListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mediaClickListener = listener;
    }

    public void setOnItemClickListener(PictureItemClickListener listener) {
        this.pictureItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, 3 pictures give 4 cells, the last being the add cell, while 9
        // pictures give 9 cells and no add cell. A longer list shows all its pictures.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the trailing add cell's position equals list.size(). When the list is full, no
        // position reaches it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout, and binding alone decides how the cell looks.
        return new ViewHolder(inflater.inflate(R.layout.item_picture_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(addIcon);
            // INVISIBLE rather than GONE keeps the delete mark's space, so the add cell lays out
            // like a picture cell.
            holder.delete.setVisibility(View.INVISIBLE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addListener != null) {
                        addListener.onAddPhotoClick();
                    }
                    if (addPictureClickListener != null) {
                        addPictureClickListener.addPictureClick();
                    }
                }
            });
            // A recycled holder may still carry a picture cell's long-press handler. Clearing it
            // keeps a long press on the add cell from reaching childListener.
            holder.image.setOnLongClickListener(null);
            return;
        }
        final LocalMedia media = list.get(position);
        // The compressed file is used only when the media is marked compressed and its compressed
        // path is non-empty. Otherwise the original path is loaded.
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        Glide.with(holder.image.getContext()).load(path).into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, because earlier
                // deletions shift the rows. The range check rejects NO_POSITION (-1), which is
                // returned while a layout is pending.
                int index = holder.getAdapterPosition();
                if (index >= 0 && index < list.size()) {
                    // The entry is removed before notifying, so getItemCount already reflects the
                    // removal when RecyclerView asks.
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinding from index onward makes each shifted cell capture its new media
                    // and listeners.
                    notifyItemRangeChanged(index, list.size() + 1);
                    if (childListener != null) {
                        // Both callbacks receive the removed index after removal, when the list no
                        // longer holds that picture.
                        childListener.onItemChildClick(index, v);
                        childListener.onItemClick(index, v);
                    }
                }
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                for (OnImageItemClickListener l : previewListeners) {
                    l.onItemClick(index, v);
                }
                if (mediaClickListener != null) {
                    // media is the object captured at bind time, while index is the holder's
                    // current position.
                    mediaClickListener.onItemClick(v, index, media);
                }
                if (pictureItemClickListener != null) {
                    pictureItemClickListener.onItemClick(v, index);
                }
            }
        });
        holder.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (childListener != null) {
                    childListener.onItemLongClick(holder.getAdapterPosition(), v);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused on every bind.
            image = itemView.findViewById(R.id.picture_item_img);
            delete = itemView.findViewById(R.id.picture_item_delete);
        }
    }
}
