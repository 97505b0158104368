package com.wellara.air.common.bean.analysis;

/**
 * Reply of the monthly average request (hisdata_monthavg): rows shaped like the 24-hour series.
 */
public class MonthsDataResponse extends TwentyFourDataResponse {
}
