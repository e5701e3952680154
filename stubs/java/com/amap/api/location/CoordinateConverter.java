/*
 * Stand-in for AMap's location SDK (com.amap.api.location), see AMapLocationClient: the straight-line
 * distance in metres between two points (Android's own great-circle computation).
 */
package com.amap.api.location;

import android.location.Location;

public class CoordinateConverter {
    public static float calculateLineDistance(DPoint a, DPoint b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
        return result[0];
    }
}
