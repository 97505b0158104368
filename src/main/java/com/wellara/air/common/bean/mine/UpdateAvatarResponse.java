/*
 * Response that adds nothing to RequestReponse; its content is whatever the parent class declares.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

public class UpdateAvatarResponse extends RequestReponse {
//	返回类型通用
}
