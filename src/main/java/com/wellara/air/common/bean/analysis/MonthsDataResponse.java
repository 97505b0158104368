package com.wellara.air.common.bean.analysis;

import com.wellara.air.common.bean.RequestReponse;

/**
 * Reply of the monthly average request (hisdata_monthavg).
 */
public class MonthsDataResponse extends RequestReponse {
}
