package com.wellara.air.common.bean.event;

/**定位的事件*/
public class LocationEvent {
}
