/*
 * Shows a titled dialog that stacks several remote images vertically. The constructor keeps the
 * image addresses as one comma-separated string, and initViews splits it and adds one full-width
 * ImageView per piece to ll_content, each loaded by Glide with a loading placeholder and an error
 * image. The close button only dismisses.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;

/**
 * 礼包弹窗
 */
public class GiftBagDialog extends BaseDialog {
    private final String TAG = "GiftBagDialog";

    public GiftBagDialog(@NonNull Context context) {
        super(context);
    }

    public GiftBagDialog(@NonNull Context context, @StyleRes int themeResId, String title, String imageUrl) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
        this.imageUrlsText = imageUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_giftbag;
    }

    @Override
    public void initViews() {
        // The title is set even when there are no images. A null or empty address string adds no
        // views at all.
        tv_name.setText(title);
        if (imageUrlsText != null && !imageUrlsText.equals("")) {
            // split does not trim pieces, so "a, b" yields "a" and " b", and trailing empty pieces
            // are dropped, so "a,b," yields two images. An inner empty piece such as the middle
            // one in "a,,b" still adds a view.
            imageUrls = imageUrlsText.split(",");

            // One params object is shared by every image: full width, with the height wrapping the
            // content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            for (String item : imageUrls) {
                ImageView mImageView = new ImageView(context);
                // With adjustViewBounds on and a fixed width, the view's height follows the
                // image's proportions.
                mImageView.setAdjustViewBounds(true);
                mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mImageView.setLayoutParams(params);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.loading).error(R.drawable.loadingerr);
                Glide.with(context)
                        .load(item).apply(options)
                        .into(mImageView);
                ll_content.addView(mImageView, params);
            }
        }
    }

    /**
     * Only the close view is bound to this handler, so the switch has a single case.
     */
    @OnClick({R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
        }
    }

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private Context context;

    private String[] imageUrls;//图片地址
    private String title;//标题
    /**
     * Raw constructor input, and the source from which initViews builds imageUrls.
     */
    private String imageUrlsText;//逗号分隔的图片地址
}
