/*
 * Exercises the finish-repair screens. loaded() opens EndRepairActivity for 3013 and waits for its
 * order number. pickPicture() stands in for the picture picker by calling onActivityResult
 * reflectively, and a tap on the finish row then moves the order from status 4 to 7. The phone
 * test grants CALL_PHONE, delivers the permission result directly and counts the dial intents that
 * follow. The shield test sets 3013's orderType to 6, follows the intent OrderStateActivity starts
 * into the shield screen, and checks that this screen in turn starts the shield ConfirmActivity.
 */
package com.lorvito.wannengxiaoge.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ConfirmActivity;
import com.lorvito.wannengxiaoge.activity.EndRepairActivity;
import com.lorvito.wannengxiaoge.activity.OrderStateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

/**
 * Finishing a fixed-price repair (3013, 维修中): a picture of the work is needed; then the order waits for the customer.
 * A shield order (type 6) is finished on shield.EndRepairActivity, which OrderStateActivity opens for it.
 * A repair priced by category picks its category from the service's categories.
 */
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
        // With no picture picked, the refusal toast is there at once and the order stays at status
        // 4.
        assertEquals("请添加维修图片", ShadowToast.getTextOfLatestToast());
        assertEquals(4, status("3013"));
    }

    @Test
    public void grantingThePhonePermissionCallsTheCustomerOnce() {
        EndRepairActivity a = loaded();
        click(a.findViewById(R.id.endrepair_img_phone));   // no permission yet: the system asks
        String[] perms = {Manifest.permission.CALL_PHONE};
        shadowOf(a.getApplication()).grantPermissions(perms);
        // The permission is granted on the shadow application before the callback, so checks made
        // inside onRequestPermissionsResult also see it. The grant array matches perms one to one.
        a.onRequestPermissionsResult(124, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        idleUntilAnswered();
        int dials = 0;
        // Drains every started intent and counts only ACTION_DIAL ones, so exactly one dial must
        // come from the click plus the grant together.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_DIAL.equals(i.getAction())) dials++;
        }
        assertEquals(1, dials);
    }

    @Test
    public void aCategoryPricedRepairPicksItsCategory() {
        // 3009 (a platform order priced by category, its quote approved): the category row offers the service's categories
        EndRepairActivity a = open(EndRepairActivity.class, "3009");
        TextView id = a.findViewById(R.id.endrepair_tv_orderId);
        idle(() -> id.getText().toString().contains("WN202612140009"));
        pauseForTapGuard();
        click(a.findViewById(R.id.endrepair_layout_gategory));
        idle(() -> a.findViewById(R.id.tv_finish) != null);   // the picker, once the categories came
        // tv_finish confirms the picker's current choice, which the assert expects to be 水管漏水维修.
        click(a.findViewById(R.id.tv_finish));
        assertEquals("水管漏水维修", text(a, R.id.endrepair_tv_select));
    }

    /** The picture picker's answer: one picture of the work. */
    static void pickPicture(Activity a) throws Exception {
        File picture = File.createTempFile("done", ".png");
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // onActivityResult is protected in Activity, so it is called through ReflectionHelpers
        // with explicit parameter types. The intent carries a one-item list under
        // EXTRA_RESULT_SELECTION, using the temp file as both path and compressed path.
        ReflectionHelpers.callInstanceMethod(a, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, PictureConfig.CHOOSE_REQUEST),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class,
                        new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked)));
    }

    @Test
    public void finishedRepairWaitsForTheCustomer() throws Exception {
        EndRepairActivity a = loaded();
        pickPicture(a);
        pauseForTapGuard();
        click(a.findViewById(R.id.endrepair_state_repair));
        // The status is awaited first. The next started activity is then peeked, without consuming
        // it, until one exists, and only after that is it taken for the assert.
        idle(() -> status("3013") == 7);
        idle(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(ConfirmActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShieldOrderIsFinishedOnItsOwnScreen() throws Exception {
        // With orderType 6 set before opening, OrderStateActivity's repair button starts the
        // shield EndRepairActivity.
        changeOrder("3013", "orderType", 6);
        OrderStateActivity state = OrderStateTest.loaded("3013");
        click(state.findViewById(R.id.order_state_tv_repair));
        Intent next = shadowOf(state).getNextStartedActivity();
        assertEquals(com.lorvito.wannengxiaoge.activity.shield.EndRepairActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent OrderStateActivity started, so it gets the same order id.
        Activity a = Robolectric.buildActivity(com.lorvito.wannengxiaoge.activity.shield.EndRepairActivity.class, next).setup().get();
        TextView id = a.findViewById(R.id.endrepair_tv_orderId);
        idle(() -> id.getText().toString().contains("WN202612140013"));
        pickPicture(a);
        pauseForTapGuard();
        click(a.findViewById(R.id.endrepair_state_repair));
        idle(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(com.lorvito.wannengxiaoge.activity.shield.ConfirmActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The shield screen ends the order in the same status 7 as the regular screen.
        assertEquals(7, status("3013"));
    }
}
