package com.wellara.air.common.service;

import cn.jpush.android.service.JCommonService;

/*
* 极光 消息推送，保活service
* */

public class JpushService extends JCommonService {
}
