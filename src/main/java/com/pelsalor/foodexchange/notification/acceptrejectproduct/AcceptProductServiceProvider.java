/*
 * Accepts or rejects a request on a product: an AcceptProductService proxy is built from the
 * shared Retrofit instance, and acceptProduct queues one form post parsed as AcceptProductModel.
 */
package com.pelsalor.foodexchange.notification.acceptrejectproduct;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class AcceptProductServiceProvider {

    private final AcceptProductService mAcceptProductService;

    public AcceptProductServiceProvider(Context context) {
        mAcceptProductService = APIServiceFactory.retrofit.create(AcceptProductService.class);
    }

    /**
     * status is sent as given; nothing here limits it to accept or reject.
     */
    public void acceptProduct(String request_id, String product_id, String status, APICallback callback) {
        mAcceptProductService.acceptProduct(request_id, product_id, status).enqueue(new ServiceCallback<AcceptProductModel>(callback));
    }
}
