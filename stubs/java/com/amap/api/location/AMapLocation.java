/*
 * Stand-in for AMap's location SDK (com.amap.api.location), see AMapLocationClient: a fix from Android's
 * LocationManager with the address parts Android's Geocoder gives for it, or a failure (error code and info).
 */
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

/**
 * Wraps an Android location fix, or, through failed, a record with no fix that holds only an error
 * code and text. setAddress copies a Geocoder Address into the address fields, joining its lines
 * with no separator.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String address;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String poiName;
    private String aoiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location fix) {
        super(fix);
    }

    static AMapLocation failed(int code, String info) {
        AMapLocation failed = new AMapLocation("lbs");
        failed.errorCode = code;
        failed.errorInfo = info;
        return failed;
    }

    void setAddress(Address a) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            line.append(a.getAddressLine(i));
        }
        address = line.toString();
        province = a.getAdminArea();
        city = a.getLocality();
        district = a.getSubLocality();
        street = a.getThoroughfare();
        streetNum = a.getSubThoroughfare();
        poiName = a.getFeatureName();
        aoiName = a.getPremises();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
