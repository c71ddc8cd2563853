package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' FusedLocationProviderApi, answered from Android's own
 * LocationManager: once per the request's interval, on the main thread, a registered listener is
 * handed the current fix (the last known fix of an enabled provider), until it is removed.
 */
public class FusedLocationProviderApi {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<LocationListener, Runnable> updates = new HashMap<>();

    public void requestLocationUpdates(final GoogleApiClient client, final LocationRequest request, final LocationListener listener) {
        removeLocationUpdates(client, listener);
        Runnable update = new Runnable() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                handler.postDelayed(this, request.getInterval());
                LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null) {
                        listener.onLocationChanged(location);
                        return;
                    }
                }
            }
        };
        updates.put(listener, update);
        handler.postDelayed(update, request.getInterval());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Runnable update = updates.remove(listener);
        if (update != null) {
            handler.removeCallbacks(update);
        }
    }
}
