/*
 * Adds no fields or methods to RequestReponse; all state and behavior are inherited.
 */
package com.wellara.air.common.bean.crash;

import com.wellara.air.common.bean.RequestReponse;

public class CrashResponse extends RequestReponse {
}
