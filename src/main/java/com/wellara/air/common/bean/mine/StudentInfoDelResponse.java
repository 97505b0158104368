/*
 * Response with no fields of its own; all content comes from RequestReponse.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

public class StudentInfoDelResponse extends RequestReponse {
//	返回类型通用
}
