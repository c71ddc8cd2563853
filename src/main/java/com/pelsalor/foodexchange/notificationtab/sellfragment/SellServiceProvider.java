/*
 * Loads a user's sell list: a SellService proxy is built from the shared Retrofit instance, and
 * getSellList queues one request parsed as SellModel.
 */
package com.pelsalor.foodexchange.notificationtab.sellfragment;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class SellServiceProvider {

    private final SellService mSellService;

    public SellServiceProvider(Context context) {
        mSellService = APIServiceFactory.retrofit.create(SellService.class);
    }

    public void getSellList(int user_id, APICallback callback) {
        mSellService.getSellList(user_id).enqueue(new ServiceCallback<SellModel>(callback));
    }
}
