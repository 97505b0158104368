package com.wellara.air.common.bean;

import java.util.List;

/**
 * The {"result":[...]} shape that a GET reply takes when the server refuses the token: result[0]
 * is then "no token" or "jwt expired".
 */
public class ResponseMessage {

    private List<Object> result;

    public List<Object> getResult() {
        return result;
    }
}
