package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.IncomeDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Income list: this month's movements of type 1 from accountDetailedUrl (the seed's withdrawal of another month stays out). */
public class IncomeTest extends WalletTestSupport {
    @Test
    public void incomeListShowsTheMonth() {
        IncomeDetailActivity a = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.income_rv);
        // Waits for exactly one row; a second would mean the other month's withdrawal got in.
        idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
