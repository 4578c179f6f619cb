/* Invoices for card orders. Three pages: online orders (InvoiceOnLineFragment: pick a finished order, fill
 * the invoice head and tax number, apply), offline orders (InvoiceOffLineFragment: enter the order by hand) and the
 * invoice history (InvoiceHistoryFragment). The labels tv_online / tv_offline / tv_history switch pages
 * (InvoiceClick1 / InvoiceClick2 and the history label). Opened from the card's order-finished screen and the
 * gift goods page. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.FragmentTabAdapter;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.InvoiceHistoryFragment;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.InvoiceOffLineFragment;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.InvoiceOnLineFragment;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends BaseActivity {
    Topbar topbar;
    TextView onlineTv;
    TextView offlineTv;
    TextView historyTv;
    ViewPager pager;

    /**
     * The order here is the page order: 0 is online, 1 is offline and 2 is history. The fragments
     * list, click() and markTab() all rely on the same indices.
     */
    private final String[] titles = {"线上订单开票", "线下订单开票", "开票记录"};
    private final List<Fragment> fragments = new ArrayList<>();
    FragmentTabAdapter adapter;

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "开发票");
        // The fragments are added in the same order as titles.
        fragments.add(new InvoiceOnLineFragment());
        fragments.add(new InvoiceOffLineFragment());
        fragments.add(new InvoiceHistoryFragment());
        adapter = new FragmentTabAdapter(getSupportFragmentManager(), this, fragments, titles);
        // With three pages, a limit of 2 keeps every page alive on each side of the current one.
        // Switching pages therefore does not recreate a fragment or lose what was typed in it.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);
        // Selecting a page updates the tab colours, whether the user swiped or a label tap changed
        // the page.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // The first page is marked by hand because the listener is not called for page 0 when it
        // is shown initially.
        markTab(0);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Each label jumps to its page. The colour change follows through onPageSelected, not from
     * here. Tapping the current label changes nothing.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_online:
                pager.setCurrentItem(0);
                break;
            case R.id.tv_offline:
                pager.setCurrentItem(1);
                break;
            case R.id.tv_history:
                pager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Colours the label at the selected position #FB870D and the others #333333. For example,
     * position 1 turns offlineTv orange and the other two grey. A position outside 0-2 leaves all
     * three grey.
     */
    private void markTab(int position) {
        TextView[] tabs = {onlineTv, offlineTv, historyTv};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == position ? Color.parseColor("#FB870D") : Color.parseColor("#333333"));
        }
    }
}
