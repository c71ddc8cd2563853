/*
 * Removes a product from a user's wishlist through a Retrofit-built RemoveWishlistService, handing
 * the RemoveWishlistModel reply to the caller's APICallback through ServiceCallback.
 */
package com.pelsalor.foodexchange.wishlist.removewishlist;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class RemoveWishlistServiceProvider {

    private final RemoveWishlistService mRemoveWishlistService;

    public RemoveWishlistServiceProvider(Context context) {
        mRemoveWishlistService = APIServiceFactory.retrofit.create(RemoveWishlistService.class);
    }

    public void removeWishlist(int user_id, String product_id, APICallback callback) {
        // Takes the same arguments as adding, an int user id and a string product id; the method
        // returns before the server answers.
        mRemoveWishlistService.removeWishlist(user_id, product_id).enqueue(new ServiceCallback<RemoveWishlistModel>(callback));
    }
}
