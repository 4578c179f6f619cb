package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AdvertisingActivity;
import com.lorvito.wannengxiaoge.activity.SplashActivity;
import com.lorvito.wannengxiaoge.utils.SpUtils;

/**
 * One page of the first-run guide (GuidePagerAdapter, three pages); the last page shows the
 * start button, which marks the guide as seen and opens the advert screen.
 */
public class GuideFrgment extends BaseFragment {
    /**
     * The start button shows only on page PAGE_COUNT - 1, so this must match the number of pages
     * the adapter creates.
     */
    static final int PAGE_COUNT = 3;
    private static final int[] PICTURES = {R.drawable.guide_page1, R.drawable.guide_page2, R.drawable.guide_page3};

    ImageView guideImg;
    TextView startBtn;
    int position;

    public static GuideFrgment newInstance(int position) {
        GuideFrgment fragment = new GuideFrgment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // With no arguments the page counts as the first one.
        position = getArguments() != null ? getArguments().getInt("position") : 0;
        // The position is clamped to 0..2, so a page outside that range shows the first or last
        // picture instead of throwing.
        guideImg.setImageResource(PICTURES[Math.max(0, Math.min(position, PICTURES.length - 1))]);
        startBtn.setVisibility(position == PAGE_COUNT - 1 ? View.VISIBLE : View.GONE);
    }

    /** The start button on the last page. */
    void onViewClicked() {
        // Every step below uses the activity, so a detached fragment does nothing.
        if (getActivity() == null) return;
        // The guide-seen flag is stored before the advert screen opens and this activity finishes.
        SpUtils.put(getActivity(), SplashActivity.KEY_GUIDE_SHOWN, true);
        startActivity(new Intent(getActivity(), AdvertisingActivity.class));
        getActivity().finish();
    }
}
