/*
 * Stand-in for AMap's location SDK (com.amap.api.fence, see com.amap.api.location.AMapLocationClient): the
 * point of interest a place picker hands back, with the members the app reads.
 */
package com.amap.api.fence;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a place's area name and coordinates, and writes them to a Parcel and reads them back in
 * the same order: name, latitude, longitude.
 */
public class PoiItem implements Parcelable {
    private String adname;
    private double latitude;
    private double longitude;

    public PoiItem(String adname, double latitude, double longitude) {
        this.adname = adname;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAdname() {
        return adname;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adname);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            return new PoiItem(in.readString(), in.readDouble(), in.readDouble());
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
