/*
 * Replacement for mPaaS LBS (com.alipay.mobile.common.lbs, not served here), handing on to the
 * device's LocationManager: the newest last known GPS or network fix, else one fresh update from an
 * enabled provider, with the address from Geocoder. Results come on the main thread.
 */
package com.alipay.mobile.common.lbs;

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

public class LBSLocationManagerProxy {
    // error codes given to onLocationFailed
    private static final int ERROR_NO_PERMISSION = 1;
    private static final int ERROR_NO_PROVIDER = 2;
    private static final int ERROR_TIMEOUT = 3;
    private static final long TIMEOUT_MS = 30000;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final LBSLocationManagerProxy instance = new LBSLocationManagerProxy();

    public static LBSLocationManagerProxy getInstance() {
        return instance;
    }

    public void requestLocationUpdates(Context context, LBSLocationListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            String enabled = null;
            for (String provider : PROVIDERS) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
                if (enabled == null && manager.isProviderEnabled(provider)) {
                    enabled = provider;
                }
            }
            if (last != null) {
                report(context, last, listener);
            } else if (enabled == null) {
                main.post(() -> listener.onLocationFailed(ERROR_NO_PROVIDER));
            } else {
                requestOne(context, manager, enabled, listener, main);
            }
        } catch (SecurityException e) {
            main.post(() -> listener.onLocationFailed(ERROR_NO_PERMISSION));
        }
    }

    private void requestOne(Context context, LocationManager manager, String provider, LBSLocationListener listener, Handler main) {
        Runnable[] timeout = new Runnable[1];
        LocationListener once = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                main.removeCallbacks(timeout[0]);
                report(context, location, listener);
            }

            // abstract before Android 11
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
        timeout[0] = () -> {
            manager.removeUpdates(once);
            listener.onLocationFailed(ERROR_TIMEOUT);
        };
        manager.requestSingleUpdate(provider, once, Looper.getMainLooper());
        main.postDelayed(timeout[0], TIMEOUT_MS);
    }

    // Geocoder may go to the network, so the address is looked up off the main thread.
    private void report(Context context, Location location, LBSLocationListener listener) {
        new Thread(() -> {
            String address = null;
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                // no geocoder or no network: the fix goes out without an address
            }
            LBSLocation result = new LBSLocation(location, address);
            new Handler(Looper.getMainLooper()).post(() -> listener.onLocationUpdate(result));
        }).start();
    }
}
