// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): the share targets the app names.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE;

    public SnsPlatform toSnsPlatform() { return new SnsPlatform(this); }
}
