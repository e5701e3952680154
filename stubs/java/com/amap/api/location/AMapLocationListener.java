/*
 * Stand-in for AMap's location SDK (com.amap.api.location): the served jar cannot produce a fix off a real
 * device, so this project replaces it with the members the app calls, answered from Android's LocationManager
 * (see AMapLocationClient). The listener the client reports each fix (or failure) to.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
