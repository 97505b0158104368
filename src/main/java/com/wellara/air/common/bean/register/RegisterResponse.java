package com.wellara.air.common.bean.register;

import com.wellara.air.common.bean.RequestReponse;

/**
 * The reply to a registration; nothing of it is read beyond its arrival.
 */
public class RegisterResponse extends RequestReponse {
}
