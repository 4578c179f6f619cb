// Stand-in for PictureSelector (com.luck.picture.lib.config.PictureMimeType): media kinds and the mapping of a
// media's type string ("image/jpeg", "video/mp4", "audio/mpeg" ...) to a PictureConfig TYPE_ constant.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() { }

    public static int ofImage() { return PictureConfig.TYPE_IMAGE; }

    public static int ofAudio() { return PictureConfig.TYPE_AUDIO; }

    public static int isPictureType(String pictureType) { return typeOf(pictureType); }

    public static int pictureToVideo(String pictureType) { return typeOf(pictureType); }

    private static int typeOf(String type) {
        if (type != null && type.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (type != null && type.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }
}
