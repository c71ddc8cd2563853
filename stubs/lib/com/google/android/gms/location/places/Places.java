package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

/** Stand-in for Google Play services' Places: the place lookups. */
public final class Places {

    public static final Api<Void> GEO_DATA_API = new Api<>();

    public static final GeoDataApi GeoDataApi = new GeoDataApi();
}
