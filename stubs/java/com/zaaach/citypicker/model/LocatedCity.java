/* Stand-in for CityPicker's LocatedCity (not served by any registry here): the city the app located, shown first. */
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
