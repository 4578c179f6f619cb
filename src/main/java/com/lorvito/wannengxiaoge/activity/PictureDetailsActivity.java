/*
 * Shows an order's pictures one at a time with a "current/total" label, taking the list and start
 * index from the launching intent's extras. Tapping the image advances to the next picture and
 * wraps around after the last; an empty or missing list shows "0/0" and loads nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片详情: one of an order's pictures at a time (extras "pictures", the order's picture list, and
 * "position"); a tap on the picture shows the next one.
 */
public class PictureDetailsActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.picture_details_img)
    ImageView imageView;
    @BindView(R.id.picture_details_tv_index)
    TextView tvIndex;

    /**
     * Starts as an empty list so show() works even when the "pictures" extra is absent.
     */
    List<OrderDetailsBean.DataEntity.OrderImageEntity> pictures = new ArrayList<>();
    int position;

    @SuppressWarnings("unchecked")
    @Override
    public void readExtras(Bundle extras) {
        // An extra that is missing or not a List leaves the empty list in place; element types are
        // not checked.
        Object list = extras.getSerializable("pictures");
        if (list instanceof List) {
            pictures = (List<OrderDetailsBean.DataEntity.OrderImageEntity>) list;
        }
        position = extras.getInt("position", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_details;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "图片详情");
        show();
    }

    private void show() {
        if (pictures.isEmpty()) {
            tvIndex.setText("0/0");
            return;
        }
        // An out-of-range start index falls back to the first picture: with three pictures and
        // position 5 the label reads 1/3.
        if (position < 0 || position >= pictures.size()) {
            position = 0;
        }
        // The label is one-based: position 0 of 4 pictures reads "1/4".
        tvIndex.setText((position + 1) + "/" + pictures.size());
        Glide.with(this).load(pictures.get(position).getImageUrl()).into(imageView);
    }

    @OnClick(R.id.picture_details_img)
    void next() {
        if (!pictures.isEmpty()) {
            // Wraps with modulo: with three pictures, position 2 becomes (2 + 1) % 3 = 0 and the
            // label returns to "1/3".
            position = (position + 1) % pictures.size();
            show();
        }
    }
}
