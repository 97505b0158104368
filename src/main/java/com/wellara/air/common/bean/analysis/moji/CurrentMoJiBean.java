package com.wellara.air.common.bean.analysis.moji;

import com.wellara.air.common.bean.RequestReponse;

/**
 * The raw body of Moji's weather API: a code, a message and the data.
 */
public class CurrentMoJiBean extends RequestReponse {

    private int code;
    private String msg;
    private Data data;

    public Data getData() {
        return data;
    }
}
