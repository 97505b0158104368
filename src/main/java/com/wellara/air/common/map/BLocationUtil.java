/*
 * Keeps one process-wide Baidu LocationClient and caches the last good fix with its city,
 * province, region codes and address. getInstance builds the client once, using a battery-saving
 * option that asks for addresses in bd09ll coordinates. start begins updates. onReceiveLocation
 * stores any fix whose latitude is not zero, posts a LocationEvent on the default EventBus and
 * stops the client, so one start gives one stored fix. Callers then read the values through the
 * getters. detoryLocation unregisters, stops and clears the singleton, so the next getInstance
 * builds a fresh client.
 */
package com.wellara.air.common.map;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.wellara.air.common.bean.event.LocationEvent;
import com.wellara.air.common.bean.map.Location;

import org.greenrobot.eventbus.EventBus;

public class BLocationUtil implements LocationUtil, BDLocationListener {
    private static BLocationUtil instance;
    private LocationClient mClient = null;
    private LocationClientOption mOption;
    private Location mLocation;
    private boolean isSuccessLoaction = false;
    private Context mContext;
    private String mCity,cityCode,mAddressCode,mAddress,province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getmAddressCode() {
        return mAddressCode;
    }

    public void setmAddressCode(String mAddressCode) {
        this.mAddressCode = mAddressCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public boolean isSuccessLoaction() {
        return isSuccessLoaction;
    }

    public void setIsSuccessLoaction(boolean isSuccessLoaction) {
        this.isSuccessLoaction = isSuccessLoaction;
    }

    /**
     * Locks on the application context, which every caller in the process shares, so two threads
     * cannot both create an instance. The inner check repeats the outer one under the same lock.
     */
    public static BLocationUtil getInstance(Context mContext) {
        synchronized (mContext.getApplicationContext()) {
            if (instance == null) {
                synchronized (mContext.getApplicationContext()) {
                    if (instance == null) {
                        instance = new BLocationUtil(mContext);
                    }
                }
            }
        }
        return instance;

    }

    /**
     * The client is created and registered only here, with this object as its listener, and it
     * uses the context passed in.
     */
    private BLocationUtil(Context mContext) {
        this.mContext = mContext;
        synchronized (mContext.getApplicationContext()) {
            if (mClient == null) {
                mClient = new LocationClient(mContext);
                mClient.setLocOption(getDefaultLocationClientOption());
                mClient.registerLocationListener(this);
            }
        }
    }

    private LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            mOption.setOpenGps(true);
            mOption.setCoorType("bd09ll");
            // The span is in milliseconds, so while the client runs it asks for a fix every 30
            // seconds.
            mOption.setScanSpan(30000);
            mOption.setAddrType("all");//返回的定位结果包含地址信息
            mOption.setIsNeedAddress(true); //返回的定位结果包含地址信息
            mOption.setIsNeedLocationDescribe(true); //返回的定位结果包含地址信息
        }
        return mOption;
    }

    @Override
    public Location getmLocation() {
        // Before any fix arrives this returns a Location at (0, 0) rather than null.
        // isSuccessLoaction is how a caller tells a real fix from this default.
        if (mLocation != null) {
            return mLocation;
        } else {
            return new Location(0,0);
        }
    }

    @Override
    public void start() {
        // The null check covers a client that detoryLocation has already cleared.
        synchronized (this) {
            if(null != mClient){
                mClient.start();
            }
        }
    }

    @Override
    public void stop() {
        synchronized (this) {
            if(null != mClient){
                mClient.stop();
            }
        }
    }

    @Override
    public void detoryLocation() {
        mClient.unRegisterLocationListener(this);
        mClient.stop();
        mClient = null;
        instance = null;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        //自此收到定位信息
        if(bdLocation.getLatitude() != 0){
            if (mLocation == null) {
                mLocation = new Location();
            }
            mLocation.setLat(bdLocation.getLatitude()); //维度
            mLocation.setLng(bdLocation.getLongitude()); //经度
            mCity=bdLocation.getCity();
            cityCode=bdLocation.getCityCode();
            mAddressCode = bdLocation.getAdCode();
            mAddress = bdLocation.getAddress().address;
            mLocation.setAddress(mAddress);
            province=bdLocation.getProvince();
            setIsSuccessLoaction(true);
            // The event carries no data, so subscribers read the fix through this singleton's
            // getters. The stop that follows ends updates after the first good fix.
            EventBus.getDefault().post(new LocationEvent());
            //定位成功后关闭定位防止耗电
            stop();
        }else{
            setIsSuccessLoaction(false);
        }
    }
}
