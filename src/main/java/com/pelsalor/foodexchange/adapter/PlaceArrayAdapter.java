/*
 * Offers place suggestions as the user types: the Filter's performFiltering asks the places API
 * for predictions within mBounds and mPlaceFilter, waiting for up to 60 seconds, and
 * publishResults swaps them into the adapter. Nothing is suggested until a connected
 * GoogleApiClient is set. Each suggestion keeps its place id and shows its full text.
 */
package com.pelsalor.foodexchange.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The address field's suggestions: as the user types, the places API is asked for predictions
 * within the bounds, and each is offered with its place id.
 */
public class PlaceArrayAdapter extends ArrayAdapter<PlaceArrayAdapter.PlaceAutocomplete> implements Filterable {

    /**
     * Passed with every prediction request, so suggestions are limited to these bounds.
     */
    private final LatLngBounds mBounds;
    private final AutocompleteFilter mPlaceFilter;
    /**
     * Set after construction; getPredictions checks it on every request, so it may connect later.
     */
    private GoogleApiClient mGoogleApiClient;

    public PlaceArrayAdapter(Context context, int resource, LatLngBounds bounds, AutocompleteFilter filter) {
        super(context, resource);
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    /** Null while the client is not connected: no suggestions then. */
    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        mGoogleApiClient = googleApiClient;
    }

    /**
     * Runs on the Filter's worker thread, so the blocking await below does not stall the UI.
     */
    private List<PlaceAutocomplete> getPredictions(CharSequence constraint) {
        List<PlaceAutocomplete> result = new ArrayList<>();
        // Returns an empty list when there is no client or it is not connected, so the adapter
        // then shows no suggestions.
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            return result;
        }
        // await blocks for up to 60 seconds for the buffer of predictions.
        for (AutocompletePrediction prediction : Places.GeoDataApi.getAutocompletePredictions(mGoogleApiClient,
                constraint.toString(), mBounds, mPlaceFilter).await(60, TimeUnit.SECONDS)) {
            // getFullText(null) returns the text with no style spans.
            result.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
        }
        return result;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is returned on each call, and each one shares this adapter's list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint leaves the results empty, with a count of 0, so publishResults
                // just clears the list.
                if (constraint != null) {
                    List<PlaceAutocomplete> predictions = getPredictions(constraint);
                    results.values = predictions;
                    results.count = predictions.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Old suggestions are cleared first, so an empty or failed result shows none
                // rather than stale ones.
                clear();
                if (results != null && results.count > 0) {
                    addAll((List<PlaceAutocomplete>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * One suggestion: the place id to look up, and the text that is shown.
     */
    public class PlaceAutocomplete {

        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        /**
         * Used by ArrayAdapter as the row text, and by the Filter as the text put into the field
         * when a suggestion is picked.
         */
        @Override
        public String toString() {
            return description.toString();
        }
    }
}
