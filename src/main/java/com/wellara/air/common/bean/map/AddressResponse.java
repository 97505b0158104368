package com.wellara.air.common.bean.map;

import com.wellara.air.common.bean.RequestReponse;

/**
 * The "result" object of a reverse geocoding reply for a map point.
 */
public class AddressResponse extends RequestReponse {
}
