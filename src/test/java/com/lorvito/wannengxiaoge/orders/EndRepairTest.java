package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ConfirmActivity;
import com.lorvito.wannengxiaoge.activity.EndRepairActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

/** Finishing a fixed-price repair (3013, 维修中): a picture of the work is needed; then the order waits for the customer. */
public class EndRepairTest extends OrdersTestSupport {

    static EndRepairActivity loaded() {
        EndRepairActivity a = open(EndRepairActivity.class, "3013");
        TextView id = a.findViewById(R.id.endrepair_tv_orderId);
        idle(() -> id.getText().toString().contains("WN202612140013"));
        return a;
    }

    @Test
    public void finishingNeedsAPicture() {
        EndRepairActivity a = loaded();
        pauseForTapGuard();
        click(a.findViewById(R.id.endrepair_state_repair));
        assertEquals("请添加维修图片", ShadowToast.getTextOfLatestToast());
        assertEquals(4, status("3013"));
    }

    @Test
    public void finishedRepairWaitsForTheCustomer() throws Exception {
        EndRepairActivity a = loaded();
        File picture = File.createTempFile("done", ".png");
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        ReflectionHelpers.callInstanceMethod(a, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, PictureConfig.CHOOSE_REQUEST),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class,
                        new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked)));
        pauseForTapGuard();
        click(a.findViewById(R.id.endrepair_state_repair));
        idle(() -> status("3013") == 7);
        idle(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(ConfirmActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
