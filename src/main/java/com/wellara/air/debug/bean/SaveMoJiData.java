/*
 * Holds one reading as four strings (a date string, a place, a value and a vlueType) and defines
 * identity by date, place and vlueType only. Equal records also share a hash code, so hash-based
 * collections treat a second reading with the same three keys as a duplicate.
 */
package com.wellara.air.debug.bean;

public class SaveMoJiData {
    private String dateString;

    private String place;

    private String value;

    private String vlueType;


    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVlueType() {
        return vlueType;
    }

    public void setVlueType(String vlueType) {
        this.vlueType = vlueType;
    }

    public SaveMoJiData() {
    }

    public SaveMoJiData(String dateString, String place, String value, String vlueType) {
        this.dateString = dateString;
        this.place = place;
        this.value = value;
        this.vlueType = vlueType;
    }


    // value is deliberately left out of the comparison
    @Override
    public boolean equals(Object obj) {
        // Any argument that is not a SaveMoJiData, including null, fails the instanceof test and
        // returns false before the cast is reached.
        if (!(obj instanceof SaveMoJiData)) {
            return false;
        }

        SaveMoJiData data = (SaveMoJiData) obj;
        if (dateString.equals(data.getDateString()) && place.equals(data.getPlace()) && vlueType.equals(data.getVlueType())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the same three keys that equals compares. For example, ("2018", "A",
        // "pm10") with value "30" and with value "45" get the same hash and are equal, so a
        // HashSet keeps only the first.
        return dateString.hashCode() + place.hashCode() + vlueType.hashCode();
    }

    @Override
    public String toString() {
        return "SaveMoJiData{" +
                "dateString='" + dateString + '\'' +
                ", place='" + place + '\'' +
                ", value='" + value + '\'' +
                ", vlueType='" + vlueType + '\'' +
                '}';
    }
}
