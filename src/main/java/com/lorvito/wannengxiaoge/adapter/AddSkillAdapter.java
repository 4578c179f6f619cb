/*
 * Binds each skill row: it loads the skill's logo into the image view with Glide, sets the skill's
 * name, and shows the check mark only for chosen skills. Rows are created as BaseHolder so that
 * convert can cast both the holder and the item before passing them to bindSkill.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SortSkill;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class AddSkillAdapter extends BaseQuickAdapter {

    private Context context;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSkill((BaseHolder) helper, (SortSkill.DataEntity) item);
    }

    public AddSkillAdapter(@LayoutRes int layoutResId, @Nullable List<SortSkill.DataEntity> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    protected void bindSkill(BaseHolder baseHolder, SortSkill.DataEntity skill) {

        ImageView skillImg = baseHolder.getView(R.id.image);
        // The image is center-cropped, shows the loading drawable while it is fetched, and shows
        // the error drawable if the load fails.
        RequestOptions sSkillGlideOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.loading)
                .error(R.drawable.loadingerr);
        Glide.with(context).load(skill.getLogoUrl()).apply(sSkillGlideOptions).into(skillImg);
        baseHolder.setText(R.id.skillname_tv, skill.getName());
        // setGone(true) makes the mark visible and setGone(false) removes it from the layout. Both
        // branches set it because recycled rows may still carry the previous skill's state.
        if (skill.isChoose()){
            baseHolder.setGone(R.id.iv_choose, true);
        }else {
            baseHolder.setGone(R.id.iv_choose, false);
        }
    }
}
