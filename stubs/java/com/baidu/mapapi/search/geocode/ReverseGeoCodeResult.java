/* Stand-in for the Baidu search SDK's ReverseGeoCodeResult (not served by any registry here): the codes and
   address parts of the place nearest to a point, and the places around it. */
package com.baidu.mapapi.search.geocode;

import com.baidu.Place;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final List<PoiInfo> poiList;
    private int adcode, cityCode;
    private AddressComponent addressDetail;

    ReverseGeoCodeResult(LatLng location, Place nearest, List<PoiInfo> poiList) {
        this.location = location;
        this.poiList = poiList;
        if (nearest == null) {
            error = ERRORNO.RESULT_NOT_FOUND;
            return;
        }
        adcode = nearest.adcode;
        cityCode = nearest.citycode;
        addressDetail = new AddressComponent();
        addressDetail.province = nearest.province;
        addressDetail.city = nearest.city;
        addressDetail.district = nearest.district;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    public int getAdcode() {
        return adcode;
    }

    public int getCityCode() {
        return cityCode;
    }

    /** The point that was asked about. */
    public LatLng getLocation() {
        return location;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
