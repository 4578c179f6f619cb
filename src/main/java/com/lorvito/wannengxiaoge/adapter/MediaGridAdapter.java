/*
 * Shows picked LocalMedia items as grid cells, followed by one add cell while there are fewer than
 * maxSelectable items. Every cell uses the skill_item layout, and binding chooses between the add
 * look and the media look by comparing the position with the list size. Clicks go out through
 * small listener classes that read the adapter's package-level actionListener for add and delete,
 * and itemClickListener for cell taps. Media cells load the cropped, compressed or original file
 * with Glide, while audio gets a placeholder image.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter{
    public static final int TYPE_ADD = 1;
    public static final int TYPE_MEDIA = 2;
    /**
     * Upper bound on items: once the list holds this many, the add cell disappears.
     */
    private int maxSelectable = 9;
    private int addIconRes = R.mipmap.add_skill;
    /**
     * Starts as an empty list so counting and binding work before setMediaList; with 0 items, the
     * count is 1 and position 0 is the add cell.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Read directly by AddButtonClickListener and MediaDeleteClickListener, so it has to be
     * non-null whenever those clicks happen.
     */
    MediaActionListener actionListener;
    /**
     * Checked at bind time, so setting it later only affects cells bound afterwards.
     */
    protected OnItemClickListener itemClickListener;

    public MediaGridAdapter(Context context, MediaActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        actionListener = listener;
    }

    public void setMaxSelectable(int max) {
        this.maxSelectable = max;
    }

    /**
     * Keeps the caller's list itself and does not notify RecyclerView, so the caller has to
     * trigger a refresh.
     */
    public void setMediaList(List<LocalMedia> list) {
        this.mediaList = list;
    }

    public void setAddIconRes(int res) {
        this.addIconRes = res;
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the add cell while there is room: 3 items with max 9 give 4
        // cells, and 9 items give 9 cells with no add cell.
        return mediaList.size() < maxSelectable ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout and holder, so viewType is not consulted here and
        // bindMediaHolder sets the look.
        return createMediaHolder(parent, viewType);
    }

    public MediaViewHolder createMediaHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.skill_item, parent, false);
        MediaViewHolder holder = new MediaViewHolder(itemView);

        return holder;
    }

    private boolean isAddPosition(int position) {
        // The add cell is the slot just past the last media item; when the list is full that slot
        // is not counted, so no bound position matches.
        return position == mediaList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMediaHolder((MediaViewHolder)holder, position);
    }

    public void bindMediaHolder(MediaViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) { // add button
            // Only the add cell's image view takes the add click, and INVISIBLE rather than GONE
            // keeps the delete area's space.
            holder.imageView.setOnClickListener(new AddButtonClickListener(this));
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.typeText.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.backgroundLayout.setVisibility(View.VISIBLE);
        } else { //media
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.typeText.setVisibility(View.INVISIBLE);
            holder.iconView.setVisibility(View.INVISIBLE);
            // For media cells, the background layout is removed from the layout, while the type
            // text and icon are only hidden.
            holder.backgroundLayout.setVisibility(View.GONE);
            // The delete handler keeps this bind's position, not a live one.
            holder.deleteLayout.setOnClickListener(new MediaDeleteClickListener(this, position));
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // Cropped only gives the crop path; compressed, with or without a crop, gives the
            // compressed path; neither gives the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division gives whole kilobytes: for example, 150000 bytes logs as 146k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            // The library helper maps the media's picture type to a type code, which is compared
            // with PictureConfig.TYPE_VIDEO below.
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();

            // The duration shows for video; the audio branch forces it visible as well, and any
            // other type gets the video icon even while the text is hidden.
            holder.durationText.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context,
                        R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context,
                        R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            }
            // The duration text is filled for every media cell, whether it is shown or hidden.
            holder.durationText.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                // Audio gets a fixed placeholder image, and Glide is not used for it.
                holder.imageView.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Center-crops into the cell, shows a flat color while loading, and caches both
                // the source and the transformed image on disk.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.imageView);
            }

            if (itemClickListener != null) {
                // This listener reads the holder's position at click time instead of keeping this
                // bind's position.
                holder.itemView.setOnClickListener(new MediaItemClickListener(this, holder));
            }
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * One holder type serves both the add cell and media cells, and all six views are found once
     * per holder.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, iconView;
        LinearLayout deleteLayout, backgroundLayout;
        TextView durationText, typeText;

        public MediaViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            iconView = itemView.findViewById(R.id.iv_icon);
            deleteLayout = itemView.findViewById(R.id.ll_del);
            durationText = itemView.findViewById(R.id.tv_duration);
            typeText = itemView.findViewById(R.id.skill_type);
            backgroundLayout = itemView.findViewById(R.id.ll_bg);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the holder's adapter position at click time and the clicked view.
         */
        void onItemClick(int position, View v);
    }

    public interface MediaActionListener {
        /**
         * onAddClick comes from the add cell's image, and onDeleteClick carries the position bound
         * to the tapped delete area.
         */
        void onAddClick();
        void onDeleteClick(int position);
    }
}
