package com.wellara.air.common.bean;

import java.io.Serializable;

/**
 * Base of every server reply. okHttpCode is the HTTP status, set by OkHttpHelper; it is not part
 * of the JSON. Serializable because device beans travel in Intents and the device cache.
 */
public class RequestReponse implements Serializable {

    public int okHttpCode;
}
