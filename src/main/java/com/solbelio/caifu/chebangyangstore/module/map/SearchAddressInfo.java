/*
 * Holds one pickable place and carries it between activities as a Parcelable. writeToParcel writes
 * title, addressName and latLonPoint in that order, and the Parcel constructor, called through
 * CREATOR, reads them back in the same order.
 */
package com.solbelio.caifu.chebangyangstore.module.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

/**
 * 地点选择的一项：title 为列表中显示的名称，addressName 为选中后回传的地址，latLonPoint 为其坐标。
 * 由 ShareLocationActivity 以 "cur_location" 放入结果 Intent（结果码 999）。
 */
public class SearchAddressInfo implements Parcelable {
    public String title;
    public String addressName;
    public DPoint latLonPoint;

    public SearchAddressInfo(String title, String addressName, DPoint latLonPoint) {
        this.title = title;
        this.addressName = addressName;
        this.latLonPoint = latLonPoint;
    }

    /**
     * The reads must stay in exactly the order writeToParcel writes; changing only one side would
     * swap title and address or misread the point.
     */
    protected SearchAddressInfo(Parcel in) {
        title = in.readString();
        addressName = in.readString();
        // DPoint's own class loader is passed so the nested Parcelable can be rebuilt on the
        // receiving side.
        latLonPoint = in.readParcelable(DPoint.class.getClassLoader());
    }

    public static final Creator<SearchAddressInfo> CREATOR = new Creator<SearchAddressInfo>() {
        @Override
        public SearchAddressInfo createFromParcel(Parcel in) {
            return new SearchAddressInfo(in);
        }

        @Override
        public SearchAddressInfo[] newArray(int size) {
            return new SearchAddressInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because none of the three fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(addressName);
        dest.writeParcelable(latLonPoint, flags);
    }
}
