/*
 * Asks the backend for one product's details as seen by a user: the Retrofit-built
 * GetProductService sends the call, and ServiceCallback passes the GetProductModel reply to the
 * caller's APICallback.
 */
package com.pelsalor.foodexchange.productdetails;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetProductServiceProvider {

    private final GetProductService mGetProductService;

    public GetProductServiceProvider(Context context) {
        mGetProductService = APIServiceFactory.retrofit.create(GetProductService.class);
    }

    public void getProduct(String product_id, String user_id, APICallback callback) {
        // The call is enqueued, so this method returns before the server answers.
        mGetProductService.getProduct(product_id, user_id).enqueue(new ServiceCallback<GetProductModel>(callback));
    }
}
