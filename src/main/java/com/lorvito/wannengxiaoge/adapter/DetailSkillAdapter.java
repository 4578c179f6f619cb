/*
 * Shows skill children (SortSkill.DataEntity.ChildrenEntity) with a name, a selection mark driven
 * by isCheck(), and a logo loaded by Glide. The context given at construction is used for every
 * Glide request, so the requests follow that context's lifecycle.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SortSkill;
import com.lorvito.wannengxiaoge.view.DetailSkillHolder;

import java.util.List;

public class DetailSkillAdapter extends BaseQuickAdapter {
    private Context context;

    public DetailSkillAdapter(@LayoutRes int layoutResId, @Nullable List<SortSkill.DataEntity.ChildrenEntity> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((DetailSkillHolder) helper, (SortSkill.DataEntity.ChildrenEntity) item);
    }


    protected void bindItem(DetailSkillHolder holder, SortSkill.DataEntity.ChildrenEntity item) {
        holder.setText(R.id.skill_item_tv_name, item.getName());
        // setVisible hides with INVISIBLE, so the mark keeps its space when the item is unchecked.
        holder.setVisible(R.id.skill_item_img_select, item.isCheck());
        ImageView imageView = holder.getView(R.id.skill_item_img_icon);
        // Logos are center-cropped; a loading drawable shows until the image arrives, and an error
        // drawable replaces it if loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading)
                .error(R.drawable.loadingerr);
        Glide.with(context)
                .load(item.getLogoUrl())
                .apply(requestOptions)
                .into(imageView);
    }
}
