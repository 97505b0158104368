package com.wellara.air.common.bean.analysis;

/**
 * Reply of the daily average request (hisdata_dayavg): rows shaped like the 24-hour series.
 */
public class DaysDataResponse extends TwentyFourDataResponse {
}
