// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelectionModel): the picker's option chain. There
// is no picker here: forResult opens nothing, so no picture is chosen unless a test delivers a result itself.
package com.luck.picture.lib;

import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;

public class PictureSelectionModel {
    PictureSelectionModel() { }

    public PictureSelectionModel theme(int themeStyleId) { return this; }

    public PictureSelectionModel maxSelectNum(int max) { return this; }

    public PictureSelectionModel minSelectNum(int min) { return this; }

    public PictureSelectionModel selectionMode(int mode) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel isCamera(boolean enable) { return this; }

    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }

    public PictureSelectionModel compress(boolean enable) { return this; }

    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) { return this; }

    public void forResult(int requestCode) { }
}
