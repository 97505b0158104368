/*
 * Has no fields or methods beyond the empty constructor; the type is the message.
 */
package com.wellara.air.common.bean.event;

/**刷新设备状态*/
public class RequestDevicesStates {
    public RequestDevicesStates(){}
}
