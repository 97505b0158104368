/*
 * Carries no data; receivers can react only to its type.
 */
package com.wellara.air.common.bean.event;

/** 刷新登录信息 */
public class RefreshLogin {
    public RefreshLogin(){}
}
