/*
 * Holds one place record: names in two forms at country, region and parent level, a long id,
 * coordinates, and time-zone data as an int and a name. Fields are set one by one and read back
 * unchanged, and toString prints all of them.
 */
package com.wellara.air.common.bean.analysis.moji;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so renaming or retyping any field changes the
 * default one. Getter and setter names such as getLongtitude follow the field spellings exactly,
 * so code reading them by property name must use the same spelling.
 */
public class City implements Serializable {

	private String country_code;
	private String country_enname;
	private String country_name;
	private String enname;
	/**
	 * id is a primitive long, so an unset record reads 0 rather than null.
	 */
	private long id;
	private double latitude;
	private double longtitude;
	private String name;
	/**
	 * parent_ennames and parent_names are held as single strings and never split here.
	 */
	private String parent_ennames;
	private String parent_names;
	private String region_enname;
	private String region_name;
	/**
	 * time_zone is an int and time_zone_name a separate string; nothing here keeps the two in
	 * step.
	 */
	private int time_zone;
	private String time_zone_name;	
	
	public void setCountry_code(String country_code){
		 this.country_code = country_code;
	 }
	public String getCountry_code() {
		return country_code;
	}

	public void setCountry_enname(String country_enname){
		 this.country_enname = country_enname;
	 }
	public String getCountry_enname() {
		return country_enname;
	}

	public void setCountry_name(String country_name){
		 this.country_name = country_name;
	 }
	public String getCountry_name() {
		return country_name;
	}

	public void setEnname(String enname){
		 this.enname = enname;
	 }
	public String getEnname() {
		return enname;
	}

	public void setId(long id){
		 this.id = id;
	 }
	public long getId() {
		return id;
	}

	public void setLatitude(double latitude){
		 this.latitude = latitude;
	 }
	public double getLatitude() {
		return latitude;
	}

	public void setLongtitude(double longtitude){
		 this.longtitude = longtitude;
	 }
	public double getLongtitude() {
		return longtitude;
	}

	public void setName(String name){
		 this.name = name;
	 }
	public String getName() {
		return name;
	}

	public void setParent_ennames(String parent_ennames){
		 this.parent_ennames = parent_ennames;
	 }
	public String getParent_ennames() {
		return parent_ennames;
	}

	public void setParent_names(String parent_names){
		 this.parent_names = parent_names;
	 }
	public String getParent_names() {
		return parent_names;
	}

	public void setRegion_enname(String region_enname){
		 this.region_enname = region_enname;
	 }
	public String getRegion_enname() {
		return region_enname;
	}

	public void setRegion_name(String region_name){
		 this.region_name = region_name;
	 }
	public String getRegion_name() {
		return region_name;
	}

	public void setTime_zone(int time_zone){
		 this.time_zone = time_zone;
	 }
	public int getTime_zone() {
		return time_zone;
	}

	public void setTime_zone_name(String time_zone_name){
		 this.time_zone_name = time_zone_name;
	 }
	public String getTime_zone_name() {
		return time_zone_name;
	}

	@Override
	public String toString() {
		// Quotes the ten string fields and prints the four numbers bare, so a fresh City shows
		// id=0, latitude=0.0, longtitude=0.0, time_zone=0 and each string as 'null'.
		return "City{" +
				"country_code='" + country_code + '\'' +
				", country_enname='" + country_enname + '\'' +
				", country_name='" + country_name + '\'' +
				", enname='" + enname + '\'' +
				", id=" + id +
				", latitude=" + latitude +
				", longtitude=" + longtitude +
				", name='" + name + '\'' +
				", parent_ennames='" + parent_ennames + '\'' +
				", parent_names='" + parent_names + '\'' +
				", region_enname='" + region_enname + '\'' +
				", region_name='" + region_name + '\'' +
				", time_zone=" + time_zone +
				", time_zone_name='" + time_zone_name + '\'' +
				'}';
	}
}
