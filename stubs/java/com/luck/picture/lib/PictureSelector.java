// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector): not rebuilt. Gallery, camera and the
// preview screens are not there: opening them does nothing. obtainMultipleResult reads the picked media from
// the result Intent (extra PictureConfig.EXTRA_RESULT_SELECTION), empty when there is none.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private PictureSelector() { }

    public static PictureSelector create(Activity activity) { return new PictureSelector(); }

    public PictureSelectionModel openGallery(int mimeType) { return new PictureSelectionModel(); }

    public PictureSelectionModel openCamera(int mimeType) { return new PictureSelectionModel(); }

    public void externalPicturePreview(int position, List<LocalMedia> medias) { }

    public void externalPictureVideo(String path) { }

    public void externalPictureAudio(String path) { }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Serializable extra = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return extra instanceof List ? new ArrayList<>((List<LocalMedia>) extra) : new ArrayList<LocalMedia>();
    }
}
