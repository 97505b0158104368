package com.wellara.air.common.bean.analysis;

/**
 * Reply of the hourly average request (hisdata_houravg): rows shaped like the 24-hour series.
 */
public class HoursDataResponse extends TwentyFourDataResponse {
}
