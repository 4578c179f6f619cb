package com.lorvito.wannengxiaoge.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已创建页面的tag，用于处理viewpager视图回调
 */
public abstract class OrderListener extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    /**
     * Tags are kept in the order pages were created. notifySelected looks up the tag whose item id
     * matches the page position.
     */
    private List<String> pageTags = new ArrayList<>();

    public OrderListener(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    // 与FragmentPagerAdapter生成的fragment tag格式相同
    private static String tagFor(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each instantiateItem adds one tag and each destroyItem removes one matching entry, so
        // the two calls must stay paired.
        pageTags.add(tagFor(container.getId(), getItemId(position)));
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        pageTags.remove(tagFor(container.getId(), getItemId(position)));
    }

    /**
     * 选中页面后，调用对应Fragment中RetryListener的onSelected方法
     *
     * @param position 选中的页面位置
     */
    public void notifySelected(int position) {
        try {
            // Positions with no recorded tag are skipped. Any exception is swallowed, so a
            // failed lookup never reaches the pager.
            String tag = null;
            for (String t : pageTags) {
                if (t.endsWith(":" + getItemId(position))) {
                    tag = t;
                }
            }
            if (tag != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null && (fragment instanceof RetryListener)) {
                    Log.e("ssss", "回调执行");
                    RetryListener listener = (RetryListener) fragment;
                    listener.onSelected(position);
                    listener.onLoadPage(position);
                    listener.onLoadMore(position);
                    listener.onRetry(position);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 页面被选中时的回调
     */
    /**
     * A page that reloads when its tab is selected. The order pages of several versions name the
     * reload differently (onLoadPage, onLoadMore, onRetry); each implements one, the rest do nothing.
     */
    public interface RetryListener {
        default void onSelected(int position) {
        }

        default void onLoadPage(int position) {
        }

        default void onLoadMore(int position) {
        }

        default void onRetry(int position) {
        }
    }
}
