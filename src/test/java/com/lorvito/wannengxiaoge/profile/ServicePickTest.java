/*
 * Opens the area picker as the logged-in worker, picks one district in its third fragment and
 * saves, then checks that the profile state kept that district alone.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ServiceActivity;

import org.junit.Test;

/** Service area picker: ServiceActivity opens on the saved province, city and districts; a district picked is saved. */
public class ServicePickTest extends ProfileTestSupport {
    @Test
    public void districtIsSaved() {
        loginAsWorker();
        ServiceActivity service = open(ServiceActivity.class, null);
        // The picker's fragments are added after start, so index 2 is used as the district list
        // only once all three exist.
        idle(() -> service.getSupportFragmentManager().getFragments().size() == 3);
        Fragment districts = service.getSupportFragmentManager().getFragments().get(2);
        RecyclerView rv = (RecyclerView) districts.getView().findViewById(R.id.province_rv);
        click(row(rv, "桥西区"));
        click(districts.getView().findViewById(R.id.province_save));
        idle(service::isFinishing);
        assertEquals("[130104]", profileState().getAsJsonObject("serviceArea").getAsJsonArray("countyIds").toString());
    }
}
