/*
 * Static helper that asks the system LocationManager about its providers.
 */
package com.pelsalor.foodexchange.productdetails;

import android.content.Context;
import android.location.LocationManager;

public class AppUtils {

    /** Whether the device has a location provider switched on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True if either GPS or network location is on; other providers are not checked.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
