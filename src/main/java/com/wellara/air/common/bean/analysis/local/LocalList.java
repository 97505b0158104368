/*
 * Holds one named location's reading: coordinates, a time string, an overall aqi with its level,
 * six concentrations each paired with an Iaqi int, and environment and stateType codes. Values are
 * only stored and returned. Nothing derives aqiLevel from aqi or checks any range, so whoever
 * fills the fields keeps them consistent.
 */
package com.wellara.air.common.bean.analysis.local;

public class LocalList {

	private String name;
	private double latitude;	//纬度
	private double longitude;
	/**
	 * dataTime is kept as the raw string; no format is parsed or checked.
	 */
	private String dataTime;
	/**
	 * Every numeric field is primitive, so an unset value reads as 0 and cannot be told apart from
	 * a measured 0.
	 */
	private int aqi;
	/**
	 * co is the one concentration held as a double. The others are ints, so the caller must drop
	 * any fractional part before their setters accept it.
	 */
	private double co;
	private int no2;
	private int so2;
	private int o3;
	private int pm10;
	private int pm25;
	private int environment;
	/**
	 * Each Iaqi int sits beside the concentration of the same name; the class neither links nor
	 * derives them.
	 */
	private int coIaqi;
	private int no2Iaqi;
	private int so2Iaqi;
	private int o3Iaqi;
	private int pm10Iaqi;
	private int pm25Iaqi;
	private int stateType;
	private int aqiLevel;

	public void setName(String name){
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setLatitude(double latitude){
		this.latitude = latitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLongitude(double longitude){
		this.longitude = longitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setAqiLevel(int aqiLevel){
		this.aqiLevel = aqiLevel;
	}

	public int getAqiLevel() {
		return aqiLevel;
	}

	public void setStateType(int stateType){
		this.stateType = stateType;
	}

	public int getStateType() {
		return stateType;
	}

	public void setPm25Iaqi(int pm25Iaqi){
		 this.pm25Iaqi = pm25Iaqi;
	 }
	public int getPm25Iaqi() {
		return pm25Iaqi;
	}

	public void setPm10Iaqi(int pm10Iaqi){
		 this.pm10Iaqi = pm10Iaqi;
	 }
	public int getPm10Iaqi() {
		return pm10Iaqi;
	}

	public void setO3Iaqi(int o3Iaqi){
		 this.o3Iaqi = o3Iaqi;
	 }
	public int getO3Iaqi() {
		return o3Iaqi;
	}

	public void setSo2Iaqi(int so2Iaqi){
		 this.so2Iaqi = so2Iaqi;
	 }
	public int getSo2Iaqi() {
		return so2Iaqi;
	}

	public void setNo2Iaqi(int no2Iaqi){
		 this.no2Iaqi = no2Iaqi;
	 }
	public int getNo2Iaqi() {
		return no2Iaqi;
	}

	public void setCoIaqi(int coIaqi){
		 this.coIaqi = coIaqi;
	 }
	public int getCoIaqi() {
		return coIaqi;
	}

	public void setEnvironment(int environment){
		this.environment = environment;
	}

	public int getEnvironment() {
		return environment;
	}

	public void setPm25(int pm25){
		this.pm25 = pm25;
	}

	public int getPm25() {
		return pm25;
	}

	public void setPm10(int pm10){
		this.pm10 = pm10;
	}

	public int getPm10() {
		return pm10;
	}

	public void setO3(int o3){
		this.o3 = o3;
	}

	public int getO3() {
		return o3;
	}

	public void setSo2(int so2){
		this.so2 = so2;
	}

	public int getSo2() {
		return so2;
	}

	public void setNo2(int no2){
		this.no2 = no2;
	}

	public int getNo2() {
		return no2;
	}

	public void setCo(double co){
		this.co = co;
	}

	public double getCo() {
		return co;
	}

	public void setAqi(int aqi){
		this.aqi = aqi;
	}

	public int getAqi() {
		return aqi;
	}

	public void setDataTime(String dataTime){
		this.dataTime = dataTime;
	}

	public String getDataTime() {
		return dataTime;
	}

}
