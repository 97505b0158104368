package com.wellara.air.common.bean.analysis;

import com.wellara.air.common.bean.RequestReponse;

/**
 * The "result" object of a geocoding reply: the point found for an address and how sure the
 * match is.
 */
public class LocationResponse extends RequestReponse {

    private Location location;
    private int precise;
    private int confidence;
    private int comprehension;
    private String level;

    @Override
    public String toString() {
        return "LocationResponse{" +
                "location=" + location +
                ", precise=" + precise +
                ", confidence=" + confidence +
                ", comprehension=" + comprehension +
                ", level='" + level + '\'' +
                '}';
    }

    public class Location {
        private double lng;
        private double lat;

        @Override
        public String toString() {
            return "Location{" +
                    "lng=" + lng +
                    ", lat=" + lat +
                    '}';
        }
    }
}
