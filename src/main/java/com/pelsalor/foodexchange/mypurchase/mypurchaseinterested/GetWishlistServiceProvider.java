/*
 * Loads a user's wishlist: a GetWishlistService proxy is built from the shared Retrofit instance,
 * and each GetAllWishlist call queues one request.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinterested;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetWishlistServiceProvider {

    private final GetWishlistService mGetWishlistService;

    public GetWishlistServiceProvider(Context context) {
        mGetWishlistService = APIServiceFactory.retrofit.create(GetWishlistService.class);
    }

    public void GetAllWishlist(int user_id, APICallback callback) {
        // Goes through the service method named addWishlist, whose reply is parsed as
        // GetAllWishlistModel and handed to the callback.
        mGetWishlistService.addWishlist(user_id).enqueue(new ServiceCallback<GetAllWishlistModel>(callback));
    }
}
