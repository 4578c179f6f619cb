package com.lorvito.wannengxiaoge.Application;

import android.content.ComponentName;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import com.lorvito.wannengxiaoge.service.KillNotificationsService;

import org.robolectric.Robolectric;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Robolectric runs in place of MyApplication in the tests (its "Test" + name rule): the real
 * MyApplication, given the native library folder a device has. Robolectric leaves
 * ApplicationInfo.nativeLibraryDir empty, and Fresco's SoLoader (MyApplication.onCreate) needs it.
 * Binding the app's own KillNotificationsService (MainActivity) hands over its binder, as a device does;
 * Robolectric hands over none unless told.
 * Fresco's image pipeline is set up again without its native libraries, which Robolectric lacks: it then
 * decodes through Android's own BitmapFactory, so the pictures the app loads with it show.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        // The folder has to exist, and nativeLibraryDir has to be set, before super.onCreate,
        // because SoLoader reads the folder there.
        File lib = new File(getCacheDir(), "lib");
        lib.mkdirs();
        getApplicationInfo().nativeLibraryDir = lib.getAbsolutePath();
        super.onCreate();
        // This has to come after super.onCreate, so this setup is the one that stays in place of
        // MyApplication's.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true).build());
        // This is a created service instance. Its onBind(null) binder is what bindService hands
        // over for that component.
        KillNotificationsService kill = Robolectric.buildService(KillNotificationsService.class).create().get();
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, KillNotificationsService.class), kill.onBind(null));
    }
}
