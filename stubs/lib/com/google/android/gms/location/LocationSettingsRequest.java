package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationSettingsRequest: the requests to check. The check
 * answers from whether a provider is enabled, so the requests are not kept.
 */
public final class LocationSettingsRequest {

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
