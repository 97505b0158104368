/* Stand-in for MPAndroidChart's IRadarDataSet (not served by any registry here): a data set of RadarEntrys. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
}
