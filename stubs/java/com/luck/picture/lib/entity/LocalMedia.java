// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia): one picked picture/video/audio.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private String pictureType;
    private int mimeType;
    private long duration;
    private boolean compressed;
    private boolean cut;

    public LocalMedia() { }

    public String getPath() { return path; }

    /** For a test that hands picked media back through PictureConfig.EXTRA_RESULT_SELECTION. */
    public void setPath(String path) { this.path = path; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }

    public void setCompressed(boolean compressed) { this.compressed = compressed; }

    public void setPictureType(String pictureType) { this.pictureType = pictureType; }

    /**
     * Unlike the library's LocalMedia, this stub has no setter for cutPath, mimeType, duration or
     * cut, so they stay null, 0 or false.
     */
    public String getCutPath() { return cutPath; }

    public String getPictureType() { return pictureType; }

    public int getMimeType() { return mimeType; }

    public long getDuration() { return duration; }

    public boolean isCompressed() { return compressed; }

    public boolean isCut() { return cut; }
}
