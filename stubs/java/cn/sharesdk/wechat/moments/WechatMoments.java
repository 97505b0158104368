/* Stand-in for ShareSDK's WechatMoments platform (not served by any registry here): shares to WeChat Moments through the client app com.tencent.mm. */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME, "com.tencent.mm");
    }
}
