// Stand-in for Umeng share (com.umeng.socialize.shareboard.SnsPlatform): a share-board entry.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
    public String mShowWord;

    public SnsPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
        this.mShowWord = platform.name();
    }
}
