/* Stand-in for the Baidu location SDK's BDLocation (not served by any registry here): one fix as the
   stand-in LocationClient fills it: coordinates, accuracy, heading and the address parts of the nearest place. */
package com.baidu.location;

public class BDLocation {
    double latitude, longitude;
    float radius, direction;
    String city, cityCode, adCode, province;
    Address address = new Address(null);

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getProvince() {
        return province;
    }

    public Address getAddress() {
        return address;
    }
}
