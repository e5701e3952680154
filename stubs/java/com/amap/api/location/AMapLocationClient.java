/*
 * Stand-in for AMap's location SDK (com.amap.api.location), written for this project: the served jar needs
 * AMap's network service and a signed device to give a fix. This client answers from Android's
 * LocationManager: startLocation reports the newest fix an enabled provider already holds, else the next one
 * a provider sends (once, or every fix until stopLocation); each fix carries the address parts that Android's
 * Geocoder gives for it. No enabled provider or no permission is reported at once as a failure, and no fix
 * within the option's timeout as a failure too.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = () -> fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位超时");

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = manager.getProviders(true);
        if (providers.isEmpty()) {
            handler.post(() -> fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "没有可用的定位方式"));
            return;
        }
        try {
            Location best = null;
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                Location fix = best;
                handler.post(() -> report(fix));
                if (option.isOnceLocation()) {
                    return;
                }
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
            }
            if (best == null) {
                handler.postDelayed(timeout, option.getHttpTimeOut());
            }
        } catch (SecurityException e) {
            handler.post(() -> fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(timeout);
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location fix) {
        if (!started) {
            return;
        }
        handler.removeCallbacks(timeout);
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    location.setAddress(found.get(0));
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address for this fix; the coordinates still count
            }
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private void fail(int code, String info) {
        if (!started) {
            return;
        }
        stopLocation();
        if (listener != null) {
            listener.onLocationChanged(AMapLocation.failed(code, info));
        }
    }
}
