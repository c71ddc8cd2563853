package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play services' GeoDataApi. Predictions answer from the typed text itself
 * and from what android.location.Geocoder finds for it; each prediction's place is kept under its
 * id, for getPlaceById.
 */
public final class GeoDataApi {

    private final Map<String, Place> places = new HashMap<>();

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        predictions.add(predict(new Place(query)));
        try {
            for (Address address : new Geocoder(client.getContext()).getFromLocationName(query, 5)) {
                predictions.add(predict(new Place(address.getAddressLine(0))));
            }
        } catch (IOException | RuntimeException e) {
            // no geocoder on this device: the typed text is the only prediction
        }
        return new PendingResult<>(new AutocompletePredictionBuffer(predictions));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            if (places.containsKey(id)) {
                found.add(places.get(id));
            }
        }
        return new PendingResult<>(new PlaceBuffer(found,
                new Status(found.isEmpty() ? PlaceBuffer.NOT_FOUND : 0, null)));
    }

    private synchronized AutocompletePrediction predict(Place place) {
        String id = String.valueOf(places.size() + 1);
        places.put(id, place);
        return new AutocompletePrediction(id, place.getAddress());
    }
}
