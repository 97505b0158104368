/*
 * Carries a list of station readings as a RequestReponse and across Android parcels, where only
 * that list is written and read back.
 */
package com.wellara.air.debug.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellara.air.common.bean.RequestReponse;

import java.util.ArrayList;

public class MojiCountryStatisonsResponse extends RequestReponse implements Parcelable {
    private ArrayList<MojiCountryStations> list;

    public ArrayList<MojiCountryStations> getList() {
        return list;
    }

    public void setList(ArrayList<MojiCountryStations> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "MojiCountryStatisonsResponse{" +
                "list=" + list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList records each element together with its type, so entries come back as
        // MojiCountryStations through that class's creator.
        parcel.writeList(list);
    }

    /**
     * Both readers start from a new empty list before filling it, so the field keeps no entries
     * from an earlier state. The class loader lets the parcel find the MojiCountryStations
     * creator.
     */
    public void readFromParcel(Parcel source) {
        list = new ArrayList<MojiCountryStations>();
        source.readList(list, MojiCountryStations.class.getClassLoader());
    }

    public static final Parcelable.Creator<MojiCountryStatisonsResponse> CREATOR = new Parcelable.Creator<MojiCountryStatisonsResponse>() {
        @Override
        public MojiCountryStatisonsResponse createFromParcel(Parcel source) {
            return new MojiCountryStatisonsResponse(source);
        }

        @Override
        public MojiCountryStatisonsResponse[] newArray(int size) {
            return new MojiCountryStatisonsResponse[size];
        }
    };

    public MojiCountryStatisonsResponse() {
    }
    protected MojiCountryStatisonsResponse(Parcel in) {
        list =new ArrayList<MojiCountryStations>();
    in.readList(list, MojiCountryStations.class.getClassLoader());
}

}
