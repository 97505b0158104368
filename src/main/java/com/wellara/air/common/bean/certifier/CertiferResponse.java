package com.wellara.air.common.bean.certifier;

import com.wellara.air.common.bean.RequestReponse;

/**
 * Reply to CertiferRequest (C003). The code itself goes to the phone by SMS, so the reply adds no
 * fields.
 */
public class CertiferResponse extends RequestReponse {
//	返回类型通用
}
