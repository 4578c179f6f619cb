/*
 * Logs in as the worker and checks that the service-area screen shows the saved province and city
 * and that its map button starts GridAreaActivity. It then drives the grid list: an empty submit
 * is refused, one row is picked, the confirm dialog is accepted, and the profile state must hold
 * exactly that grid's id.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GridAreaActivity;
import com.lorvito.wannengxiaoge.activity.ServiceAreaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Service area: the saved city and districts (xgServerCityUrl); grids taken on GridAreaActivity are kept. */
public class ServiceAreaTest extends ProfileTestSupport {
    @Test
    public void areaShownAndGridTaken() {
        loginAsWorker();
        ServiceAreaActivity area = open(ServiceAreaActivity.class, null);
        idle(() -> "河北省-石家庄市".equals(text(area, R.id.service_tv_address)));
        click(area.findViewById(R.id.service_tv_map));
        assertEquals(GridAreaActivity.class.getName(), started(area));

        GridAreaActivity grids = open(GridAreaActivity.class, null);
        idle(() -> items(grids, R.id.grid_all_rv) == 3);
        click(grids.findViewById(R.id.grid_submit));
        // Submitting with nothing picked only shows this toast and leaves the screen open.
        assertEquals("请选择网格", ShadowToast.getTextOfLatestToast());
        click(row((android.support.v7.widget.RecyclerView) grids.findViewById(R.id.grid_all_rv), "网格编号：CA-101"));
        assertEquals("已选网格(1)", text(grids, R.id.grid_count));
        click(grids.findViewById(R.id.grid_submit));
        confirmDialog();
        idle(grids::isFinishing);
        assertEquals("[8001]", profileState().getAsJsonArray("myGridIds").toString());
    }
}
