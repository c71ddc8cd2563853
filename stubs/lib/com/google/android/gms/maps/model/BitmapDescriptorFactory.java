package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' BitmapDescriptorFactory: a marker icon is its hue. */
public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
