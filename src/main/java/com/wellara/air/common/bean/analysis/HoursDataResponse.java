package com.wellara.air.common.bean.analysis;

import com.wellara.air.common.bean.RequestReponse;

/**
 * Reply of the hourly average request (hisdata_houravg).
 */
public class HoursDataResponse extends RequestReponse {
}
