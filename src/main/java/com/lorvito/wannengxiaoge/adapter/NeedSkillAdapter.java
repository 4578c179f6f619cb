/*
 * RecyclerView adapter for qualification images. Item count and view type both come from
 * skillList, where each entry's imgType picks the kind. TYPE_ADD items show the entry's name over
 * an add placeholder. Other items show the media at the same index in mediaList with a delete
 * area. Taps go through listener classes to actionListener, and item taps to listener.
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
import com.lorvito.wannengxiaoge.bean.UploadSkillBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 资质
 */

public class NeedSkillAdapter extends RecyclerView.Adapter<NeedSkillAdapter.SkillViewHolder> {
    private Context context;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_MEDIA = 2;
    /**
     * Drives getItemCount and getItemViewType; setting it to null makes getItemCount throw.
     */
    List<UploadSkillBean.DataBean> skillList = new ArrayList<>();

    //视频或照片
    private List<LocalMedia> mediaList = new ArrayList<>();
    private LayoutInflater inflater;//布局加载器
    protected SkillPhotoItemClickListener listener;//展示图片点击事件
    private int maxCount = 9;//照片最多显示数量
    private int addIconRes = R.mipmap.add_skill;//添加图标
    NeedSkillListener actionListener;//删除，添加事件监听

    //内部接口
    public interface NeedSkillListener {
        void onDelete(int position);//删除

        void onAdd(int position);//添加
    }

    /**
     * actionListener is called directly by the add and delete click listeners, so it must not be
     * null.
     */
    public NeedSkillAdapter(Context context,NeedSkillListener actionListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.actionListener = actionListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Stores the reference and does not notify; each non-add position in skillList must have an
     * entry at the same index here.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setSkillList(List<UploadSkillBean.DataBean> skillList) {
        this.skillList = skillList;
    }

    public void setAddIconRes(int addIconRes) {
        this.addIconRes = addIconRes;
    }


    @Override
    public int getItemCount() {
        return skillList.size();
    }

    /**
     * The view type is the entry's imgType, compared in bindItem against TYPE_ADD; any other value
     * is drawn as media.
     */
    @Override
    public int getItemViewType(int position) {
        //返回添加的或者选择的信息
        return skillList.get(position).getImgType();
    }

    @Override
    public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share the skill_item layout; bindItem toggles child visibility instead.
        RecyclerView.ViewHolder viewHolder = null;
        View view = inflater.inflate(R.layout.skill_item, parent, false);
        viewHolder = new SkillViewHolder(view);
        return (SkillViewHolder) viewHolder;
    }

    /**
     * 找到控件
     */
    public class SkillViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView playIcon;
        LinearLayout deleteLayout;
        TextView durationText;
        TextView typeText;//资质类型Text
        LinearLayout backgroundLayout;//背景图

        public SkillViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.fiv);
            playIcon = itemView.findViewById(R.id.iv_icon);
            deleteLayout = itemView.findViewById(R.id.ll_del);
            durationText = itemView.findViewById(R.id.tv_duration);
            typeText = itemView.findViewById(R.id.skill_type);//资质类型Text
            backgroundLayout = itemView.findViewById(R.id.ll_bg);//背景图
        }
    }

    @Override
    public void onBindViewHolder(SkillViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(SkillViewHolder viewHolder, int position) {
        // Every visibility is set on both branches because holders are recycled between add and
        // media items.
        int viewType = getItemViewType(position);
        if (viewType==TYPE_ADD){
            viewHolder.typeText.setVisibility(View.VISIBLE);
            viewHolder.playIcon.setVisibility(View.VISIBLE);
            //设置资质类型
            viewHolder.typeText.setText(skillList.get(position).getName());
            //添加事件，为删除选中图片
            viewHolder.thumbnail.setOnClickListener(new SkillAddClickListener(this,position));
            // INVISIBLE, not GONE, keeps the delete area's space on add items.
            viewHolder.deleteLayout.setVisibility(View.INVISIBLE);
            viewHolder.backgroundLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.typeText.setVisibility(View.GONE);
            viewHolder.playIcon.setVisibility(View.GONE);
            viewHolder.deleteLayout.setVisibility(View.VISIBLE);
            viewHolder.backgroundLayout.setVisibility(View.GONE);//背景图
            // Captures the bind-time position; the click calls actionListener.onAdd with it, not
            // the holder's current position.
            viewHolder.deleteLayout.setOnClickListener(new SkillDeleteClickListener(this,position));
            //设置图片资源
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // Cut and not compressed gives cutPath; compressed, whether cut or not, gives
            // compressPath; otherwise the original path. Example: cut=true and compressed=true
            // fails the first test and matches the second, so compressPath is used.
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
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());

            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // Duration shows only when isPictureType returns 2; audio items force it visible just
            // below.
            viewHolder.durationText.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            // Audio items get the audio drawable beside the duration; all other items get the
            // video icon.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.durationText.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(viewHolder.durationText, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(viewHolder.durationText, drawable, 0);
            }
            viewHolder.durationText.setText(DateUtils.timeParse(duration));
            // Audio items show a fixed placeholder image. Others load the chosen path with Glide,
            // using centerCrop, a colour placeholder, and caching of all disk data.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.thumbnail.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The item click listener is attached only if listener was set before this bind;
                // items bound earlier get none.
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(viewHolder.thumbnail);
            }
            //点击事件
            if (listener != null)
                viewHolder.itemView.setOnClickListener(new SkillItemClickListener(this,viewHolder));//点击事件
        }
    }


    /**
     * Set this before items are bound, because bindItem checks it only at bind time.
     */
    public void setOnItemClickListener(SkillPhotoItemClickListener listener) {
        this.listener = listener;
    }

    public interface SkillPhotoItemClickListener {
        void onItemClick(int position, View v);
    }

}
