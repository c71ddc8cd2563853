package com.google.android.gms.location.places;

/** Stand-in for Google Play services' Place: a named address. */
public final class Place {

    private final String address;

    Place(String address) {
        this.address = address;
    }

    public CharSequence getAddress() {
        return address;
    }
}
