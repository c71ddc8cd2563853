package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

/** Stand-in for Google Play services' PlaceBuffer: the places a lookup found. */
public final class PlaceBuffer implements Result {

    static final int NOT_FOUND = 9000;

    private final List<Place> places;
    private final Status status;

    PlaceBuffer(List<Place> places, Status status) {
        this.places = places;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Place get(int index) {
        return places.get(index);
    }

    /**
     * Always null here; Play services returns the attributions the places need shown.
     */
    public CharSequence getAttributions() {
        return null;
    }
}
