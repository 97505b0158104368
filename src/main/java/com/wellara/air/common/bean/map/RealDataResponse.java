package com.wellara.air.common.bean.map;

import com.wellara.air.common.bean.RequestReponse;

/**
 * Reply of the station top-data request (hisdata_topdata); its rows are RealDataBeans.
 */
public class RealDataResponse extends RequestReponse {

    public class RealDataBean {
    }
}
