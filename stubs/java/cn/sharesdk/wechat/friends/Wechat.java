/* Stand-in for ShareSDK's Wechat platform (not served by any registry here): shares to WeChat friends through the client app com.tencent.mm. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME, "com.tencent.mm");
    }
}
