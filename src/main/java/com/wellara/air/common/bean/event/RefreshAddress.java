/*
 * Marker with no fields; only the instance's type conveys the event.
 */
package com.wellara.air.common.bean.event;

/** 刷新地址 */
public class RefreshAddress {
    public RefreshAddress(){}
}
