package com.wellara.air.common.bean.analysis;

import com.wellara.air.common.bean.RequestReponse;

/**
 * Reply of the daily average request (hisdata_dayavg).
 */
public class DaysDataResponse extends RequestReponse {
}
