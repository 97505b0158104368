/*
 * Contract for a location source: read the latest fix, start and stop updates, and tear down.
 */
package com.wellara.air.common.map;

import com.wellara.air.common.bean.map.Location;

public interface LocationUtil {
    Location getmLocation();

    void start();

    void stop();

    void detoryLocation();
}
