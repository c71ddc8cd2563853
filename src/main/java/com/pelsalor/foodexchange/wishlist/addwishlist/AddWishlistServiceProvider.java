/*
 * Adds a product to a user's wishlist through a Retrofit-built AddWishlistService, passing the
 * AddWishlistModel reply to the caller's APICallback through ServiceCallback.
 */
package com.pelsalor.foodexchange.wishlist.addwishlist;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class AddWishlistServiceProvider {

    private final AddWishlistService mAddWishlistService;

    public AddWishlistServiceProvider(Context context) {
        mAddWishlistService = APIServiceFactory.retrofit.create(AddWishlistService.class);
    }

    /**
     * The user id is an int, while the product id is a string.
     */
    public void addWishlist(int user_id, String product_id, APICallback callback) {
        mAddWishlistService.addWishlist(user_id, product_id).enqueue(new ServiceCallback<AddWishlistModel>(callback));
    }
}
