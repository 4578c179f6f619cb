// Stand-in for the wildma ID-card camera (com.wildma.idcardcamera.camera.CameraActivity): not rebuilt (no
// camera here). a(data) reads the picture path from the result Intent (extra "image_path"), null if none.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

public class CameraActivity extends Activity {
    public static final String IMAGE_PATH = "image_path";

    public static String a(Intent data) { return data == null ? null : data.getStringExtra(IMAGE_PATH); }
}
