/*
 * Adds no members, so it carries only what RequestReponse defines.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

public class AddressDelResponse extends RequestReponse{
}
