/*
 * Loads the requests a user made as a buyer: a BuyService proxy is built from the shared Retrofit
 * instance, and getBuyList queues one form post parsed as BuyModel.
 */
package com.pelsalor.foodexchange.notificationtab.buyfragment;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class BuyServiceProvider {

    private final BuyService mBuyService;

    public BuyServiceProvider(Context context) {
        mBuyService = APIServiceFactory.retrofit.create(BuyService.class);
    }

    public void getBuyList(int user_id, APICallback callback) {
        mBuyService.getBuyList(user_id).enqueue(new ServiceCallback<BuyModel>(callback));
    }
}
