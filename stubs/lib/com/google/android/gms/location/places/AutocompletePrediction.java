package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

/** Stand-in for Google Play services' AutocompletePrediction: a place id and its text. */
public final class AutocompletePrediction {

    private final String placeId;
    private final CharSequence fullText;

    AutocompletePrediction(String placeId, CharSequence fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return fullText;
    }
}
