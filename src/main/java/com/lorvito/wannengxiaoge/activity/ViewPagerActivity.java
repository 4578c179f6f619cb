/*
 * Displays a list of images in a swipeable pager where each page is a PhotoView that can zoom and
 * pan. The launching intent supplies the image URLs and a start index through readExtras.
 * initWithContext then asks Glide to fetch the image at index 0 as a Bitmap and hands it to a
 * ViewPagerImageTarget bound to this activity and that index. ImagePagerAdapter renders the Bitmap
 * list it is given, one page per entry.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    String[] imageUrls;

    List<Bitmap> bitmaps = new ArrayList<>();
    int startPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_pager;
    }
    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initWithContext(Context context) {
        loadImage(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void readExtras(Bundle extras) {
        // A missing "imgKey" leaves imageUrls null, and loadImage then fails on it; a missing
        // "pointImg" gives a start index of 0.
        imageUrls = extras.getStringArray("imgKey");
        startPosition = extras.getInt("pointImg");
    }

    /**
     * position must be a valid index into imageUrls. The placeholder shows while loading and the
     * error drawable on failure, and the bitmap goes to a target that knows which position it was
     * requested for.
     */
    void loadImage(final int position) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading)
                .error (R.drawable.loadingerr);

        //加载网络图片
        Glide.with((Activity) this)
                .asBitmap()
                .load(imageUrls[position])
                .apply(options)
                .into(new ViewPagerImageTarget(this, position));
    }



    class ImagePagerAdapter extends PagerAdapter {
        private List<Bitmap> bitmaps;

        public ImagePagerAdapter(List<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }

        @Override
        public int getCount() {
            // The page count follows the list size each time the pager asks, so an empty list
            // shows no pages.
            return bitmaps.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //使用PhotoView进行图片展示
            return createItemView(container, position);
        }

        public View createItemView(ViewGroup container, int position) {
            //PhotoView拥有图片进行缩放平移的功能
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setImageBitmap(bitmaps.get(position));

            // The page must be added to the container here because the pager does not add the
            // returned object itself; destroyItem removes this same view.
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
