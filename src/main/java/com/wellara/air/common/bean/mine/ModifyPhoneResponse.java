/*
 * Phone-change response with no fields of its own; its content comes entirely from RequestReponse.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

public class ModifyPhoneResponse extends RequestReponse {
//	返回类型通用
}
