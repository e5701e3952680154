/*
 * Two numeric helpers: a great-circle distance between map coordinates by the haversine formula on
 * a spherical Earth, and a product of doubles computed through their decimal strings.
 */
package com.solbelio.caifu.chebangyangstore.utils;

import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;

public class CalcUtils {

    /**
     * 地球平均半径（米）
     */
    private static final double EARTH_RADIUS = 6371008.8;

    /**
     * 两个坐标之间的直线（大圆）距离，单位米
     */
    public static double calculateLineDistance(LatLng start, LatLng end) {
        // a is the squared half-chord and c the central angle in radians. One degree of longitude
        // on the equator gives c ≈ 0.0174533, times the radius ≈ 111195 m.
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return EARTH_RADIUS * c;
    }

    /**
     * 精确乘法，避免 double 直接相乘的误差，例如 12.5 x 2 = 25.0
     */
    public static double multiply(double v1, double v2) {
        // Double.toString yields the short decimal form, so BigDecimal multiplies 0.1 rather than
        // its binary expansion; only the final product is rounded back to a double.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
