/* Stand-in for ShareSDK's QQ platform (not served by any registry here): shares to QQ through the client app com.tencent.mobileqq. */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME, "com.tencent.mobileqq");
    }
}
