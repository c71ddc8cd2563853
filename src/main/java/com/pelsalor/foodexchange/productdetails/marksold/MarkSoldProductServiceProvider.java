/*
 * Marks one product as sold at the backend through a Retrofit-built MarkSoldProductService,
 * handing the MarkSoldProductModel reply to the caller's APICallback through ServiceCallback.
 */
package com.pelsalor.foodexchange.productdetails.marksold;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class MarkSoldProductServiceProvider {

    private final MarkSoldProductService mMarkSoldProductService;

    public MarkSoldProductServiceProvider(Context context) {
        mMarkSoldProductService = APIServiceFactory.retrofit.create(MarkSoldProductService.class);
    }

    public void markSoldProduct(String product_id, APICallback callback) {
        // The call is queued and asynchronous, so the method returns before the server has marked
        // anything.
        mMarkSoldProductService.markSoldProduct(product_id).enqueue(new ServiceCallback<MarkSoldProductModel>(callback));
    }
}
