/*
 * An instance holds no state; its class alone distinguishes it.
 */
package com.wellara.air.common.bean.event;

/**刷新产品*/
public class RequestProductEvent {
    public RequestProductEvent(){}
}
