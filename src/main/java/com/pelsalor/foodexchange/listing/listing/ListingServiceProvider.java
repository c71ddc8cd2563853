/*
 * Loads the products a user has listed: a ListingService proxy is built from the shared Retrofit
 * instance and getAddedProduct queues one request parsed as ListingModel.
 */
package com.pelsalor.foodexchange.listing.listing;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class ListingServiceProvider {

    private final ListingService mListingService;

    public ListingServiceProvider(Context context) {
        mListingService = APIServiceFactory.retrofit.create(ListingService.class);
    }

    /**
     * Asynchronous; the result reaches only the callback.
     */
    public void getAddedProduct(int user_id, APICallback callback) {
        mListingService.getAddedProduct(user_id).enqueue(new ServiceCallback<ListingModel>(callback));
    }
}
