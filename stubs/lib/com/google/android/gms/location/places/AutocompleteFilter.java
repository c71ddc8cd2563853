package com.google.android.gms.location.places;

/** Stand-in for Google Play services' AutocompleteFilter; the stand-in predicts every kind. */
public final class AutocompleteFilter {
}
